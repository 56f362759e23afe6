/*
 * Rebuilds one connection's series rows from an M3U stream. It reads the connection's favourite,
 * parent and archive series lists from the backup store and removes the existing series rows. It
 * parses the stream with those lists and stores the returned count as refresh data for SERIES.
 * Finally it posts the completion callback to the main thread.
 */
package app.epg

import app.m3u.M3uParser
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import java.io.InputStream

class M3USeriesParseTask(
    private val parser: PsAuthData,
    private val stream: InputStream,
    private val onComplete: () -> Unit,
) {

    suspend fun parse() {
        val uid = parser.psData.connection.uid
        val favList = parser.backupDbData.getFavouriteList(uid, PSStreamType.SERIES)
        val parentList = parser.backupDbData.getParentList(uid, PSStreamType.SERIES)
        val archiveChannelList = parser.backupDbData.getArchiveList(uid, PSStreamType.SERIES)

        parser.database.seriesDao().deleteByConnectionLike(uid)
        val m3UPlayList = M3uParser.parseMovieOrSeries(
            parser.database,
            stream,
            uid,
            favList,
            parentList,
            archiveChannelList,
            false
        )
        PSLog.d(tag = parser.tag, msg = "parseM3UMovie >> m3UPlayList=$m3UPlayList")
        parser.database.refreshDataDao().insertRefreshData(RefreshDataModel().apply {
            connectionId = uid
            streamType = PSStreamType.SERIES
            // The count is whatever parseMovieOrSeries returned for this stream.
            count = m3UPlayList
        })
        launchOnMain { onComplete() }
    }

}
