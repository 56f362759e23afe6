/*
 * Mutable bean that Jackson fills from one movie JSON object; any field may stay null, so readers
 * have to handle its absence.
 */
package app.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One entry of the VOD stream array (get_vod_streams), read by Jackson. num and category_ids are
 * kept as Jackson gives them; the parser tests their type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class VodModelDummy {
    @JsonProperty("num") var num: Any? = null
    @JsonProperty("name") var name: String? = null
    @JsonProperty("title") var title: String? = null
    @JsonProperty("year") var year: String? = null
    @JsonProperty("stream_type") var streamType: String? = null
    @JsonProperty("stream_id") var streamId: String? = null
    @JsonProperty("stream_icon") var streamIcon: String? = null
    /**
     * rating and rating_5based are kept as text, so a number such as 7.5 reads as "7.5" and any
     * arithmetic needs parsing first.
     */
    @JsonProperty("rating") var rating: String? = null
    @JsonProperty("rating_5based") var rating5Based: String? = null
    @JsonProperty("added") var added: String? = null
    @JsonProperty("custom_sid") var customSid: String? = null
    @JsonProperty("container_extension") var containerExtension: String? = null
    @JsonProperty("direct_source") var directSource: String? = null
    @JsonProperty("user_agent") var userAgent: String? = null
    @JsonProperty("is_adult") var isAdult: String? = null
    /**
     * The JSON key is "tmdb" while the property is tmdbId; renaming the property keeps the
     * mapping, changing the annotation does not.
     */
    @JsonProperty("tmdb") var tmdbId: String? = null
    @JsonProperty("category_id") var categoryId: String? = null
    @JsonProperty("category_ids") var categoryIds: Any? = null
}
