/*
 * Each getter runs one DISTINCT query on the table for its stream type, filtered by connection id
 * and a flag column equal to 1, and returns the non-null values as a new list.
 */
package app.epg

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdknums.PSStreamType

/**
 * Reads what a refresh must keep of the user's own marks (favourites, parental locks, archive)
 * from the database before a playlist's rows are replaced.
 */
class ContentRepository(internal val database: PSDatabase) {

    /** Names of the connection's favourite channels, movies or series. */
    fun getFavouriteList(uid: Long, type: PSStreamType): ArrayList<String> = names(type, "name", "favourite", uid)

    /** Names of the connection's parental-locked channels, movies or series. */
    fun getParentList(uid: Long, type: PSStreamType): ArrayList<String> = names(type, "name", "parental_control", uid)

    /** Category names the connection has archived. */
    fun getArchiveList(uid: Long, type: PSStreamType): ArrayList<String> = names(type, "category_name", "archive", uid)

    /** Names of the connection's live channels archived one by one. */
    fun getChannelArchiveList(uid: Long): ArrayList<String> = names(PSStreamType.LIVE, "name", "channel_archive", uid)

    /**
     * column and flag are written into the SQL text unchanged, so they hold only the fixed names
     * the getters pass; uid is the single bound parameter.
     */
    private fun names(type: PSStreamType, column: String, flag: String, uid: Long): ArrayList<String> {
        // Any type other than VOD or SERIES, LIVE included, reads LiveChannelModel.
        val table = when (type) {
            PSStreamType.VOD -> "VodModel"
            PSStreamType.SERIES -> "SeriesModel"
            else -> "LiveChannelModel"
        }
        val list = ArrayList<String>()
        // use closes the cursor even if reading throws; a NULL value is skipped, and no matching
        // rows gives an empty list.
        database.query("SELECT DISTINCT $column FROM $table WHERE connectionId = ? AND $flag = 1", arrayOf(uid)).use {
            while (it.moveToNext()) it.getString(0)?.let { name -> list.add(name) }
        }
        return list
    }
}
