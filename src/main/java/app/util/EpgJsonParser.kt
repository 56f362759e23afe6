/*
 * Turns a JSON catch-up listing into shows grouped by day. Each "epg_listings" entry with an
 * archive becomes a CatchupShowModel tagged with the stream id, with its Base64 title and
 * description decoded and its timestamps cut to whole seconds. Each show is then stored under the
 * day string formatted from its start time. An entry without a usable start timestamp is built but
 * never stored. The object only forwards to the extension, for callers using the
 * EpgJsonParser.parseCatchupMap(json, streamId) form.
 */
package app.util

import android.util.Base64
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import java.util.Date
import org.json.JSONObject
import app.util.dayFormat as catchupDayFormat
import app.util.getStringOrEmpty as optJsonString

fun JSONObject.parseCatchupMap(streamId: String): HashMap<String, ArrayList<CatchupShowModel>> {
    val showsMap = HashMap<String, ArrayList<CatchupShowModel>>()
    val channelListings = optJSONArray("epg_listings") ?: return showsMap
    val dayList = ArrayList<String>()
    // This walks the listings from last to first, so each day's list holds its shows in reverse of
    // their JSON order.
    for (i in channelListings.length() - 1 downTo 0) {
        val epgData = channelListings.getJSONObject(i)
        val hasArchive = epgData.optInt("has_archive")
        // Only entries whose has_archive is exactly 1 are kept; a missing key reads as 0 and is
        // skipped.
        if (hasArchive == 1) {
            val catchupShowModel = CatchupShowModel().apply {
                stream_id = streamId
                id = epgData.optJsonString("id")
                epg_id = epgData.optJsonString("epg_id")
                lang = epgData.optJsonString("lang")
                channel_id = epgData.optJsonString("channel_id")
                end = epgData.optJsonString("end")
                start = epgData.optJsonString("start")
                now_playing = epgData.optInt("now_playing")
                has_archive = epgData.optInt("has_archive")
                val title = epgData.optJsonString("title")
                programTitle = String(Base64.decode(title, Base64.DEFAULT))
                val description = epgData.optJsonString("description")
                this.description = String(Base64.decode(description, Base64.DEFAULT))
                val stopTimestamp = epgData.optString("stop_timestamp").takeIf { !it.isNullOrBlankOrNull() }
                stopTimestamp?.let { timestamp ->
                    val addTimestamp = if (timestamp.contains(".")) {
                        // A fractional value such as "1700000000.75" keeps only "1700000000"
                        // before toLong.
                        timestamp.split(".").toTypedArray()[0]
                    } else {
                        timestamp
                    }
                    stop_timestamp = addTimestamp.toLong()
                }
                val startTimestamp = epgData.optString("start_timestamp").takeIf { !it.isNullOrBlankOrNull() }
                startTimestamp?.let { timestamp ->
                    val timestampMills: String = if (timestamp.contains(".")) {
                        val addTimestamp = timestamp.split(".").toTypedArray()[0]
                        start_timestamp = addTimestamp.toLong()
                        addTimestamp
                    } else {
                        start_timestamp = timestamp.toLong()
                        timestamp
                    }

                    // Shows are grouped by the day of their start time
                    val day = catchupDayFormat.format(Date(timestampMills.toLong() * 1000)).orEmpty()
                    if (day.isNotEmpty()) {
                        // dayList records which day keys already exist, so the first show of a day
                        // creates that day's list and later shows append to it.
                        if (dayList.contains(day)) {
                            showsMap[day]?.run { add(this@apply) }
                        } else {
                            dayList.add(day)
                            showsMap[day] = ArrayList()
                            showsMap[day]?.run { add(this@apply) }
                        }
                    }
                }
            }
        }
    }
    return showsMap
}

/** The catch-up parser in the call form EpgJsonParser.parseCatchupMap(json, streamId). */
object EpgJsonParser {
    fun parseCatchupMap(json: JSONObject, streamId: String) = json.parseCatchupMap(streamId)
}
