/*
 * Mutable bean that Jackson fills from one JSON object by the @JsonProperty names; a key missing
 * from the JSON leaves its field null.
 */
package app.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One entry of the live stream array (get_live_streams), read by Jackson. num and category_ids are
 * kept as Jackson gives them (Int, String, ArrayList); the parser tests their type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ChannelModelDummy {
    /**
     * Any? lets num arrive as a number or as quoted text without failing the read of the whole
     * array.
     */
    @JsonProperty("num") var num: Any? = null
    @JsonProperty("name") var name: String? = null
    @JsonProperty("stream_type") var streamType: String? = null
    /**
     * String fields also accept JSON numbers and booleans, which Jackson turns into text, so a
     * stream_id of 42 is read as "42".
     */
    @JsonProperty("stream_id") var streamId: String? = null
    @JsonProperty("stream_icon") var streamIcon: String? = null
    @JsonProperty("epg_channel_id") var epgChannelId: String? = null
    @JsonProperty("user_agent") var userAgent: String? = null
    @JsonProperty("added") var added: String? = null
    @JsonProperty("added_timestamp") var addedTimestamp: String? = null
    @JsonProperty("custom_sid") var customSid: String? = null
    @JsonProperty("direct_source") var directSource: String? = null
    @JsonProperty("tv_archive") var tvArchive: String? = null
    @JsonProperty("tv_archive_id") var tvArchiveId: String? = null
    @JsonProperty("tv_archive_duration") var tvArchiveDuration: String? = null
    @JsonProperty("is_adult") var isAdult: String? = null
    @JsonProperty("category_id") var categoryId: String? = null
    /**
     * Also Any?: a JSON array arrives as a list, while a number or a string arrives as that single
     * value.
     */
    @JsonProperty("category_ids") var categoryIds: Any? = null
    /**
     * An absent or null "link" leaves linkModel null; a present object yields a LinkModel with
     * unknown keys dropped.
     */
    @JsonProperty("link") var linkModel: LinkModel? = null

    /** The stream's own play links. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    class LinkModel {
        @JsonProperty("m3u8") var m3u8: String? = null
        @JsonProperty("ts") var ts: String? = null
    }
}
