/*
 * Turns M3U playlist text into LiveChannelModel, VodModel or SeriesModel rows and writes them to
 * PSDatabase in batches of up to 5000. The stream entry points read UTF-8 text in 8192-character
 * blocks. Once about 8 Mi characters have built up, they cut at the last "#EXTINF:" tag, parse the
 * complete part and carry the tail forward. Each chunk is split on that tag, and every piece
 * passes EntryValidator.isValid and parseEntry before it is mapped to a model. Favourite, parental
 * and archive flags come from the caller's previous lists. channelCounter is shared by every path:
 * parseLive(stream) resets it, while the movie and series paths keep counting from its current
 * value.
 */
package app.m3u

import android.text.TextUtils
import app.model.ParsedM3uEntry
import app.prefs.AppCacheHelper
import app.prefs.PrefKey
import app.util.StringUtils
import app.util.defaultFormat as standardDateFormat
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import io.SettingsDefaults
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.TimeZone
import java.util.regex.Pattern

object M3uParser {
    private const val HEADER_TAG = "#EXTM3U"
    private const val EXTINF_TAG = "#EXTINF:"
    private const val SPACE = " "
    private const val QUOTE = "\""
    /**
     * Two characters, a backslash and then a quote; parseEntry uses it to step over quotes inside
     * the title while it looks for the closing quote of the last attribute.
     */
    private const val ESCAPED_QUOTE = "\\\""
    private const val NEWLINE = "\n"
    private const val COMMA = ","
    private const val EQUALS = "="

    private const val TVG_ID_ATTR = "tvg-id"
    private const val TVG_NAME_ATTR = "tvg-name"
    private const val TVG_LOGO_ATTR = "tvg-logo"
    private const val GROUP_TITLE_ATTR = "group-title"

    private const val BUFFER_SIZE = 8192
    /**
     * Counted in characters, not bytes: 8 * 1024 * 1024 = 8,388,608 characters must be buffered
     * before a chunk is cut and parsed.
     */
    private const val FLUSH_THRESHOLD = 8 * 1024 * 1024

    fun parseEntry(entry: String): ParsedM3uEntry {
        val parsedEntry = ParsedM3uEntry()

        // URL
        val nl = entry.indexOf(NEWLINE)
        // The first non-empty line after the header that is not a "#" directive becomes streamId.
        val body = entry.substring(nl + NEWLINE.length)
        // Directive lines such as "#EXTVLCOPT" between the header and the URL are passed over. If
        // every body line is blank or a directive, the whole trimmed body is used instead.
        parsedEntry.streamId = body.lines().map { it.trim() }
            .firstOrNull { it.isNotEmpty() && !it.startsWith("#") } ?: body.trim()

        // First, get the common name (if present) and the index of closing quote for it
        val header = entry.substring(0, nl)
        // Keeps the comma itself and everything after the last comma. For `...,News, Live` this is
        // ", Live", not the full title.
        val commonName = header.substring(header.lastIndexOf(COMMA))

        // Starts past the end of the header so that the first pass looks at the whole header for
        // the last quote.
        var quoteIndex: Int = header.length

        // Walks left to the last quote that has no backslash before it. For `tvg-name="A",Say
        // \"hi\"`, the two escaped quotes are stepped over one at a time, and the loop stops on
        // the quote that closes "A".
        while (true) {
            val part = header.substring(0, quoteIndex)
            quoteIndex = part.lastIndexOf(QUOTE)
            if (part.lastIndexOf(ESCAPED_QUOTE) != quoteIndex - 1) {
                break
            } else {
                quoteIndex--
            }
            if (quoteIndex <= 0) {
                break
            }
        }

        // Takes the first comma after that closing quote. With no quote at all, quoteIndex is -1,
        // and String.indexOf treats a negative start as 0, so the header's first comma is used.
        val commaIndex = header.indexOf(COMMA, quoteIndex)

        // Unlike commonName, this keeps any commas inside the title, because it starts at the
        // separator comma rather than the last one.
        parsedEntry.title = header.substring(commaIndex + COMMA.length).trim()

        // Parse common name and attributes of entry info
        val extInf = header.substring(0, commaIndex)
        // The duration is the text before the first space. With no space, the whole attribute part
        // becomes the duration, and tvgId, tvgName, tvgLogo and groupTitle keep ParsedM3uEntry's
        // defaults.
        var index = extInf.indexOf(SPACE)
        val len = extInf.length
        if (index == -1) {
            index = len
        }

        parsedEntry.duration = extInf.substring(0, index).trim()
        if (index + 1 < len) {
            val attributes = extInf.substring(index + 1).trim()

            parsedEntry.tvgId = extractAttribute(attributes, TVG_ID_ATTR)
            parsedEntry.tvgName = extractAttribute(attributes, TVG_NAME_ATTR)
            // This fallback runs only when there was an attribute section, and it strips every
            // comma from commonName, so ",BBC One" becomes "BBC One".
            if (parsedEntry.tvgName == null) {
                if (commonName.isNotEmpty()) {
                    parsedEntry.tvgName = commonName.replace(COMMA, "")
                }
            }
            parsedEntry.tvgLogo = extractAttribute(attributes, TVG_LOGO_ATTR)
            // U+FFFD is the replacement character the UTF-8 decoder puts in place of malformed
            // bytes. It is removed here so that it never shows up in category names.
            parsedEntry.groupTitle = extractAttribute(attributes, GROUP_TITLE_ATTR)?.replace("\uFFFD", "")
        }

        return parsedEntry
    }


    /**
     * Running row number shared by all three model types. Only parseLive(stream) sets it back to
     * 0.
     */
    private var channelCounter = 0L

    private fun toLiveChannelModel(
        parsedM3uEntry: ParsedM3uEntry,
        connectionId: Long,
        previousFavouriteList: ArrayList<String>?,
        previousParentList: ArrayList<String>?,
        previousArchiveList: ArrayList<String>?,
        previousChannelArchiveList: ArrayList<String>?
    ): LiveChannelModel {
        val channelModel = LiveChannelModel()

        // When streamId is null or the literal text "null", the model comes back with none of
        // these fields set, and the counter does not move.
        if (parsedM3uEntry.streamId != null &&
            !parsedM3uEntry.streamId.equals("null", ignoreCase = true)
        ) {
            channelModel.connectionId = connectionId
            channelModel.stream_type = "24_7"
            // Incremented before it is read, so the first channel after a reset gets num 1 and the
            // fallback name "Channel 1".
            channelCounter++
            channelModel.num = channelCounter
            channelModel.name = parsedM3uEntry.tvgName ?: "Channel $channelCounter"
            channelModel.stream_id = parsedM3uEntry.streamId
            parsedM3uEntry.tvgLogo?.let { channelModel.stream_icon = it }
            parsedM3uEntry.tvgId?.let { channelModel.epg_channel_id = it }
            // Empty, null and the text "null" (in any case) all map to "Unknown", and the same
            // value serves as both category name and category id.
            val streamCategoryName = if (!parsedM3uEntry.groupTitle.isNullOrEmpty()
                && !TextUtils.isEmpty(parsedM3uEntry.groupTitle)
                && !parsedM3uEntry.groupTitle.equals("null", ignoreCase = true)
            ) parsedM3uEntry.groupTitle else "Unknown"
            channelModel.category_name = streamCategoryName
            channelModel.category_id = streamCategoryName
            // Favourite, channel-archive and parental flags match on the channel name. The archive
            // flag matches on the category name.
            channelModel.favourite = previousFavouriteList != null
                    && previousFavouriteList.isNotEmpty()
                    && previousFavouriteList.contains(channelModel.name)
            channelModel.archive = previousArchiveList != null
                    && previousArchiveList.isNotEmpty()
                    && previousArchiveList.contains(channelModel.category_name)
            channelModel.channel_archive = previousChannelArchiveList != null
                    && previousChannelArchiveList.isNotEmpty()
                    && previousChannelArchiveList.contains(channelModel.name)
            channelModel.parental_control = previousParentList != null
                    && previousParentList.isNotEmpty()
                    && previousParentList.contains(channelModel.name)
        }
        return channelModel
    }

    private fun extractAttribute(entry: String, attribute: String): String? {
        if (!entry.contains(attribute)) return null

        val index = entry.indexOf(attribute) + attribute.length + EQUALS.length + QUOTE.length
        val endIndex = entry.indexOf(QUOTE, index)
        return entry.substring(index, endIndex).replace(QUOTE, "").trim()
    }

     /**
      * Stream entry point for live channels. It returns how many entries were counted over all
      * chunks, and it does not close the stream itself if an earlier step throws.
      */
     suspend fun parseLive(
        psDatabase: PSDatabase,
        stream: InputStream,
        connectionId: Long,
        previousFavouriteList: ArrayList<String>,
        previousParentList: ArrayList<String>,
        previousArchiveList: ArrayList<String>,
        previousChannelArchiveList: ArrayList<String>
    ): Int {
        var totalChannelToBeInsert = 0
        try {
            val reader = InputStreamReader(stream, StandardCharsets.UTF_8)
            var stringBuilder = StringBuffer()
            val buffer = CharArray(BUFFER_SIZE)
            var accumulated = 0
            // Live numbering restarts at 1 on every call of this method.
            channelCounter = 0L
            var bytesRead: Int
            while ((reader.read(buffer, 0, buffer.size)
                    .also { bytesRead = it }) != -1
            ) {
                // Counts decoded characters, which for multibyte UTF-8 input is fewer than the
                // bytes read.
                accumulated += bytesRead
                stringBuilder.append(String(buffer, 0, bytesRead))


                // For example, with 8,390,000 characters buffered and the last tag at 8,389,500,
                // the first 8,389,500 characters are parsed and the last 500 are carried forward.
                // The last entry may be cut mid-line, so it waits for more input.
                if (accumulated >= FLUSH_THRESHOLD) {
                    val lastExInfIndex = stringBuilder.lastIndexOf(EXTINF_TAG)
                    val toInsert = stringBuilder.substring(0, lastExInfIndex)
                    // DIRECT DATABASE INSERT FROM M3U PARSER
                    totalChannelToBeInsert += parseLive(
                        psDatabase,
                        toInsert, connectionId, previousFavouriteList,
                        previousParentList,
                        previousArchiveList,
                        previousChannelArchiveList
                    )
                    // The carried tail begins with "#EXTINF:", so splitting the next chunk yields
                    // an empty piece before the first entry.
                    stringBuilder = StringBuffer(stringBuilder.substring(lastExInfIndex))
                    accumulated = stringBuilder.length
                }
            }


            // Holds everything after the last cut, including the final entry, which has no
            // following tag to cut at.
            val remaining = stringBuilder.toString()


            // INSERT LAST CHUNK
            totalChannelToBeInsert += parseLive(
                psDatabase,
                remaining, connectionId, previousFavouriteList,
                previousParentList,
                previousArchiveList,
                previousChannelArchiveList
            )

            // Reached only when every chunk was parsed without an exception escaping to the outer
            // catch.
            try {
                stream.close()
            } catch (ignored: IOException) {
            }
        } catch (ex: Exception) {
            // IGNORE SAFELY
        }
        // Any exception from reading or chunk parsing lands in the outer catch, and the count
        // built up until then is returned.
        return totalChannelToBeInsert

    }
    /**
     * Like parseLive but for movies or series; channelCounter is not reset here.
     */
    suspend fun parseMovieOrSeries(
        psDatabase: PSDatabase,
        stream: InputStream,
        connectionId: Long,
        previousFavouriteList: ArrayList<String>,
        previousParentList: ArrayList<String>,
        previousArchiveList: ArrayList<String>,
        isMovie: Boolean
    ): Int {
        // Stays 0 if the first read throws, since the outer catch swallows every exception.
        var resultTotal = 0
        var stringBuilder: StringBuffer
        try {
            stringBuilder = StringBuffer()
            val reader = InputStreamReader(stream, StandardCharsets.UTF_8)
            val buffer = CharArray(BUFFER_SIZE)
            var accumulated = 0
            var bytesRead: Int
            while ((reader.read(buffer, 0, buffer.size)
                    .also { bytesRead = it }) != -1
            ) {
                accumulated += bytesRead
                // The reader decodes UTF-8 across block boundaries, so multibyte characters stay
                // whole.
                stringBuilder.append(String(buffer, 0, bytesRead))

                // Same cut rule as parseLive(stream). The part before the last "#EXTINF:" goes to
                // insertIntoMovie or insertIntoSeries, depending on isMovie.
                if (accumulated >= FLUSH_THRESHOLD) {
                    val lastExInfIndex = stringBuilder.lastIndexOf(EXTINF_TAG)
                    val toInsert = stringBuilder.substring(0, lastExInfIndex)

                    // Insert whatever complete entries we can find
                    if (isMovie) {
                        resultTotal += insertIntoMovie(psDatabase, toInsert, connectionId, previousFavouriteList, previousParentList, previousArchiveList)
                    } else {
                        resultTotal += insertIntoSeries(psDatabase, toInsert, connectionId, previousFavouriteList, previousParentList, previousArchiveList)
                    }

                    // Keep only the portion after the lastExInfIndex to avoid corrupting half-read entries
                    stringBuilder = StringBuffer(stringBuilder.substring(lastExInfIndex))
                    // accumulated now counts characters of the carried tail.
                    accumulated = stringBuilder.length
                }
            }
            // The final chunk is the tail since the last cut; its entries go to the same insert
            // method.
            val lines = stringBuilder.toString()

            if (isMovie) {
                resultTotal += insertIntoMovie(psDatabase, lines, connectionId, previousFavouriteList, previousParentList, previousArchiveList)
            } else {
                resultTotal += insertIntoSeries(psDatabase, lines, connectionId, previousFavouriteList, previousParentList, previousArchiveList)
            }

            try {
                stream.close()
            } catch (ignored: IOException) {
            }
        } catch (ex: Exception) {
        }
        return resultTotal
    }
    /**
     * Parses one chunk of playlist text and inserts live channels. It returns the number of valid
     * entries that parsed, whether or not their stream id was usable.
     */
    suspend fun parseLive(
        psDatabase: PSDatabase,
        content: String,
        connectionId: Long,
        previousFavouriteList: ArrayList<String>?,
        previousParentList: ArrayList<String>?,
        previousArchiveList: ArrayList<String>?,
        previousChannelArchiveList: ArrayList<String>?
    ): Int {

        val channels = ArrayList<LiveChannelModel>()
        var totalChannelToBeInsert = 0

        try {
            // "#EXTINF:" contains no regex metacharacters, so the pattern matches the tag
            // literally.
            val entries = Pattern.compile(EXTINF_TAG).split(content)
            for (entry in entries) {
                try {
                    // In the first chunk, the piece before the first tag holds the "#EXTM3U"
                    // header; skipping it keeps the header from being parsed as an entry.
                    if (entry.startsWith(HEADER_TAG)) continue
                    if (!EntryValidator.isValid(entry)) continue
                    val parsed = parseEntry(entry)
                    // Counted as soon as parseEntry succeeds, so an entry whose stream id is null
                    // or "null" is still counted and its bare model still inserted.
                    totalChannelToBeInsert += 1
                    val liveChannelModel = toLiveChannelModel(
                        parsed,
                        connectionId,
                        previousFavouriteList,
                        previousParentList,
                        previousArchiveList,
                        previousChannelArchiveList
                    )
                    channels.add(liveChannelModel)
                    // Rows are flushed every 5000 to limit the size of each insert and of the list
                    // held in memory.
                    if (channels.size >= 5000) {
                        psDatabase.liveChannelDao().insertChannels(channels)
                        channels.clear()
                    }

                } catch (e: Exception) {
                    // A failing entry is logged and skipped; the rest of the chunk carries on.
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Writes the remaining rows; this runs even when the list is empty.
        psDatabase.liveChannelDao().insertChannels(channels)
        channels.clear()
        return totalChannelToBeInsert
    }

    /**
     * Has no try block of its own, so an exception here reaches parseMovieOrSeries, whose catch
     * ends the whole import. It returns the number of rows built, counting only entries with a
     * usable stream id.
     */
    suspend fun insertIntoMovie(
        psDatabase: PSDatabase,
        content: String,
        connectionId: Long,
        previousFavouriteList: ArrayList<String>,
        previousParentList: ArrayList<String>,
        previousArchiveList: ArrayList<String>
    ): Int {


        val movie = ArrayList<VodModel>()
        var totalMoviesToBeInsert = 0
        val entries = Pattern.compile(EXTINF_TAG).split(content)
        for (entry in entries) {
            if (entry.startsWith(HEADER_TAG)) continue
            if (!EntryValidator.isValid(entry)) continue
            val parsed: ParsedM3uEntry = parseEntry(entry)
            val vodModel = VodModel()
            // Entries rejected by StringUtils.isNullOrBlankOrNull are neither numbered, counted
            // nor inserted.
            if (!StringUtils.isNullOrBlankOrNull(parsed.streamId)) {
                vodModel.connectionId = connectionId
                vodModel.stream_type = PSStreamType.VOD.name
                channelCounter++
                vodModel.num = channelCounter
                // Movies take their name from the text after the header comma, not from tvg-name
                // as live channels do. The fallback uses the shared counter, e.g. "Movie 12".
                vodModel.name =
                    if (parsed.title.isNullOrEmpty() || parsed.title.equals(
                            "null",
                            ignoreCase = true
                        )
                    ) "Movie $channelCounter" else parsed.title
                vodModel.stream_id = parsed.streamId
                vodModel.stream_icon = parsed.tvgLogo
                val currentTimeMillis = System.currentTimeMillis().toString()
                // The date is formatted in the time zone chosen in the settings
                var timeZoneId = SettingsDefaults.timeZone
                val preferences = AppCacheHelper.pref
                if (preferences != null) {
                    val storedTimeZone = preferences.getString(PrefKey.PS_KEY_SETTINGS_TIME_ZONE.name, timeZoneId)
                    if (storedTimeZone != null) {
                        timeZoneId = storedTimeZone
                    }
                }
                // Sets the time zone on the shared standardDateFormat, where it stays after this
                // method returns. TimeZone.getTimeZone falls back to GMT for an id it does not
                // recognise.
                standardDateFormat.timeZone = TimeZone.getTimeZone(timeZoneId)
                vodModel.added = standardDateFormat.format(
                    currentTimeMillis.toLong()
                )
                val streamCategoryName =
                    if (parsed.groupTitle.isNullOrEmpty() || parsed.groupTitle.equals(
                            "null",
                            ignoreCase = true
                        )
                    ) "Unknown" else parsed.groupTitle
                vodModel.category_name = streamCategoryName
                vodModel.category_id = streamCategoryName
                // Every movie row gets "mp4" whatever the stream URL ends with.
                vodModel.container_extension = "mp4"
                // Favourite and parental flags match on the movie name; archive matches on the
                // category.
                vodModel.favourite = (!previousFavouriteList.isNullOrEmpty()
                        && previousFavouriteList.contains(vodModel.name))
                vodModel.parental_control = (!previousParentList.isNullOrEmpty()
                        && previousParentList.contains(vodModel.name))
                vodModel.archive = (!previousArchiveList.isNullOrEmpty()
                        && previousArchiveList.contains(vodModel.category_name))
                totalMoviesToBeInsert += 1

                movie.add(vodModel)
                // Same batching as the live path: flush at 5000 rows, then write the rest after
                // the loop.
                if (movie.size >= 5000) {
                    psDatabase.vodDao().insertVods(movie)
                    movie.clear()
                }
            }

        }
        psDatabase.vodDao().insertVods(movie)
        movie.clear()

        return totalMoviesToBeInsert
    }

    /**
     * Same flow as insertIntoMovie, writing SeriesModel rows through seriesDao.
     */
    suspend fun insertIntoSeries(
        psDatabase: PSDatabase,
        content: String,
        connectionId: Long,
        previousFavouriteList: ArrayList<String>,
        previousParentList: ArrayList<String>,
        previousArchiveList: ArrayList<String>
    ): Int {


        // Follows the flow of insertIntoMovie, but a propagated exception here also ends the
        // import in parseMovieOrSeries.
        val series = ArrayList<SeriesModel>()

        var totalSeriesToBeInsert = 0

        val entries = Pattern.compile(EXTINF_TAG).split(content)
        for (entry in entries) {
            if (entry.startsWith(HEADER_TAG)) continue
            if (!EntryValidator.isValid(entry)) continue;
            val parsed: ParsedM3uEntry = parseEntry(entry)
            val seriesModel = SeriesModel()
            // Entries rejected by StringUtils.isNullOrBlankOrNull are skipped without touching the
            // counter or the total.
            if (!StringUtils.isNullOrBlankOrNull(parsed.streamId)) {
                seriesModel.connectionId = connectionId
                // Continues from whatever value the live or movie imports left, because this path
                // never resets the counter.
                channelCounter++
                seriesModel.num = channelCounter
                seriesModel.name =
                    if (parsed.title.isNullOrEmpty() || parsed.title.equals(
                            "null",
                            ignoreCase = true
                        )
                    ) "Show $channelCounter" else parsed.title
                // The stream URL becomes series_id and the logo becomes backdrop; no stream_type
                // is set on series rows.
                seriesModel.series_id = parsed.streamId
                seriesModel.backdrop = parsed.tvgLogo
                val currentTimeMillis = System.currentTimeMillis().toString()
                // The date is formatted in the time zone chosen in the settings
                var timeZoneId = SettingsDefaults.timeZone
                val preferences = AppCacheHelper.pref
                if (preferences != null) {
                    val storedTimeZone = preferences.getString(PrefKey.PS_KEY_SETTINGS_TIME_ZONE.name, timeZoneId)
                    if (storedTimeZone != null) {
                        timeZoneId = storedTimeZone
                    }
                }
                // Uses the same time zone lookup as movies, with SettingsDefaults.timeZone when no
                // preference is stored. It also changes the shared formatter's zone.
                standardDateFormat.timeZone = TimeZone.getTimeZone(timeZoneId)
                seriesModel.last_modified = standardDateFormat.format(
                    currentTimeMillis.toLong()
                )
                val streamCategoryName =
                    if (parsed.groupTitle.isNullOrEmpty() || parsed.groupTitle.equals(
                            "null",
                            ignoreCase = true
                        )
                    ) "Unknown" else parsed.groupTitle
                seriesModel.category_name = streamCategoryName
                seriesModel.category_id = streamCategoryName
                seriesModel.favourite = (!previousFavouriteList.isNullOrEmpty()
                        && previousFavouriteList.contains(seriesModel.name))
                seriesModel.parental_control = (!previousParentList.isNullOrEmpty()
                        && previousParentList.contains(seriesModel.name))
                seriesModel.archive = (!previousArchiveList.isNullOrEmpty()
                        && previousArchiveList.contains(seriesModel.category_name))
                totalSeriesToBeInsert += 1
                series.add(seriesModel)
                if (series.size >= 5000) {
                    psDatabase.seriesDao().insertSeriesList(series)
                    series.clear()
                }

            }
        }
        psDatabase.seriesDao().insertSeriesList(series)
        series.clear()

        return totalSeriesToBeInsert
    }
}
