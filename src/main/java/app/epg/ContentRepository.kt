package app.epg

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase

/**
 * Reads what a refresh must keep of the user's own marks (favourites, parental locks, archive)
 * from the database before a playlist's rows are replaced.
 */
class ContentRepository(internal val database: PSDatabase)
