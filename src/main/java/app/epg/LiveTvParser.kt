/*
 * Turns a JSON channel list into LiveChannelModel rows and replaces the stored live channels of
 * the current connection with them. parseLiveTv first reads the connection's favourite channel
 * names and parental-locked category names, then decodes the JSON and clears the old rows. It maps
 * each channel, writes the rows in batches, stores a refresh record with the channel count, and
 * finally calls onComplete on the main dispatcher. It must run inside a coroutine.
 */
package app.epg

import com.fasterxml.jackson.databind.ObjectMapper
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import app.model.ChannelModelDummy
import app.util.isNullOrBlankOrNull
import app.util.parseWithStoredZone
import app.util.toSafeString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import org.json.JSONObject

class LiveTvParser(
    private val authContext: PsAuthData,
    private val loginType: PSLoginType,
    private val contentJson: String,
    private val categories: ArrayList<CategoryModel>,
    private val onComplete: () -> Unit) {

    suspend fun parseLiveTv() {
        val connectionId = authContext.psData.connection.uid
        val favoriteTvChannels = ArrayList(authContext.database.favouriteDao().getFavouriteLiveTvName(connectionId))
        val parentalTvChannelsCategory: List<String> = authContext.database.parentalControlDao().getLiveCategoryNames(connectionId, true)
        val responseList = ArrayList<LiveChannelModel>()
        // ONESTREAM responses wrap the list in a "content" array, and a missing array decodes as
        // an empty list. Other login types send the bare array.
        val channel: Array<ChannelModelDummy> = if (loginType == PSLoginType.ONESTREAM) {
            val array = JSONObject(contentJson)
            val content = array.optJSONArray("content")
            ObjectMapper().readValue(content?.toString()?:"[]", Array<ChannelModelDummy>::class.java)
        } else {
            ObjectMapper().readValue(contentJson.toByteArray(), Array<ChannelModelDummy>::class.java)
        }
        // All stored channels for this connection are removed once the list has been read, so the
        // inserts below replace the list rather than adding to it.
        authContext.database.liveChannelDao().deleteChannels(connectionId)

        channel.forEach {
            val channelModel = LiveChannelModel()
            channelModel.category_id = it.categoryId.toSafeString()
            // Only an Int value is kept; any other type, such as a string, gives 0.
            channelModel.num = if (it.num is Int) ((it.num as Int?)?.toLong() ?: 0) else 0
            channelModel.name = it.name.toSafeString()
            channelModel.stream_type = it.streamType.toSafeString()
            channelModel.stream_id = it.streamId.toSafeString()
            channelModel.stream_icon = it.streamIcon.toSafeString()
            channelModel.epg_channel_id = it.epgChannelId.toSafeString()
            channelModel.userAgent = it.userAgent.toSafeString()
            var addedStr = it.added.toSafeString()
            // A blank added value, or the literal text "null", falls back to formatting
            // addedTimestamp.
            if (addedStr.isNullOrEmpty() || addedStr.equals("null", ignoreCase = true)) {
                val addedUnix = it.addedTimestamp.toSafeString()
                addedStr = "${parseWithStoredZone(addedUnix,)}"
            }
            channelModel.added = addedStr
            channelModel.custom_sid = it.customSid.toSafeString()
            channelModel.direct_source = it.directSource.toSafeString()
            channelModel.tv_archive = it.tvArchive.toSafeString()
            channelModel.tv_archive_id = it.tvArchiveId.toSafeString()
            channelModel.tv_archive_duration = it.tvArchiveDuration.toSafeString()
            channelModel.is_adult = it.isAdult.toSafeString() == "1"
            if (it.linkModel?.m3u8.isNullOrBlankOrNull().not()) {
                channelModel.linkM3u8 = it.linkModel?.m3u8
            }
            if (it.linkModel?.ts.isNullOrBlankOrNull().not()) {
                channelModel.linkTS = it.linkModel?.ts
            }
            var categoryId = "${it.categoryId}"
            // For ONESTREAM, the first entry of categoryIds replaces categoryId, so a channel
            // listed in ["7","9"] is filed under "7". A list with a null or missing first entry
            // gives "", which matches no category unless one has an empty id.
            if (loginType == PSLoginType.ONESTREAM) {
                if ((it.categoryIds.toSafeString().length) > 0 && it.categoryIds is ArrayList<*>) {
                    val categoryIds = it.categoryIds as ArrayList<*>
                    categoryId = if (categoryIds.size > 0 && categoryIds[0] != null) categoryIds[0].toString() else ""
                }
            }
            // With no matching category, the index becomes categories.size, which places the
            // channel after every known category, and its name becomes "Uncategorized".
            val modalCategory = categories.firstOrNull { model -> model.categoryId == categoryId }
            channelModel.connectionId = connectionId
            channelModel.default_category_index = modalCategory?.categoryIndex ?:categories.size
            channelModel.category_name = modalCategory?.categoryName ?: "Uncategorized"
            val favChannel = favoriteTvChannels.firstOrNull { data -> data == channelModel.name }
            if (null != favChannel) {
                // Removing the matched name means each stored favourite entry marks only the first
                // channel with that name. A later channel with the same name is not marked unless
                // the name was stored again.
                favoriteTvChannels.remove(favChannel)
                channelModel.favourite = true
            } else {
                channelModel.favourite = false
            }
            // The lock is decided by category name, so it also applies to channels that fall into
            // "Uncategorized" if that name is locked.
            channelModel.parental_control = if (parentalTvChannelsCategory.isNotEmpty()) {
                parentalTvChannelsCategory.contains(channelModel.category_name)
            } else {
                false
            }
            responseList.add(channelModel)

            // Rows are flushed every 5000 channels so the list never holds the whole response.
            if (responseList.size >= 5000) {
                authContext.database.liveChannelDao().insertChannels(responseList)
                responseList.clear()
            }
        }
        // Writes the remainder, which may be an empty list.
        authContext.database.liveChannelDao().insertChannels(responseList)
        responseList.clear()
        val refreshModel: RefreshDataModel = RefreshDataModel()
        refreshModel.connectionId = connectionId
        refreshModel.streamType = PSStreamType.LIVE
        // The count is the number of decoded channels, not the number of rows written.
        refreshModel.count = channel.size
        authContext.database.refreshDataDao().insertRefreshData(refreshModel)
        withContext(Dispatchers.Main) {
            // onComplete is skipped if the coroutine was cancelled before reaching the main
            // dispatcher.
            if (isActive) {
                onComplete()
            }
        }
    }
}
