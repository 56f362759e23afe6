/*
 * Plain mutable holder; every field starts null, so an attribute the entry lacks reads as null.
 */
package app.model

/**
 * One #EXTINF entry of an M3U list: its attributes, its title and the stream URL after it.
 */
class ParsedM3uEntry {
    var streamId: String? = null
    var title: String? = null
    var duration: String? = null
    var tvgId: String? = null
    var tvgName: String? = null
    var tvgLogo: String? = null
    var groupTitle: String? = null
}
