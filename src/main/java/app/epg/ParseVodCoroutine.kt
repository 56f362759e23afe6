/*
 * Turns a downloaded VOD playlist into VodModel rows that replace this connection's stored VOD
 * list. run first reads the favourite names and locked category names, then decodes the playlist
 * and maps each item, resolving its category from the supplied list. Rows are written in batches,
 * a refresh record stores the item count, and onDone runs on the main dispatcher after every
 * write.
 */
package app.epg

import app.model.VodModelDummy
import app.util.StringUtils
import app.util.formatHalf
import app.util.parseWithStoredZone
import com.fasterxml.jackson.databind.ObjectMapper
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ParseVodCoroutine(private val owner: PsAuthData, private val loginType: PSLoginType, private val playlistData: String, private val categories: ArrayList<CategoryModel>, private val onDone: () -> Unit) {

    suspend fun run() {
        val connectionId = owner.psData.connection.uid
        val favList = ArrayList(owner.database.favouriteDao().getFavouriteVodName(connectionId))
        val lockedVodCat = owner.database.parentalControlDao().getVodCategoryNames(connectionId, true)
        val vodList = ArrayList<VodModel>()
        val localVodList = if (loginType == PSLoginType.ONESTREAM) {
            // A ONESTREAM payload is an object whose "content" array holds the items, and a
            // missing array is read as "[]", giving no items. Other login types send the array as
            // the whole text.
            ObjectMapper().readValue(JSONObject(playlistData).optJSONArray("content")?.toString() ?: "[]", Array<VodModelDummy>::class.java)
        } else {
            ObjectMapper().readValue(playlistData.toByteArray(), Array<VodModelDummy>::class.java)
        }
        // Existing VOD rows for this connection are removed once the list has been read, so the
        // parsed list replaces them rather than adding to them.
        owner.database.vodDao().deleteVodsByConnection(connectionId)
        for (item in localVodList) {
            val category = VodModel()
            with(category) {
                category_id = StringUtils.toSafeString(item.categoryId)
                // Any value that is not an Int, such as the text "12", gives 0.
                num = if (item.num is Int) (item.num as Int).toLong() else 0L
                name = StringUtils.toSafeString(item.title)
                // The title is preferred, and name is used only when the title comes out empty.
                if (name.isNullOrEmpty()) name = StringUtils.toSafeString(item.name)
                stream_type = StringUtils.toSafeString(item.streamType)
                stream_id = StringUtils.toSafeString(item.streamId)
                stream_icon = StringUtils.toSafeString(item.streamIcon)
                year = StringUtils.toSafeString(item.year)
                rating = StringUtils.toSafeString(item.rating)
                rating_5based = StringUtils.toSafeString(item.rating5Based)
                if (rating_5based.isNullOrEmpty()) {
                    // formatHalf halves a whole 10-based rating, so "7" gives "3.5". A
                    // non-integer such as "7.5" gives null.
                    val i = rating?.toLongOrNull()
                    this.rating_5based = formatHalf(i)
                }
                added = if (loginType == PSLoginType.ONESTREAM) parseWithStoredZone(StringUtils.toSafeString(item.added)).toString() else StringUtils.toSafeString(item.added)
                custom_sid = StringUtils.toSafeString(item.customSid)
                container_extension = StringUtils.toSafeString(item.containerExtension)
                direct_source = StringUtils.toSafeString(item.directSource)
                userAgent = StringUtils.toSafeString(item.userAgent)
                // Only the exact text "1" marks an item as adult, so "true" gives false.
                is_adult = StringUtils.toSafeString(item.isAdult).equals("1")
                tmdb_id = StringUtils.toSafeString(item.tmdbId)
            }

            // For ONESTREAM the first entry of a non-empty categoryIds list picks the category,
            // and a null first entry gives an empty id. Otherwise the single categoryId is used.
            val catId = if (loginType == PSLoginType.ONESTREAM && StringUtils.toSafeString(item.categoryIds).isNotEmpty() && item.categoryIds is ArrayList<*>) {
                val cat = item.categoryIds as ArrayList<*>
                if (cat.size > 0 && cat[0] != null) cat[0].toString() else ""
            } else item.categoryId.toString()
            val findCat = categories.find {
                it.categoryId == catId
            }

            category.connectionId = connectionId
            // An item with no matching category gets index categories.size, one past every listed
            // category, and the name "Uncategorized".
            category.default_category_index = findCat?.categoryIndex ?: categories.size
            category.category_name = findCat?.categoryName ?: "Uncategorized"

            val favContain = favList.find {
                it == category.name
            }
            // Removing the matched name means each stored favourite marks only one VOD. If two
            // items share a name that is stored once, only the first one is marked.
            category.favourite = if (favContain != null) {
                favList.remove(favContain)
                true
            } else false
            category.parental_control = if(lockedVodCat.isNotEmpty()){
                lockedVodCat.contains(category.category_name)
            }else false
            vodList.add(category)

            // With 12000 items, the loop inserts 5000 rows twice and the call after the loop
            // writes the last 2000.
            if (vodList.size >= 5000) {
                owner.database.vodDao().insertVods(vodList)
                vodList.clear()
            }
        }
        owner.database.vodDao().insertVods(vodList)
        vodList.clear()

        val refreshData = RefreshDataModel().also {
            it.connectionId = connectionId
            it.streamType = PSStreamType.VOD
            // The count covers every parsed item, not just the last batch.
            it.count = localVodList.size
        }
        owner.database.refreshDataDao().insertRefreshData(refreshData)
        withContext(Dispatchers.Main) { onDone() }
    }
}
