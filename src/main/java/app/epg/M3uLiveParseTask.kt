/*
 * Rebuilds one account's live channel list from an M3U input stream. It reads that account's saved
 * favourite, parent, archive and channel-archive lists from the backup store, deletes the
 * account's live channels, and passes the stream and those lists to M3uParser.parseLive. The count
 * it returns is saved as a LIVE refresh record, and then the callback runs on the main thread.
 */
package app.epg

import app.m3u.M3uParser
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import java.io.InputStream

class M3uLiveParseTask(
    val owner: PsAuthData,
    val stream: InputStream,
    val callback: () -> Unit,
) {

    suspend fun parseM3ULiveTv() {
        val currentSSUserId = owner.psData.connection.uid
        val previousFavouriteList = owner.backupDbData.getFavouriteList(currentSSUserId, PSStreamType.LIVE)
        val previousParentList = owner.backupDbData.getParentList(currentSSUserId, PSStreamType.LIVE)
        val previousArchiveList = owner.backupDbData.getArchiveList(currentSSUserId, PSStreamType.LIVE)
        val streamType = PSStreamType.DEFAULT
        val previousChannelArchiveList = owner.backupDbData.getChannelArchiveList(currentSSUserId)
        // Delete All Previous Addition
        val liveChannelDao = owner.database.liveChannelDao
        // Only this account's channels are cleared.
        liveChannelDao.deleteChannels(currentSSUserId)
        // The Int returned here becomes the refresh record's count for this connection id and the
        // LIVE stream type.
        val m3UPlayList: Int = M3uParser.parseLive(
            owner.database,
            stream,
            currentSSUserId,
            previousFavouriteList,
            previousParentList,
            previousArchiveList,
            previousChannelArchiveList,
        )
        // Store data to RefreshDataModel
        val refreshDataModel = RefreshDataModel()
        refreshDataModel.connectionId = currentSSUserId
        refreshDataModel.streamType = PSStreamType.LIVE
        refreshDataModel.count = m3UPlayList
        val refreshDataDao = owner.database.refreshDataDao()
        refreshDataDao.insertRefreshData(refreshDataModel)

        // The callback is reached only after the refresh record is inserted, so an exception
        // thrown by any earlier step means it never runs.
        launchOnMain {
            callback()
        }
    }

}
