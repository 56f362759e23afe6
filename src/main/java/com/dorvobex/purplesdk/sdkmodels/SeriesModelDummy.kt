/*
 * Receives one series from the server's JSON list before it becomes a stored row. Unknown keys are
 * dropped instead of failing the read, and every mapped field stays null when its key is missing,
 * so a sparse entry still parses.
 */
package com.dorvobex.purplesdk.sdkmodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One entry of the series array (get_series), read by Jackson. num, category_ids and backdrop_path
 * are kept as Jackson gives them (Int, String, ArrayList); the parser tests their type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SeriesModelDummy {
    @JsonProperty("num") var num: Any? = null
    @JsonProperty("name") var name: String? = null
    @JsonProperty("title") var title: String? = null
    @JsonProperty("year") var year: String? = null
    @JsonProperty("stream_type") var streamType: String? = null
    @JsonProperty("series_id") var seriesId: String? = null
    @JsonProperty("cover") var cover: String? = null
    @JsonProperty("plot") var plot: String? = null
    @JsonProperty("cast") var cast: String? = null
    @JsonProperty("director") var director: String? = null
    @JsonProperty("genre") var genre: String? = null
    /**
     * The date may arrive under either releaseDate or release_date. Each key fills its own field,
     * releaseDate or releaseDateAlt, so neither overwrites the other and both can be set at once.
     */
    @JsonProperty("releaseDate") var releaseDate: String? = null
    @JsonProperty("release_date") var releaseDateAlt: String? = null
    @JsonProperty("last_modified") var lastModified: String? = null
    @JsonProperty("rating") var rating: String? = null
    @JsonProperty("rating_5based") var rating5based: String? = null
    @JsonProperty("backdrop_path") var backdropPath: Any? = null
    @JsonProperty("youtube_trailer") var youtubeTrailer: String? = null
    @JsonProperty("episode_run_time") var episodeRunTime: String? = null
    @JsonProperty("user_agent") var userAgent: String? = null
    /**
     * The JSON key is tmdb, not tmdb_id, and it is read into tmdbId.
     */
    @JsonProperty("tmdb") var tmdbId: String? = null
    @JsonProperty("category_id") var categoryId: String? = null
    @JsonProperty("category_ids") var categoryIds: Any? = null
}
