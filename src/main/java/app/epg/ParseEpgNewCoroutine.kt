/*
 * Streams an XML file with a pull parser and stores one EPGModel per programme element, built from
 * its start, stop and channel attributes and its title text. Each model is inserted into the
 * database when its programme end tag arrives. Before that insert, if the table has rows and the
 * row from getLatest is on the same channel but ends at a different time than the new one starts,
 * a placeholder row covering the gap goes in first. The shared parsing flag is set on entry and
 * checked on every event, and status broadcasts report running, failed, and finally completed.
 */
package app.epg

import app.util.parseTimestamp
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

suspend fun EpgDownloaderParser.parseEpgNew(file: File) {
    // The loop re-reads this flag before each event, so clearing it elsewhere stops parsing after
    // the current event.
    parsing = true
    var titles = ""
    var currentEPGModel: EPGModel? = null
    try {
        val factory = XmlPullParserFactory.newInstance()
        val parser = factory.newPullParser()
        val inputStream = FileInputStream(file)
        inputStream.use {
            parser.setInput(it, "UTF-8")
            var eventType = parser.eventType
            // This list is reset on each call, bulk-inserted after the loop if it is not empty,
            // and then cleared.
            epgList = arrayListOf()
            sendBroadcast(DownloadStatus.RUNNING)
            while (eventType != XmlPullParser.END_DOCUMENT && parsing) {
                val tagName = parser.name
                when (eventType) {
                    XmlPullParser.START_TAG -> {
                        // A new programme start tag replaces any previous model, and missing
                        // attributes reach parseTimestamp as null.
                        if (tagName.equals("programme", ignoreCase = true)) {
                            currentEPGModel =
                                EPGModel().apply {
                                    connectionId = psData.connection.uid
                                    start_time =
                                        parseTimestamp(parser.getAttributeValue(null, "start"))
                                    end_time = parseTimestamp(parser.getAttributeValue(null, "stop"))
                                    epg_channel_id = parser.getAttributeValue(null, "channel")
                                }
                        }
                    }

                    XmlPullParser.TEXT -> {
                        // Holds the latest text event, including whitespace between tags, and is
                        // copied only when a title end tag closes.
                        titles = parser.text
                    }

                    XmlPullParser.END_TAG -> {
                        if (tagName.equals("programme", ignoreCase = true)) {
                            currentEPGModel?.let {
                                // For example, a stored row on channel A ends at 20:00 and the new
                                // A programme starts at 20:30. A "No Programme Found." row from
                                // 20:00 to 20:30 is inserted first.
                                if(database.epgModelDao().getFirstTen().isNotEmpty()) {
                                    val lastEntry = database.epgModelDao().getLatest()
                                    // Fill the gap between the last stored programme and this one
                                    if(lastEntry.epg_channel_id.equals(it.epg_channel_id) && lastEntry.end_time != it.start_time){
                                       val epgModel = EPGModel().apply {
                                           connectionId = psData.connection.uid
                                           start_time = lastEntry.end_time
                                           end_time = it.start_time
                                           programme_title = "No Programme Found."
                                           epg_channel_id = lastEntry.epg_channel_id
                                       }
                                        database.epgModelDao().insertEpg(epgModel)
                                    }
                                }
                                database.epgModelDao().insertEpg(it)
                            }
                        } else if (tagName.equals("title", ignoreCase = true)) {
                            currentEPGModel?.programme_title = titles
                        } else if (tagName.equals("desc", ignoreCase = true)) {

                        }
                    }
                }
                // The name is read before the switch, so it is null on text events.
                eventType = parser.next()
            }

        }
    } catch (e: XmlPullParserException) {
        // After a parse or I/O error, the code below still runs, so COMPLETED is broadcast after
        // FAILED.
        e.printStackTrace()
        sendBroadcast(DownloadStatus.FAILED)
    } catch (e: IOException) {
        e.printStackTrace()
        sendBroadcast(DownloadStatus.FAILED)
    }
    if (epgList.isNotEmpty()) {
        database.epgModelDao().insertAll(epgList)
    }
    epgList.clear()
    sendBroadcast(DownloadStatus.COMPLETED)
}
