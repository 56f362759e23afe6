/*
 * Converts a downloaded series list into SeriesModel rows and replaces the stored series for the
 * current connection with them. For ONESTREAM the JSON is read from the "content" array; otherwise
 * the whole text is one array. Each entry is filled in with fallback values, matched against the
 * given categories, and flagged as a favourite or parental-control item using data already in the
 * database. Rows are written in batches of 5000. A RefreshDataModel then records the count, and
 * onFinished is invoked on the Main dispatcher last.
 */
package app.epg

import app.util.StringUtils
import app.util.formatHalf
import app.util.parseWithStoredZone
import com.fasterxml.jackson.databind.ObjectMapper
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.SeriesModelDummy
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PsAuthData.parseSeries(
    loginType: PSLoginType,
    content: String,
    categories: ArrayList<CategoryModel>,
    onFinished: () -> Unit
) {

    val connectionId = psData.connection.uid
    var response: Array<SeriesModelDummy>
    // A mutable copy lets each matched name be removed. If two series share a name that is stored
    // once as a favourite, only the first one is marked.
    val favSeries =
        ArrayList(database.favouriteDao().getFavouriteSeriesName(connectionId))
    val parentalControlSeries =
        database.parentalControlDao().getSeriesCategoryNames(connectionId, true)

    val responseList = ArrayList<SeriesModel>()
    val op: Array<SeriesModelDummy>
    if (loginType == PSLoginType.ONESTREAM) {
        val jsonObject = org.json.JSONObject(content)
        val jsonArray = jsonObject.optJSONArray("content")
        // If there is no "content" array, "[]" parses to zero series. The delete below still runs,
        // and a count of 0 is recorded.
        val jsonString = jsonArray?.toString() ?: "[]"
        val mapper = com.fasterxml.jackson.databind.ObjectMapper()
        op = mapper.readValue(jsonString, Array<SeriesModelDummy>::class.java)
    } else {
        val mapper = ObjectMapper()
        op = mapper.readValue(content.toByteArray(), Array<SeriesModelDummy>::class.java)
    }
    response = op
    // Existing rows are deleted once the list has been read, so if reading throws, this
    // connection keeps its series.
    database.seriesDao().deleteByConnectionLike(connectionId)

    for (i in response) {
        val respon = SeriesModel()

        respon.category_id = StringUtils.toSafeString(i.categoryId) // category id
        // The number is taken only when the parsed value is an Int; any other value gives 0.
        respon.num = if (i.num is Int) {
            (i.num as Int).toLong()
        } else {
            0L
        }
        var name = StringUtils.toSafeString(i.name)
        if (name.isEmpty()) {
            name = StringUtils.toSafeString(i.title)
        }
        respon.name = name
        var strType = StringUtils.toSafeString(i.streamType)
        // The literal text "null" counts as missing, just like an empty value, and falls back to
        // the series stream type name.
        if (strType.isNullOrEmpty() || strType.equals("null", ignoreCase = true)) {
            strType = PSStreamType.SERIES.nm
        }
        respon.stream_type = strType
        respon.series_id = StringUtils.toSafeString(i.seriesId)
        respon.plot = StringUtils.toSafeString(i.plot)
        respon.cast = StringUtils.toSafeString(i.cast)
        respon.director = StringUtils.toSafeString(i.director)
        respon.genre = StringUtils.toSafeString(i.genre)
        var relDate = StringUtils.toSafeString(i.releaseDate)
        if (relDate.isNullOrEmpty() || relDate.equals("null", ignoreCase = true)) {
            relDate = StringUtils.toSafeString(i.releaseDateAlt)
        }
        respon.releaseDate = relDate
        val added = StringUtils.toSafeString(i.lastModified)
        // ONESTREAM timestamps are stored as the toString of parseWithStoredZone's result; other
        // login types keep the raw text.
        respon.last_modified = if (loginType == PSLoginType.ONESTREAM) {
            val zone = parseWithStoredZone(added)
            zone.toString()
        } else {
            added
        }
        respon.year = StringUtils.toSafeString(i.year)
        respon.rating = StringUtils.toSafeString(i.rating)
        var rating5base = StringUtils.toSafeString(i.rating5based)
        if (rating5base.isEmpty()) {
            // formatHalf halves the whole part of the 10-based rating, so "8" gives "4.0" and
            // "9.5" gives "4.5".
            rating5base = formatHalf(respon.rating?.let { it.toDoubleOrNull()?.toLong() })
        }
        respon.rating_5based = rating5base
        respon.youtube_trailer = StringUtils.toSafeString(i.youtubeTrailer)
        respon.episode_run_time = StringUtils.toSafeString(i.episodeRunTime)
        respon.cover = StringUtils.toSafeString(i.cover)
        respon.userAgent = StringUtils.toSafeString(i.userAgent)
        respon.tmdb_id = StringUtils.toSafeString(i.tmdbId)

        // The backdrop is set only when backdropPath is a list, and its first element is used. An
        // empty list gives "".
        if ((StringUtils.toSafeString(i.backdropPath)).isNotEmpty() && i.backdropPath is ArrayList<*>) {
            val backdropnull = i.backdropPath as ArrayList<*>
            respon.backdrop = backdropnull.firstOrNull()?.toString() ?: ""
        }
        // For ONESTREAM the first entry of the categoryIds list wins; in every other case
        // categoryId's toString is used.
        val categoryId = if (loginType == PSLoginType.ONESTREAM
            && StringUtils.toSafeString(i.categoryIds).isNotEmpty()
            && i.categoryIds is ArrayList<*>
        ) {
            val list = i.categoryIds as ArrayList<*>
            list.firstOrNull()?.toString() ?: ""
        } else {
            i.categoryId.toString()
        }

        val category =
            categories.firstOrNull { it.categoryId == categoryId }
        respon.connectionId = connectionId
        // An unmatched category gets index categories.size. With 12 categories that is 12, which
        // places it after every known category.
        respon.default_category_index = category?.categoryIndex ?: categories.size
        respon.category_name =
            category?.categoryName ?: "Uncategorized" //default value if no category matches

        val isFavorite = favSeries.firstOrNull { it == respon.name }
        val favourite = isFavorite != null
        if (isFavorite != null)
            favSeries.remove(isFavorite)
        respon.favourite = favourite

        //parental control
        val parentalControl =
            parentalControlSeries.isNotEmpty() && parentalControlSeries.contains(respon.category_name)
        respon.parental_control = parentalControl

        responseList.add(respon)
        // Flushing at 5000 keeps memory bounded. The same list is cleared and refilled after each
        // insert.
        if (responseList.size >= 5000) {
            database.seriesDao().insertSeriesList(responseList)
            responseList.clear()
        }
    }

    // Writes the remainder. For example, 12,345 entries give two batches of 5000 followed by this
    // final 2,345.
    database.seriesDao().insertSeriesList(responseList)
    responseList.clear()

    //insert for refresh api
    val refreshDataModel = RefreshDataModel()
    refreshDataModel.connectionId = connectionId
    refreshDataModel.streamType = PSStreamType.SERIES
    // The count is the number of parsed entries, not the number of distinct series.
    refreshDataModel.count = response.size
    database.refreshDataDao().insertRefreshData(refreshDataModel)

    // This point is reached only if every earlier step completed. An exception before it means
    // onFinished is never called.
    withContext(Dispatchers.Main) {
        onFinished.invoke()
    }
}
