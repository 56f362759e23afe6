/*
 * Rebuilds the VOD rows of one connection from an M3U input stream. Before deleting that
 * connection's existing VOD rows, it reads the favourite, parent and archive lists for VOD from
 * the backup store and hands them to the parser. It then records the count returned by the parser
 * as refresh data for the connection and calls onComplete on the main thread.
 */
package app.epg

import app.m3u.M3uParser
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import java.io.InputStream

class ParseM3UVodCoroutine(
    private val owner: PsAuthData,
    private val stream: InputStream,
    private val onComplete: () -> Unit
) {
    suspend fun run() {
        val oldFav =
            owner.backupDbData.getFavouriteList(owner.psData.connection.uid, PSStreamType.VOD)
        val oldParent =
            owner.backupDbData.getParentList(owner.psData.connection.uid, PSStreamType.VOD)
        val oldArchive =
            owner.backupDbData.getArchiveList(owner.psData.connection.uid, PSStreamType.VOD)
        // Every VOD row for this connection is removed before parsing, so the parsed rows replace
        // the old ones rather than adding to them.
        owner.database.vodDao()
            .deleteVodsByConnection(owner.psData.connection.uid)
        val m3UPlayList = M3uParser.parseMovieOrSeries(
            owner.database,
            stream,
            owner.psData.connection.uid,
            oldFav,
            oldParent,
            oldArchive,
            true
        )

        //REFRESH DATE DATA
        val refreshDataModel = RefreshDataModel()
        refreshDataModel.connectionId = owner.psData.connection.uid
        refreshDataModel.streamType = PSStreamType.VOD
        // The count is whatever parseMovieOrSeries returns for this stream.
        refreshDataModel.count = m3UPlayList
        owner.database.refreshDataDao()
            .insertRefreshData(refreshDataModel)

        launchOnMain {
            onComplete()
        }
    }
}
