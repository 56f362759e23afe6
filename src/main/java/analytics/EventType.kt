/*
 * Fixed set of analytics event kinds; the log gets nm, so editing a string renames that event.
 */
package analytics

/**
 * The analytics events; nm is the name an event is logged under.
 */
enum class EventType(val nm: String) {
    APP("app"),
    LOGIN("login"),
    PLAYLIST("playlist"),
    PURCHASE("purchase"),
    REFRESH_DATA("refresh_data"),
    SETTING("setting"),
    USER_FEEDBACK("user_feedback"),
    VIDEO_STREAM("video_stream")
}
