/*
 * Turns a request described by an AuthParams object into repository calls and parsing, then
 * reports the outcome through lambda listeners. Each nested builder collects a stream type and
 * other inputs. It then builds a fresh AuthParams with a fixed request type, creates a new
 * PSFetchDataRequest, copies its listeners into it and calls init. init first fills the connection
 * fields from the Koin-provided ConnectionData, deriving the base URL from stored code-login JSON
 * when that login type is active, and then branches on the request type. FETCH_DATA feeds EPG, M3U
 * or Xtream content to the PsAuthData parsers, GET_DESCRIPTION turns one item's JSON into a
 * MediaInfoModel or a catchup map, and GET_TMDB_INFO forwards a TmdbModel. Listeners are read when
 * each callback fires, so a listener left null means that outcome goes unreported.
 */
package com.dorvobex.purplesdk.sdkrequest

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.OSLinkMovieSeriesModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.Seasons
import com.dorvobex.purplesdk.sdkmodels.SeriesInfoModel
import com.dorvobex.purplesdk.sdkmodels.mode_code.ModelServerInfo
import com.dorvobex.purplesdk.sdkmodels.mode_code.ServerInfo
import com.dorvobex.purplesdk.sdkmodels.tmdb_models.TmdbModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import app.dns.ApiRepository
import app.dns.DnsInfoModel
import app.dns.SdkResponseListener
import app.epg.EpgCallback
import app.epg.EpgDownloaderParser
import app.epg.PsAuthData
import io.AuthParams
import io.ConnectionData
import org.json.JSONArray
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.util.StringUtils
import java.io.InputStream
import java.util.ArrayList
import java.util.HashMap

/**
 * Holds the listener lambdas for one request and the logic that runs it. Each execute call in the
 * builders below creates its own instance and keeps no reference to it, so the listener fields
 * belong to that single request.
 */
class PSFetchDataRequest : KoinComponent {
    private val TAG = PSFetchDataRequest::class.java.simpleName
    /**
     * Receives every failure as a PSError built from a throwable, or null, and an integer code.
     * The codes used here are 1 wherever a repository call reports a throwable, 6 alongside the
     * credential IllegalStateException and when no description model was built, and 9 for any EPG
     * status other than 3.
     */
    private var hErrorListener: ((PSError) -> Unit)? = null
    /**
     * Invoked with 3 once a FETCH_DATA download has been parsed. Every builder copies its own
     * success listener into this field before init runs.
     */
    internal var hSuccessListener: ((Int) -> Unit)? = null
    /**
     * Receives the MediaInfoModel assembled by the GET_DESCRIPTION branch for every stream type
     * except CATCHUP.
     */
    private var hDescriptionListener: ((MediaInfoModel) -> Unit)? = null
    /**
     * Receives the map produced by psAuthData.parseCatchup when a GET_DESCRIPTION request uses
     * PSStreamType.CATCHUP; among the builders, only GetDetailsRequestBuilder sets it.
     */
    private var hCatchupListener: ((HashMap<String, ArrayList<CatchupShowModel>>) -> Unit)? = null
    /**
     * Receives the TmdbModel from the GET_TMDB_INFO branch; among the builders, only
     * GetTMDBDetailsRequestBuilder sets it.
     */
    private var hTmdbListener: ((TmdbModel) -> Unit)? = null

    /**
     * Connection settings such as login type, URLs, credentials and playlist type. They are
     * resolved from Koin on first access, which happens at the start of init, so constructing the
     * request does not touch the container.
     */
    private val psData: ConnectionData by lazy { get() }
    /**
     * Repository that performs the network calls. Each call takes a SdkResponseListener or lambdas
     * and reports back through callbacks, so every outcome of init arrives through the listener
     * fields rather than a return value.
     */
    private val psApiRepository: ApiRepository by lazy { get() }
    /**
     * Parser and store for downloaded content. The FETCH_DATA branches hand it JSON text or input
     * streams, and the catchup path of GET_DESCRIPTION hands it the raw response. Each parse call
     * takes a completion lambda, which this class turns into a success or catchup callback.
     */
    internal val psAuthData: PsAuthData by lazy{ get() }
    /**
     * Case-insensitive match against XSTREAM. Kotlin's String?.equals returns false for a null
     * receiver compared with a non-null string, so a missing type counts as not Xstream and
     * selects the m3url.
     */
    private fun isXstreamCodeLogin(type: String?): Boolean {
        return type.equals("XSTREAM", ignoreCase = true)
    }
    /**
     * Picks the base URL for the requested stream type from the code-login server info: each
     * section supplies url when its type is XSTREAM and m3url otherwise. For example, a livetv
     * section with type "xstream" makes a LIVE request use livetv.url, while type "m3u" makes it
     * use livetv.m3url.
     */
    private fun getCodeLoginConfiguration(
        streamType: PSStreamType?, serverInfo: ServerInfo
    ): String? {
        // A null stream type, and any type without a section here such as EPG, M3U or CATCHUP,
        // falls to the else branch and yields an empty string rather than null.
        return when (streamType) {
            PSStreamType.LIVE -> {
                if (isXstreamCodeLogin(serverInfo.livetv.type)) serverInfo.livetv.url else serverInfo.livetv.m3url
            }

            PSStreamType.VOD -> {
                if (isXstreamCodeLogin(serverInfo.movie.type)) serverInfo.movie.url else serverInfo.movie.m3url
            }

            PSStreamType.SERIES -> {
                if (isXstreamCodeLogin(serverInfo.show.type)) serverInfo.show.url else serverInfo.show.m3url
            }

            // _247 reads the jsonMember247 section with the same url-or-m3url rule as the other
            // three sections.
            PSStreamType._247 -> {
                if (isXstreamCodeLogin(serverInfo.jsonMember247.type)) serverInfo.jsonMember247.url else serverInfo.jsonMember247.m3url
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Fills psConfig in place from the stored connection and then starts the request chosen by
     * psConfig.requestType. The caller must set requestType, streamType and any request-specific
     * fields beforehand. Results are reported only through the listener fields, and a request type
     * outside the three handled here does nothing.
     */
    private fun init(psConfig: AuthParams) {
        // Copied first because the baseUrl when below branches on psConfig.loginType; whatever the
        // caller had put in loginType is overwritten.
        psConfig.loginType = psData.connection.loginType
        // Code login derives the URL from JSON stored in the connection; every other login type
        // uses the plain domainUrl, which may be null.
        psConfig.baseUrl = when (psConfig.loginType) {
            PSLoginType.CODELOGIN -> {
                // Gson maps the stored code-login string onto ModelServerInfo. A malformed string
                // makes Gson throw out of init to the caller of execute, before any listener is
                // invoked.
                val modelServerInfo =
                    Gson()
                        .fromJson(psData.connection.codeLoginData, ModelServerInfo::class.java)
                // For stream types without a section this stores an empty string in baseUrl, and
                // an empty string is not null, so it passes the url null checks further down.
                getCodeLoginConfiguration(psConfig.streamType, modelServerInfo.serverInfo)
            }

            else -> {
                // An elvis with null leaves the value unchanged, so a missing domainUrl gives a
                // null baseUrl. That leads to the code 6 error in the branches that download
                // baseUrl directly.
                psData.connection.domainUrl ?: null
            }

        }

        // These connection fields are copied unchanged, nulls included, because the elvis with
        // null has no effect. They travel inside psConfig into every repository call below that
        // takes psConfig.
        psConfig.username = psData.connection.username ?: null
        psConfig.password = psData.connection.password ?: null
        psConfig.playlistName = psData.connection.playlistName ?: null
        psConfig.codeModeToken = psData.connection.codeModeToken ?: null
        // playlistType later decides whether a non-EPG, non-M3U fetch goes through the XSTREAM
        // category call or a direct download of baseUrl.
        psConfig.playlistType = psData.connection.playlistType ?: null
        psConfig.epgUrl = psData.connection.epgUrl ?: null
        // FETCH_DATA downloads content, GET_DESCRIPTION parses one item's details and
        // GET_TMDB_INFO forwards TMDB data; any other value reaches an empty branch and nothing is
        // reported.
        when (psConfig.requestType) {
            PSRequestType.FETCH_DATA -> {
                // FETCH_DATA is split by stream type: EPG and M3U have their own paths, and every
                // other value, null included, goes to the playlist-type check.
                when (psConfig.streamType) {
                    PSStreamType.EPG -> {
                        // A parser is taken from Koin on each EPG request. startEpgService
                        // receives only the callback and not psConfig.
                        val epgDownloaderParser: EpgDownloaderParser = get()
                        epgDownloaderParser.startEpgService(object : EpgCallback {
                            override fun onComplete(status: Int) {
                                // Only status 3 counts as success and is forwarded to the success
                                // listener as 3. Every other status is reported as a PSError with
                                // a null throwable and code 9.
                                if (status == 3) {
                                    hSuccessListener?.invoke(3)
                                } else {
                                    hErrorListener?.invoke(PSError(null, 9))
                                }
                            }
                        })
                    }

                    PSStreamType.M3U -> {
                        // Copied to a local val so that the null check smart-casts it for the
                        // fetchUrl call.
                        val url = psConfig.baseUrl
                        if (url != null) {
                            // fetchUrl downloads the URL and reports through this listener. Only
                            // the error and input-stream callbacks act here; anything delivered
                            // through the other callbacks is ignored.
                            psApiRepository.fetchUrl(object : SdkResponseListener {
                                override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}

                                override fun onSdkError(t: Throwable) {
                                    // Any throwable from the download is passed through unchanged
                                    // with code 1.
                                    hErrorListener?.invoke(PSError(t, 1))
                                }

                                override fun onSdkResponse(response: Any?) {}

                                // The body is streamed straight into the parser, which invokes the
                                // lambda when it finishes; the success listener then receives 3.
                                override fun onSdkResponseInInputStream(inputStream: InputStream) {
                                    // The playlist goes through the same parser as live streams
                                    psAuthData.parseM3uLive(inputStream) {
                                        hSuccessListener?.invoke(3)
                                    }
                                }

                                override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {}

                                override fun onSdkToken(token: String) {}
                            }, url)
                        } else {
                            // With no base URL there is nothing to download, so the request ends
                            // at once with an IllegalStateException and code 6, and no network
                            // call is made.
                            hErrorListener?.invoke(
                                PSError(
                                    IllegalStateException("Do not forget to pass required credential"),
                                    6
                                )
                            )
                        }
                    }

                    else -> {
                        // LIVE, VOD, SERIES and the remaining stream types land here. An XSTREAM
                        // playlist fetches categories and streams through the repository, and any
                        // other playlist type downloads baseUrl and parses it as M3U.
                        if (psConfig.playlistType == PSPlaylistType.XSTREAM) {
                            // Starts empty and is replaced when onSdkCategory fires. The parsers
                            // receive whatever list cat refers to when onSdkResponse runs, so they
                            // see the categories only if the repository delivers them first.
                            var cat = ArrayList<CategoryModel>()
                            // The repository receives the whole psConfig, so the connection fields
                            // filled above must already be in place when this call is made.
                            psApiRepository.categoryApiEnqueue(psConfig, object : SdkResponseListener {
                                override fun onSdkCategory(categories: ArrayList<CategoryModel>) {
                                    // Rebinds cat to the delivered list rather than copying
                                    // elements into the existing one.
                                    cat = categories
                                }

                                override fun onSdkError(t: Throwable) {
                                    hErrorListener?.invoke(PSError(t, 1))
                                }

                                override fun onSdkResponse(response: Any?) {
                                    // A response that is null or is not a Gson JsonElement becomes
                                    // null here and leads to the code 6 error below.
                                    val jsonResponse = response as? JsonElement
                                    val loginType = psConfig.loginType
                                    val streamType = psConfig.streamType

                                    // Parsing needs the JSON, the login type set at the top of
                                    // init and a stream type. If any of them is missing, the
                                    // request fails with code 6 and no parser runs.
                                    if (jsonResponse != null && loginType != null && streamType != null) {
                                        // jsonResponse.toString() serialises the Gson tree back to
                                        // JSON text, which is the form the PsAuthData parsers
                                        // take.
                                        when (streamType) {

                                            PSStreamType.LIVE -> {
                                                // Each parser gets the login type, the raw JSON and
                                                // the category list captured above. Its completion
                                                // lambda reports success with 3; the LIVE, VOD and
                                                // SERIES branches differ only in which parser runs.
                                                psAuthData.parseLiveTv(
                                                    loginType,
                                                    jsonResponse.toString(),
                                                    cat
                                                ){
                                                    hSuccessListener?.invoke(3)
                                                }
                                            }

                                            PSStreamType.VOD -> {
                                                // VOD streams go to parseVod with the same three
                                                // arguments and the same success handling.
                                                psAuthData.parseVod(
                                                    loginType,
                                                    jsonResponse.toString(),
                                                    cat
                                                ){
                                                    hSuccessListener?.invoke(3)
                                                }
                                            }

                                            PSStreamType.SERIES -> {
                                                // SERIES streams go to parseSeries with the same
                                                // arguments and the same success handling.
                                                psAuthData.parseSeries(
                                                    loginType,
                                                    jsonResponse.toString(),
                                                    cat
                                                ){
                                                    hSuccessListener?.invoke(3)
                                                }
                                            }

                                            else -> {
                                                // An XSTREAM fetch for any stream type other than
                                                // LIVE, VOD or SERIES, such as _247 or CATCHUP,
                                                // reaches this branch only after the response has
                                                // arrived, and is reported as code 6.
                                                hErrorListener?.invoke(
                                                    PSError(
                                                        IllegalStateException(
                                                            "Do not forget to pass required credential"
                                                        ), 6
                                                    )
                                                )
                                            }
                                        }
                                    } else {
                                        // Reached when the response was not a JsonElement or when
                                        // the login or stream type is null. It uses the same
                                        // IllegalStateException and code 6 as a missing URL.
                                        hErrorListener?.invoke(
                                            PSError(
                                                IllegalStateException(
                                                    "Do not forget to pass required credential"
                                                ), 6
                                            )
                                        )
                                    }
                                }

                                // Xstream results arrive as parsed JSON through onSdkResponse, so
                                // the stream, DNS and token callbacks are ignored in this
                                // listener.
                                override fun onSdkResponseInInputStream(inputStream: InputStream) {}

                                override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {}

                                override fun onSdkToken(token: String) {}
                            })
                        } else {

                            // Non-XSTREAM playlists download baseUrl directly and choose an M3U
                            // parser by stream type once the body arrives.
                            val url = psConfig.baseUrl
                            if (url == null) {
                                hErrorListener?.invoke(
                                    PSError(
                                        IllegalStateException(
                                            "Do not forget to pass required credential"
                                        ),
                                        6
                                    )
                                )
                                // Returns from init itself, not just from this branch, so nothing
                                // else runs for this request.
                                return
                            }
                            // Same download path as the M3U branch above, except that the parser
                            // depends on the requested stream type.
                            psApiRepository.fetchUrl(object : SdkResponseListener {
                                override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}

                                override fun onSdkError(t: Throwable) {
                                    hErrorListener?.invoke(PSError(t, 1))
                                }

                                override fun onSdkResponse(response: Any?) {}

                                override fun onSdkResponseInInputStream(inputStream: InputStream) {
                                    // The stream type is read from psConfig when the body arrives.
                                    // LIVE, VOD and SERIES each have their own M3U parser, and
                                    // each completion reports success with 3.
                                    when (psConfig.streamType) {

                                        PSStreamType.LIVE -> {
                                            psAuthData.parseM3uLive(inputStream) {
                                                hSuccessListener?.invoke(3)
                                            }
                                        }

                                        PSStreamType.VOD -> {
                                            // The M3U parsers take only the stream; neither
                                            // categories nor the login type are involved on this
                                            // path.
                                            psAuthData.parseM3uVod(inputStream) {
                                                hSuccessListener?.invoke(3)
                                            }
                                        }

                                        PSStreamType.SERIES -> {
                                            psAuthData.parseM3uSeries(inputStream) {
                                                hSuccessListener?.invoke(3)
                                            }
                                        }

                                        else -> {
                                            // Any other stream type, null included, fails with
                                            // code 6, and only after the whole download has
                                            // completed.
                                            hErrorListener?.invoke(
                                                PSError(
                                                    IllegalStateException(
                                                        "Do not forget to pass required credential"
                                                    ), 6
                                                )
                                            )
                                        }
                                    }
                                }

                                override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {}

                                override fun onSdkToken(token: String) {}
                            }, url)
                        }
                    }
                }
            }

            // Fetches details for one item identified by psConfig.streamId. The response is either
            // handed to the catchup parser or turned into a MediaInfoModel, which includes seasons
            // and episodes for series.
            PSRequestType.GET_DESCRIPTION -> {
                // The repository receives psConfig with the stream type and streamId set by
                // GetDetailsRequestBuilder; only onSdkError and onSdkResponse act in this
                // listener.
                psApiRepository.getVodSeriesDescriptionApiEnqueue(psConfig, object : SdkResponseListener {
                    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}

                    override fun onSdkError(t: Throwable) {
                        // Repository failures arrive here and are reported with code 1; no model
                        // is built.
                        hErrorListener?.invoke(PSError(t, 1))
                    }

                    override fun onSdkResponse(response: Any?) {
                        // The body is cast to a Gson JsonElement and later re-read as text with
                        // org.json, which is why it is converted to a string before parsing.
                        val jsonResponse = response as? JsonElement
                        // Stays null unless the response contains an "info" object; a null model
                        // at the end is reported as code 6 instead of a description.
                        var mediaModel: MediaInfoModel? = null

                        if (jsonResponse != null) {
                            // Catchup responses skip MediaInfoModel entirely. The raw JSON and the
                            // stream id, or an empty string when it is null, go to parseCatchup,
                            // and its resulting map goes to the catchup listener.
                            if (psConfig.streamType == PSStreamType.CATCHUP) {
                                psAuthData.parseCatchup(
                                    jsonResponse.toString(), psConfig.streamId.orEmpty()
                                ) {
                                    hCatchupListener?.invoke(it)
                                }
                            } else {
                                // org.json re-parses the text, and a top-level JSON array makes
                                // this constructor throw JSONException inside the callback.
                                val jsonObject = JSONObject(jsonResponse.toString())
                                val psStreamType = psConfig.streamType
                                val streamId = psConfig.streamId

                                // Without a stream type nothing is parsed, so mediaModel stays
                                // null and the request ends with code 6.
                                if (psStreamType != null) {
                                    // Filled from info.name below and reused when shortening
                                    // episode titles; it stays empty when the response has no info
                                    // object.
                                    var mediaName = ""

                                    // Parse JSON info object
                                    if (jsonObject.has("info") && jsonObject["info"] is JSONObject) {
                                        val infoObject = jsonObject.getJSONObject("info")

                                        // Built only when "info" is a JSON object. Every string
                                        // read uses optString, which returns an empty string for a
                                        // missing key and the text "null" for a JSON null; that is
                                        // why each fallback checks both cases.
                                        mediaModel = MediaInfoModel().apply {
                                            media_type = psStreamType.nm

                                            // TMDB fallback
                                            val tmdb = infoObject.optString("tmdb_id")
                                            // tmdb_id falls back to the "tmdb" key when it is
                                            // empty or "null". For example {"tmdb_id": null,
                                            // "tmdb": "550"} gives "550", while a non-empty
                                            // tmdb_id wins over tmdb.
                                            tmdb_id = if (tmdb.isNullOrEmpty() || tmdb.equals(
                                                    "null",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                infoObject.optString("tmdb")
                                            } else {
                                                tmdb
                                            }

                                            // Poster fallback
                                            val poster = infoObject.optString("movie_image")
                                            // The poster uses movie_image and falls back to cover
                                            // under the same empty-or-"null" rule; the fallback
                                            // value is taken as it is, even when it is empty too.
                                            poster_image =
                                                if (poster.isNullOrEmpty() || poster.equals(
                                                        "null", ignoreCase = true
                                                    )
                                                ) {
                                                    infoObject.optString("cover")
                                                } else {
                                                    poster
                                                }

                                            // Release date fallback
                                            var releaseDate =
                                                infoObject.optString("release_date")
                                            // Three spellings are tried in order: release_date,
                                            // then releasedate, then releaseDate, each one only
                                            // when the previous is empty or "null". The last is
                                            // used without a check, so when all three are missing
                                            // the result is an empty string.
                                            if (releaseDate.isNullOrEmpty() || releaseDate.equals(
                                                    "null", ignoreCase = true
                                                )
                                            ) {
                                                releaseDate =
                                                    infoObject.optString("releasedate")
                                                if (releaseDate.isNullOrEmpty() || releaseDate.equals(
                                                        "null", ignoreCase = true
                                                    )
                                                ) {
                                                    releaseDate =
                                                        infoObject.optString("releaseDate")
                                                }
                                            }
                                            release_date = releaseDate

                                            // Duration fallback
                                            var duration = infoObject.optString("duration")
                                            // Duration comes from "duration" or, when that is
                                            // empty or "null", from episode_run_time with no
                                            // further check.
                                            if (duration.isNullOrEmpty() || duration.equals(
                                                    "null", ignoreCase = true
                                                )
                                            ) {
                                                val runtime =
                                                    infoObject.optString("episode_run_time")
                                                duration = runtime
                                            }
                                            // this. is needed here because the local var duration
                                            // shadows the model's property inside apply.
                                            this.duration = duration
                                            // Basic fields
                                            name = infoObject.optString("name")
                                            // name is read on the line above, so from here on
                                            // mediaName holds the item name; orEmpty maps a null
                                            // name to an empty string.
                                            mediaName = this.name.orEmpty()

                                            // These descriptive fields are copied verbatim with no
                                            // fallback, so a missing key becomes an empty string.
                                            plot = infoObject.optString("plot")
                                            casts = infoObject.optString("cast")
                                            director = infoObject.optString("director")
                                            genre = infoObject.optString("genre")
                                            rating = infoObject.optString("rating")
                                            youtube_trailer = infoObject.optString("youtube_trailer")

                                            // Backdrop
                                            val backdropArray =
                                                infoObject.optJSONArray("backdrop_path")
                                            // backdrop_path must be an array. Its first element
                                            // becomes the string and an empty array gives an empty
                                            // string; a missing or non-array key leaves
                                            // backdrop_path null, because optJSONArray returns
                                            // null for it.
                                            backdrop_path = backdropArray?.let {
                                                if (it.length() > 0 && it.get(0) != null) it.get(
                                                    0
                                                ).toString() else ""
                                            }

                                            // VOD playing links
                                            if (jsonObject.has("vod") && jsonObject["vod"] is JSONObject) {
                                                val vodObject =
                                                    jsonObject.getJSONObject("vod")
                                                if (vodObject.has("links") && vodObject["links"] is JSONObject) {
                                                    val linksObject =
                                                        vodObject.getJSONObject("links")
                                                    val keys = linksObject.keys()
                                                    val linkList =
                                                        ArrayList<OSLinkMovieSeriesModel>()

                                                    while (keys.hasNext()) {
                                                        val key = keys.next()
                                                        linkList.add(
                                                            OSLinkMovieSeriesModel(
                                                                key, linksObject.getString(key)
                                                            )
                                                        )
                                                    }
                                                    // Assigned only when vod.links is an object;
                                                    // otherwise playingLinkList keeps the value
                                                    // MediaInfoModel gives it.
                                                    playingLinkList = linkList
                                                }
                                            }
                                        }
                                    }

                                    // Series episodes and seasons
                                    if (psStreamType == PSStreamType.SERIES && streamId != null) {
                                        var seriesInfoModelNew = SeriesInfoModel()
                                        var mSeasonList = ArrayList<Seasons>()

                                        // The seasons-array path is taken when the response has a
                                        // non-empty "season" value and a non-empty "seasons"
                                        // array; otherwise the else branch builds seasons from the
                                        // episodes alone. jsonObject["seasons"] uses get, which
                                        // throws JSONException for an absent key, but it is
                                        // evaluated only after the "season" check passes.
                                        if (!StringUtils.isEmpty(jsonObject.optString("season")) && jsonObject["seasons"] is JSONArray && jsonObject.getJSONArray(
                                                "seasons"
                                            ).length() > 0
                                        ) {
                                            seriesInfoModelNew = SeriesInfoModel()
                                            // The series name is copied from the media model, so
                                            // it is null when no info object was parsed.
                                            seriesInfoModelNew.name = mediaModel?.name
                                            mSeasonList = ArrayList<Seasons>()

                                            // Only entries with season number "0" are taken from the seasons array
                                            val seasonsArray = jsonObject.getJSONArray("seasons")
                                            for (i in 0 until seasonsArray.length()) {
                                                val seasonJson = seasonsArray.getJSONObject(i)
                                                // Each field is copied with an opt accessor, so
                                                // missing values become empty strings and
                                                // episode_count becomes 0. The filter below then
                                                // keeps or drops the whole entry.
                                                val seasons = Seasons()
                                                seasons.air_date = seasonJson.optString("air_date")
                                                seasons.episode_count = seasonJson.optInt("episode_count")
                                                seasons.id = seasonJson.optString("id")
                                                seasons.name = seasonJson.optString("name")
                                                seasons.overview = seasonJson.optString("overview")
                                                seasons.season_number = seasonJson.optString("season_number")
                                                seasons.cover = seasonJson.optString("cover")
                                                seasons.cover_big = seasonJson.optString("cover_big")
                                                if (seasons.season_number.equals("0", ignoreCase = true)) {
                                                    mSeasonList.add(seasons)
                                                }
                                            }

                                            // When episodes are present they can add seasons that
                                            // are not listed yet, and in the array form they also
                                            // produce an episode list.
                                            if (jsonObject.has("episodes")) {
                                                // seasonNameList is built once, from a copy of the
                                                // seasons collected so far. It is not updated when
                                                // the loop below appends seasons.
                                                val seasonListCopy = ArrayList(mSeasonList)
                                                val seasonNameList = ArrayList<String>()
                                                for (a in seasonListCopy.indices) {
                                                    seasonNameList.add(seasonListCopy[a].name ?: "")
                                                }
                                                // "episodes" comes in two shapes: an object keyed by
                                                // season number whose values are episode arrays, or
                                                // an array whose elements are episode arrays.
                                                when (val seasonObject =
                                                    jsonObject["episodes"]) {
                                                    is JSONObject -> {
                                                        // Keys are collected first so the loop can index
                                                        // them; they are held as ArrayList<Any>, which is
                                                        // why they are cast to String below.
                                                        val seasonNoList =
                                                            ArrayList<Any>()
                                                        val keyIterator =
                                                            seasonObject.keys()
                                                        while (keyIterator.hasNext()) {
                                                            seasonNoList.add(keyIterator.next())
                                                        }

                                                        // Seasons that are not listed yet are built from the episode keys
                                                        for (i in seasonNoList.indices) {
                                                            // Each key becomes a season name of the form "Season
                                                            // <key>". For example, key "2" gives "Season 2", and
                                                            // it is skipped if a season with exactly that name
                                                            // came from the seasons array.
                                                            val season = "Season ${seasonNoList[i] as String}"
                                                            if (!seasonNameList.contains(season)) {
                                                                // getJSONArray throws JSONException if a key maps to
                                                                // anything other than an array.
                                                                val episodeListArray =
                                                                    seasonObject.getJSONArray(
                                                                        seasonNoList[i] as String
                                                                    )

                                                                val seasons = Seasons()
                                                                // episode_count is the size of that season's array;
                                                                // for example, ten episodes under key "2" give an
                                                                // episode_count of 10.
                                                                seasons.episode_count =
                                                                    episodeListArray.length()
                                                                seasons.season_number =
                                                                    seasonNoList[i] as String

                                                                seasons.name = season

                                                                // Every episode is visited, but only the first one,
                                                                // j == 0, can set air_date, and only when its info
                                                                // object has releasedate.
                                                                for (j in 0 until episodeListArray.length()) {
                                                                    val episodeObject =
                                                                        episodeListArray.getJSONObject(
                                                                            j
                                                                        )
                                                                    if (episodeObject.has("info") && episodeObject["info"] is JSONObject) {
                                                                        val infoObject =
                                                                            episodeObject.getJSONObject(
                                                                                "info"
                                                                            )
                                                                        if (infoObject.has("releasedate") && j == 0) {
                                                                            seasons.air_date =
                                                                                infoObject.getString(
                                                                                    "releasedate"
                                                                                )
                                                                        }
                                                                    }
                                                                }

                                                                // The new season is appended after any seasons taken
                                                                // from the seasons array, in key-iteration order.
                                                                mSeasonList.add(seasons)
                                                            }
                                                        }
                                                    }

                                                    is JSONArray -> {
                                                        // In the array form each inner array holds episode
                                                        // objects. Every episode object becomes an Episodes
                                                        // entry, and each distinct season value adds a
                                                        // season.
                                                        val wholeEpisodeList =
                                                            ArrayList<Episodes>()
                                                        // Holds the season numbers already turned into
                                                        // Seasons entries in this branch, so each distinct
                                                        // episode season adds exactly one entry.
                                                        val seasonStrList =
                                                            ArrayList<String>()
                                                        val previousSeasonList =
                                                            ArrayList<Seasons>()
                                                        for (a in previousSeasonList.indices) {
                                                            val seasons1: Seasons =
                                                                previousSeasonList.get(a)
                                                            seasonStrList.add(
                                                                seasons1.season_number ?: ""
                                                            )
                                                        }

                                                        // Elements that are not arrays are skipped, and so
                                                        // are non-object entries inside each array, so mixed
                                                        // content does not stop the loop.
                                                        for (i in 0 until seasonObject.length()) {
                                                            if (seasonObject[i] is JSONArray) {
                                                                val episodeListArray =
                                                                    seasonObject.getJSONArray(
                                                                        i
                                                                    )
                                                                for (j in 0 until episodeListArray.length()) {
                                                                    if (episodeListArray[j] is JSONObject) {
                                                                        val episodeObject =
                                                                            episodeListArray.getJSONObject(
                                                                                j
                                                                            )
                                                                        val episodes =
                                                                            Episodes()
                                                                        // series_id, series_name and category_id all receive
                                                                        // the requested streamId, not values from the
                                                                        // episode JSON.
                                                                        episodes.series_id =
                                                                            streamId
                                                                        episodes.series_name =
                                                                            streamId
                                                                        episodes.category_id =
                                                                            streamId
                                                                        episodes.title =
                                                                            episodeObject.optString(
                                                                                "title"
                                                                            )

                                                                        // When the title contains the series name,
                                                                        // StringUtils.thirdDashSegment replaces it. With an
                                                                        // empty mediaName every title matches, because any
                                                                        // string contains the empty string.
                                                                        var epsTitle: String =
                                                                            episodes.title.toString()
                                                                        if (epsTitle.contains(
                                                                                mediaName
                                                                            )
                                                                        ) {
                                                                            epsTitle =
                                                                                StringUtils.thirdDashSegment(
                                                                                    epsTitle
                                                                                )
                                                                        }

                                                                        episodes.episodeNameTitle =
                                                                            epsTitle

                                                                        // seriesName takes the name read from the item's
                                                                        // info object, not anything from the episode itself.
                                                                        episodes.seriesName =
                                                                            mediaName
                                                                        episodes.id =
                                                                            episodeObject.optString(
                                                                                "id"
                                                                            )
                                                                        episodes.episode_num =
                                                                            episodeObject.optString(
                                                                                "episode_num"
                                                                            )
                                                                        episodes.container_extension =
                                                                            episodeObject.optString(
                                                                                "container_extension"
                                                                            )
                                                                        episodes.custom_sid =
                                                                            episodeObject.optString(
                                                                                "custom_sid"
                                                                            )
                                                                        episodes.added =
                                                                            episodeObject.optString(
                                                                                "added"
                                                                            )
                                                                        episodes.direct_source =
                                                                            episodeObject.optString(
                                                                                "direct_source"
                                                                            )
                                                                        // season is read with getString only after has
                                                                        // confirms the key. An episode without it keeps the
                                                                        // default season of Episodes and adds no season
                                                                        // entry.
                                                                        if (episodeObject.has(
                                                                                "season"
                                                                            )
                                                                        ) {
                                                                            episodes.season =
                                                                                episodeObject.getString(
                                                                                    "season"
                                                                                )
                                                                            // A season value not seen before creates a Seasons
                                                                            // with only its number and name set; for example
                                                                            // season "3" gives the name "Season 3". Its
                                                                            // episode_count and air_date keep their defaults.
                                                                            if (!seasonStrList.contains(
                                                                                    episodes.season
                                                                                )
                                                                            ) {
                                                                                seasonStrList.add(
                                                                                    episodes.season.orEmpty()
                                                                                )
                                                                                val seasons =
                                                                                    Seasons()
                                                                                seasons.season_number =
                                                                                    episodes.season
                                                                                seasons.name =
                                                                                    "Season ${episodes.season}"
                                                                                mSeasonList.add(
                                                                                    seasons
                                                                                )
                                                                            }

                                                                        }
                                                                        // Per-episode details come from the nested info
                                                                        // object when it is an object; otherwise these
                                                                        // fields keep their defaults.
                                                                        if (episodeObject.has(
                                                                                "info"
                                                                            ) && episodeObject["info"] is JSONObject
                                                                        ) {
                                                                            val infoObject =
                                                                                episodeObject.getJSONObject(
                                                                                    "info"
                                                                                )

                                                                            episodes.movie_image =
                                                                                infoObject.optString(
                                                                                    "movie_image"
                                                                                )

                                                                            episodes.plot =
                                                                                infoObject.optString(
                                                                                    "plot"
                                                                                )
                                                                            episodes.releasedate =
                                                                                infoObject.optString(
                                                                                    "releasedate"
                                                                                )
                                                                            episodes.rating =
                                                                                infoObject.optString(
                                                                                    "rating"
                                                                                )
                                                                            episodes.duration_secs =
                                                                                infoObject.optString(
                                                                                    "duration_secs"
                                                                                )
                                                                            episodes.duration =
                                                                                infoObject.optString(
                                                                                    "duration"
                                                                                )
                                                                            episodes.bitrate =
                                                                                infoObject.optString(
                                                                                    "bitrate"
                                                                                )
                                                                        }

                                                                        // Each key and value under links becomes an
                                                                        // OSLinkMovieSeriesModel, in key-iteration order.
                                                                        if (episodeObject.has(
                                                                                "links"
                                                                            ) && episodeObject["links"] is JSONObject
                                                                        ) {
                                                                            val linksObject =
                                                                                episodeObject.getJSONObject(
                                                                                    "links"
                                                                                )
                                                                            val playingLinksList =
                                                                                ArrayList<OSLinkMovieSeriesModel>()
                                                                            val linkKeys =
                                                                                linksObject.keys()
                                                                            while (linkKeys.hasNext()) {
                                                                                val key =
                                                                                    linkKeys.next()
                                                                                val value =
                                                                                    linksObject.getString(
                                                                                        key
                                                                                    )
                                                                                playingLinksList.add(
                                                                                    OSLinkMovieSeriesModel(
                                                                                        key,
                                                                                        value
                                                                                    )
                                                                                )
                                                                            }
                                                                            episodes.playingLinkList =
                                                                                playingLinksList

                                                                        }
                                                                        wholeEpisodeList.add(
                                                                            episodes
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        }

                                                        // Set episode list if available
                                                        if (wholeEpisodeList.isNotEmpty()) {
                                                            // An empty result leaves episodesList at its default
                                                            // rather than assigning an empty list.
                                                            seriesInfoModelNew.episodesList =
                                                                wholeEpisodeList
                                                        }
                                                    }
                                                }
                                            }

                                        } else {
                                            // Without a usable seasons array the season list
                                            // starts empty and is filled only from the episodes
                                            // data.
                                            seriesInfoModelNew = SeriesInfoModel()
                                            seriesInfoModelNew.name = mediaModel?.name
                                            mSeasonList = ArrayList<Seasons>()
                                            if (jsonObject.has("episodes")) {
                                                // mSeasonList was emptied just above, so
                                                // seasonNameList is empty and every key in the
                                                // object form yields a season.
                                                val seasonListCopy = ArrayList(mSeasonList)
                                                val seasonNameList = ArrayList<String>()
                                                for (a in seasonListCopy.indices) {
                                                    seasonNameList.add(seasonListCopy[a].name ?: "")
                                                }
                                                // The same two shapes are handled as in the branch
                                                // above: an object keyed by season, or an array of
                                                // episode arrays.
                                                when (val seasonObject =
                                                    jsonObject["episodes"]) {
                                                    is JSONObject -> {
                                                        val seasonNoList =
                                                            ArrayList<Any>()
                                                        val keyIterator =
                                                            seasonObject.keys()
                                                        while (keyIterator.hasNext()) {
                                                            seasonNoList.add(keyIterator.next())
                                                        }

                                                        // Each key becomes a season carrying its episode
                                                        // count and, from the first episode's
                                                        // info.releasedate, an air date.
                                                        for (i in seasonNoList.indices) {
                                                            val season = "Season ${seasonNoList[i] as String}"
                                                            if (!seasonNameList.contains(season)) {
                                                                val episodeListArray =
                                                                    seasonObject.getJSONArray(
                                                                        seasonNoList[i] as String
                                                                    )

                                                                val seasons = Seasons()
                                                                seasons.episode_count =
                                                                    episodeListArray.length()
                                                                seasons.season_number =
                                                                    seasonNoList[i] as String

                                                                seasons.name = season

                                                                for (j in 0 until episodeListArray.length()) {
                                                                    val episodeObject =
                                                                        episodeListArray.getJSONObject(
                                                                            j
                                                                        )
                                                                    if (episodeObject.has("info") && episodeObject["info"] is JSONObject) {
                                                                        val infoObject =
                                                                            episodeObject.getJSONObject(
                                                                                "info"
                                                                            )
                                                                        if (infoObject.has("releasedate") && j == 0) {
                                                                            seasons.air_date =
                                                                                infoObject.getString(
                                                                                    "releasedate"
                                                                                )
                                                                        }
                                                                    }
                                                                }

                                                                mSeasonList.add(seasons)
                                                            }
                                                        }
                                                        // In the object form seasonList is assigned here and
                                                        // again after the if/else below; both assignments
                                                        // refer to the same list.
                                                        seriesInfoModelNew.seasonList =
                                                            mSeasonList
                                                    }

                                                    is JSONArray -> {
                                                        // The array form builds the episode list and derives
                                                        // seasons from the distinct episode season values.
                                                        val episodesList =
                                                            ArrayList<Episodes>()
                                                        // Seeded from mSeasonList, which is empty in this
                                                        // branch, so the first episode of each distinct
                                                        // season value creates that season's entry.
                                                        val seasonStrList = ArrayList<String>()
                                                        for (a in mSeasonList.indices) {
                                                            val seasons1: Seasons =
                                                                mSeasonList.get(a)
                                                            seasonStrList.add(
                                                                seasons1.season_number ?: ""
                                                            )
                                                        }

                                                        // Non-array elements of episodes, and non-object
                                                        // entries inside each array, are skipped.
                                                        for (i in 0 until seasonObject.length()) {
                                                            if (seasonObject[i] is JSONArray) {
                                                                val episodeListArray =
                                                                    seasonObject.getJSONArray(
                                                                        i
                                                                    )
                                                                for (j in 0 until episodeListArray.length()) {
                                                                    if (episodeListArray[j] is JSONObject) {
                                                                        val episodeObject =
                                                                            episodeListArray.getJSONObject(
                                                                                j
                                                                            )
                                                                        val episodes =
                                                                            Episodes()
                                                                        // The requested streamId fills series_id,
                                                                        // series_name and category_id for every episode.
                                                                        episodes.series_id =
                                                                            streamId
                                                                        episodes.series_name =
                                                                            streamId
                                                                        episodes.category_id =
                                                                            streamId
                                                                        episodes.title =
                                                                            episodeObject.optString(
                                                                                "title"
                                                                            )

                                                                        // Titles that contain mediaName are shortened with
                                                                        // StringUtils.thirdDashSegment. The shortened form
                                                                        // goes to episodeNameTitle, while title keeps the
                                                                        // original text.
                                                                        var epsTitle: String =
                                                                            episodes.title.toString()
                                                                        if (epsTitle.contains(
                                                                                mediaName
                                                                            )
                                                                        ) {
                                                                            epsTitle =
                                                                                StringUtils.thirdDashSegment(
                                                                                    epsTitle
                                                                                )
                                                                        }

                                                                        episodes.episodeNameTitle =
                                                                            epsTitle

                                                                        episodes.seriesName =
                                                                            mediaName
                                                                        episodes.id =
                                                                            episodeObject.optString(
                                                                                "id"
                                                                            )
                                                                        episodes.episode_num =
                                                                            episodeObject.optString(
                                                                                "episode_num"
                                                                            )
                                                                        episodes.container_extension =
                                                                            episodeObject.optString(
                                                                                "container_extension"
                                                                            )
                                                                        episodes.custom_sid =
                                                                            episodeObject.optString(
                                                                                "custom_sid"
                                                                            )
                                                                        episodes.added =
                                                                            episodeObject.optString(
                                                                                "added"
                                                                            )
                                                                        episodes.direct_source =
                                                                            episodeObject.optString(
                                                                                "direct_source"
                                                                            )
                                                                        if (episodeObject.has(
                                                                                "season"
                                                                            )
                                                                        ) {
                                                                            episodes.season =
                                                                                episodeObject.getString(
                                                                                    "season"
                                                                                )
                                                                            // Each distinct season value adds one Seasons entry
                                                                            // named "Season <value>", without an episode count
                                                                            // or air date.
                                                                            if (!seasonStrList.contains(
                                                                                    episodes.season
                                                                                )
                                                                            ) {
                                                                                seasonStrList.add(
                                                                                    episodes.season.orEmpty()
                                                                                )
                                                                                val seasons =
                                                                                    Seasons()
                                                                                seasons.season_number =
                                                                                    episodes.season
                                                                                seasons.name =
                                                                                    "Season ${episodes.season}"
                                                                                mSeasonList.add(
                                                                                    seasons
                                                                                )
                                                                            }

                                                                        }
                                                                        // When present as an object, info fills the image,
                                                                        // plot, release date, rating, durations and bitrate
                                                                        // of the episode.
                                                                        if (episodeObject.has(
                                                                                "info"
                                                                            ) && episodeObject["info"] is JSONObject
                                                                        ) {
                                                                            val infoObject =
                                                                                episodeObject.getJSONObject(
                                                                                    "info"
                                                                                )

                                                                            episodes.movie_image =
                                                                                infoObject.optString(
                                                                                    "movie_image"
                                                                                )

                                                                            episodes.plot =
                                                                                infoObject.optString(
                                                                                    "plot"
                                                                                )
                                                                            episodes.releasedate =
                                                                                infoObject.optString(
                                                                                    "releasedate"
                                                                                )
                                                                            episodes.rating =
                                                                                infoObject.optString(
                                                                                    "rating"
                                                                                )
                                                                            episodes.duration_secs =
                                                                                infoObject.optString(
                                                                                    "duration_secs"
                                                                                )
                                                                            episodes.duration =
                                                                                infoObject.optString(
                                                                                    "duration"
                                                                                )
                                                                            episodes.bitrate =
                                                                                infoObject.optString(
                                                                                    "bitrate"
                                                                                )
                                                                        }

                                                                        // Links are turned into OSLinkMovieSeriesModel
                                                                        // entries in key-iteration order, as in the other
                                                                        // passes.
                                                                        if (episodeObject.has(
                                                                                "links"
                                                                            ) && episodeObject["links"] is JSONObject
                                                                        ) {
                                                                            val linksObject =
                                                                                episodeObject.getJSONObject(
                                                                                    "links"
                                                                                )
                                                                            val playingLinksList =
                                                                                ArrayList<OSLinkMovieSeriesModel>()
                                                                            val linkKeys =
                                                                                linksObject.keys()
                                                                            while (linkKeys.hasNext()) {
                                                                                val key =
                                                                                    linkKeys.next()
                                                                                val value =
                                                                                    linksObject.getString(
                                                                                        key
                                                                                    )
                                                                                playingLinksList.add(
                                                                                    OSLinkMovieSeriesModel(
                                                                                        key,
                                                                                        value
                                                                                    )
                                                                                )
                                                                            }
                                                                            episodes.playingLinkList =
                                                                                playingLinksList

                                                                        }
                                                                        episodesList.add(
                                                                            episodes
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // Set episode list if available
                                                        if (episodesList.isNotEmpty()) {
                                                            // Assigned only when at least one episode was built.
                                                            seriesInfoModelNew.episodesList =
                                                                episodesList
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        // Set seasonList to the series model
                                        seriesInfoModelNew.seasonList = mSeasonList

                                        // Parse episodes if present
                                        if (jsonObject.has("episodes")) {
                                            // When no seasons were found, the episodes go into a
                                            // fresh SeriesInfoModel that carries only the name,
                                            // and that model then replaces seriesInfoModelNew.
                                            val isListEmpty = seriesInfoModelNew.seasonList
                                            var modelForEpisode = seriesInfoModelNew
                                            if (isListEmpty.isNullOrEmpty()) {
                                                modelForEpisode = SeriesInfoModel()
                                                modelForEpisode.name = mediaModel?.name
                                            }


                                            // Built from scratch here, so any episodes assigned in
                                            // the branches above are replaced at the end of this
                                            // pass.
                                            val episodesList = ArrayList<Episodes>()
                                            when (val seasonObject =
                                                jsonObject["episodes"]) {
                                                is JSONObject -> {
                                                    // In the object form every key's array is read in
                                                    // key-iteration order, with no filtering against the
                                                    // seasons already known.
                                                    val keys = seasonObject.keys()
                                                    val seasonNoListTemp = ArrayList<Any>()
                                                    while (keys.hasNext()) {
                                                        seasonNoListTemp.add(keys.next())
                                                    }
                                                    for (k in seasonNoListTemp.indices) {
                                                        val episodeArray =
                                                            seasonObject.getJSONArray(
                                                                seasonNoListTemp[k] as String
                                                            )
                                                        // Unlike the array form, elements are not
                                                        // type-checked here: getJSONObject throws
                                                        // JSONException if an element is not an object.
                                                        for (i in 0 until episodeArray.length()) {
                                                            val episodeObject =
                                                                episodeArray.getJSONObject(i)
                                                            val episodes = Episodes()
                                                            // As in the earlier passes, streamId fills the three
                                                            // id fields.
                                                            episodes.series_id = streamId
                                                            episodes.series_name =
                                                                streamId
                                                            episodes.category_id =
                                                                streamId
                                                            episodes.title =
                                                                episodeObject.optString("title")

                                                            // Title shortening follows the same
                                                            // contains-then-thirdDashSegment rule as the earlier
                                                            // passes.
                                                            var epsTitle: String =
                                                                episodes.title.toString()
                                                            if (epsTitle.contains(
                                                                    mediaName
                                                                )
                                                            ) {
                                                                epsTitle =
                                                                    StringUtils.thirdDashSegment(
                                                                        epsTitle
                                                                    )
                                                            }

                                                            episodes.episodeNameTitle =
                                                                epsTitle

                                                            episodes.seriesName =
                                                                mediaName
                                                            episodes.id =
                                                                episodeObject.optString("id")
                                                            episodes.episode_num =
                                                                episodeObject.optString("episode_num")
                                                            episodes.container_extension =
                                                                episodeObject.optString("container_extension")
                                                            episodes.custom_sid =
                                                                episodeObject.optString("custom_sid")
                                                            episodes.added =
                                                                episodeObject.optString("added")
                                                            episodes.direct_source =
                                                                episodeObject.optString("direct_source")
                                                            // optString gives an empty string for a missing
                                                            // season, whereas the earlier passes left the field
                                                            // unassigned in that case.
                                                            episodes.season =
                                                                episodeObject.optString("season")
                                                            // The info object, when it is an object, supplies
                                                            // image, plot, release date, rating, durations and
                                                            // bitrate.
                                                            if (episodeObject.has("info") && episodeObject["info"] is JSONObject) {
                                                                val infoObject =
                                                                    episodeObject.getJSONObject(
                                                                        "info"
                                                                    )
                                                                episodes.movie_image =
                                                                    infoObject.optString("movie_image")
                                                                episodes.plot =
                                                                    infoObject.optString("plot")
                                                                episodes.releasedate =
                                                                    infoObject.optString("releasedate")
                                                                episodes.rating =
                                                                    infoObject.optString("rating")
                                                                episodes.duration_secs =
                                                                    infoObject.optString("duration_secs")
                                                                episodes.duration =
                                                                    infoObject.optString("duration")
                                                                episodes.bitrate =
                                                                    infoObject.optString("bitrate")
                                                            }

                                                            if (episodeObject.has("links") && episodeObject["links"] is JSONObject) {
                                                                val linksObject =
                                                                    episodeObject.getJSONObject(
                                                                        "links"
                                                                    )
                                                                // keys() is typed here as an iterator of unknown
                                                                // elements, so each key is cast to String before
                                                                // use.
                                                                val linkKeys: Iterator<*> =
                                                                    linksObject.keys()
                                                                val list =
                                                                    ArrayList<OSLinkMovieSeriesModel>()
                                                                while (linkKeys.hasNext()) {
                                                                    val linkKey =
                                                                        linkKeys.next() as String
                                                                    list.add(
                                                                        OSLinkMovieSeriesModel(
                                                                            linkKey,
                                                                            linksObject.getString(
                                                                                linkKey
                                                                            )
                                                                        )
                                                                    )
                                                                }
                                                                episodes.playingLinkList =
                                                                    list
                                                            }

                                                            episodesList.add(episodes)
                                                        }

                                                    }
                                                }

                                                is JSONArray -> {
                                                    // The array form checks each element's type,
                                                    // skipping groups that are not arrays and entries
                                                    // that are not objects.
                                                    val episodeRoot = seasonObject
                                                    for (i in 0 until episodeRoot.length()) {
                                                        if (episodeRoot.get(i) is JSONArray) {
                                                            val episodeArray =
                                                                episodeRoot.getJSONArray(i)
                                                            for (j in 0 until episodeArray.length()) {
                                                                if (episodeArray.get(j) is JSONObject) {
                                                                    val episodeObject =
                                                                        episodeArray.getJSONObject(
                                                                            j
                                                                        )
                                                                    val episodes =
                                                                        Episodes()
                                                                    // series_id, series_name and category_id again take
                                                                    // streamId.
                                                                    episodes.series_id =
                                                                        streamId
                                                                    episodes.series_name =
                                                                        streamId
                                                                    episodes.category_id =
                                                                        streamId
                                                                    episodes.title =
                                                                        episodeObject.optString(
                                                                            "title"
                                                                        )

                                                                    // The episode name is shortened under the same rule
                                                                    // when the title contains mediaName.
                                                                    var epsTitle: String =
                                                                        episodes.title.toString()
                                                                    if (epsTitle.contains(
                                                                            mediaName
                                                                        )
                                                                    ) {
                                                                        epsTitle =
                                                                            StringUtils.thirdDashSegment(
                                                                                epsTitle
                                                                            )
                                                                    }

                                                                    episodes.episodeNameTitle =
                                                                        epsTitle

                                                                    episodes.seriesName =
                                                                        mediaName
                                                                    episodes.id =
                                                                        episodeObject.optString(
                                                                            "id"
                                                                        )
                                                                    episodes.episode_num =
                                                                        episodeObject.optString(
                                                                            "episode_num"
                                                                        )
                                                                    episodes.container_extension =
                                                                        episodeObject.optString(
                                                                            "container_extension"
                                                                        )
                                                                    episodes.custom_sid =
                                                                        episodeObject.optString(
                                                                            "custom_sid"
                                                                        )
                                                                    episodes.added =
                                                                        episodeObject.optString(
                                                                            "added"
                                                                        )
                                                                    episodes.direct_source =
                                                                        episodeObject.optString(
                                                                            "direct_source"
                                                                        )
                                                                    // season is read with optString, so a missing value
                                                                    // becomes an empty string.
                                                                    episodes.season =
                                                                        episodeObject.optString(
                                                                            "season"
                                                                        )
                                                                    // Per-episode details are copied from info only when
                                                                    // it is a JSON object.
                                                                    if (episodeObject.has(
                                                                            "info"
                                                                        ) && episodeObject["info"] is JSONObject
                                                                    ) {
                                                                        val infoObject =
                                                                            episodeObject.getJSONObject(
                                                                                "info"
                                                                            )
                                                                        episodes.movie_image =
                                                                            infoObject.optString(
                                                                                "movie_image"
                                                                            )
                                                                        episodes.plot =
                                                                            infoObject.optString(
                                                                                "plot"
                                                                            )
                                                                        episodes.releasedate =
                                                                            infoObject.optString(
                                                                                "releasedate"
                                                                            )
                                                                        episodes.rating =
                                                                            infoObject.optString(
                                                                                "rating"
                                                                            )
                                                                        episodes.duration_secs =
                                                                            infoObject.optString(
                                                                                "duration_secs"
                                                                            )
                                                                        episodes.duration =
                                                                            infoObject.optString(
                                                                                "duration"
                                                                            )
                                                                        episodes.bitrate =
                                                                            infoObject.optString(
                                                                                "bitrate"
                                                                            )
                                                                    }

                                                                    // Each key and value of links becomes one
                                                                    // OSLinkMovieSeriesModel.
                                                                    if (episodeObject.has(
                                                                            "links"
                                                                        ) && episodeObject["links"] is JSONObject
                                                                    ) {
                                                                        val linksObject =
                                                                            episodeObject.getJSONObject(
                                                                                "links"
                                                                            )
                                                                        val list =
                                                                            ArrayList<OSLinkMovieSeriesModel>()
                                                                        val linkKeys =
                                                                            linksObject.keys()
                                                                        while (linkKeys.hasNext()) {
                                                                            val key =
                                                                                linkKeys.next()
                                                                            list.add(
                                                                                OSLinkMovieSeriesModel(
                                                                                    key,
                                                                                    linksObject.getString(
                                                                                        key
                                                                                    )
                                                                                )
                                                                            )
                                                                        }
                                                                        episodes.playingLinkList =
                                                                            list
                                                                    }

                                                                    episodesList.add(
                                                                        episodes
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                            // This list replaces any episodesList assigned in the
                                            // branches above, and an empty list is stored as it
                                            // is.
                                            modelForEpisode.episodesList = episodesList
                                            // seriesInfoModelNew now refers to the model holding
                                            // the episodes, which is the fresh one when no seasons
                                            // were found.
                                            seriesInfoModelNew = modelForEpisode
                                        }

                                        // The series data is attached only when mediaModel exists.
                                        // After that, the description listener receives the model,
                                        // or code 6 is reported when no info object produced one.
                                        mediaModel?.seriesInfoModel = seriesInfoModelNew
                                    }
                                }

                                // Call listener
                                mediaModel?.let { model -> hDescriptionListener?.invoke(model) }
                                    ?: hErrorListener?.invoke(PSError(null, 6))
                            }
                        }
                    }

                    // Description data arrives only through onSdkResponse; the stream, DNS and
                    // token callbacks are ignored.
                    override fun onSdkResponseInInputStream(inputStream: InputStream) {}

                    override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {}

                    override fun onSdkToken(token: String) {}
                })
            }

            // psConfig carries the API key, id and title set by GetTMDBDetailsRequestBuilder. A
            // result goes to the TMDB listener and an error goes to the error listener with code
            // 1; the connection fields filled at the top of init are not read by this branch
            // itself.
            PSRequestType.GET_TMDB_INFO -> {
                psApiRepository.getTmdbInfoApiEnqueue(
                    psConfig,
                    onResponse = {
                        hTmdbListener?.invoke(it)
                    },
                    onError = {
                        hErrorListener?.invoke(PSError(it, 1))
                    },
                )
            }

            else -> {}
        }
    }


    /**
     * Builder for FETCH_DATA requests. The stream type comes from the constructor; the no-argument
     * constructor leaves it null, and a null type ends with code 6 on both the XSTREAM and the M3U
     * path.
     */
    class FetchRequestBuilder : PSFetchDataRequestBuilder {
        private var hPsStreamType: PSStreamType? = null
        /**
         * Stored here and copied into the request at execute time, so changing it after execute
         * does not affect a request that has already started.
         */
        private var hSuccessListener: ((Int) -> Unit)? = null
        private var hErrorListener: ((PSError) -> Unit)? = null

        constructor()

        constructor(psStreamType: PSStreamType) {
            hPsStreamType = psStreamType
        }

        /**
         * Builds a new AuthParams and a new request on every call, so calling execute twice starts
         * two independent requests that share the same listeners.
         */
        fun execute() {
            val psConfiguration = AuthParams()
            psConfiguration.requestType = PSRequestType.FETCH_DATA
            psConfiguration.streamType = hPsStreamType
            // Listeners are assigned inside also before init is chained. This order matters
            // because init can report an error synchronously, for example for a missing base URL,
            // before it returns.
            PSFetchDataRequest().also {
                it.hSuccessListener = this.hSuccessListener
                it.hErrorListener = this.hErrorListener
            }.init(psConfiguration)
        }

        /**
         * Setters return the builder for chaining; calling one twice keeps only the last listener.
         */
        override fun onError(listener: (PSError) -> Unit): FetchRequestBuilder {
            this.hErrorListener = listener
            return this
        }

        /**
         * The success listener receives the status integer, which is 3 on every success path of
         * FETCH_DATA.
         */
        override fun onResponse(listener: (Int) -> Unit): FetchRequestBuilder {
            this.hSuccessListener = listener
            return this
        }

    }


    /**
     * Builder for GET_TMDB_INFO. The four-argument constructor supplies the stream type, API key,
     * TMDB id and title that reach getTmdbInfoApiEnqueue inside psConfig; the no-argument
     * constructor leaves them all null.
     */
    class GetTMDBDetailsRequestBuilder : PSFetchDataRequestBuilder {
        private var hPsStreamType: PSStreamType? = null
        private var hTmdbApiKey: String? = null
        private var hTmdbId: String? = null
        private var hTmdbTitle: String? = null
        private var hSuccessListener: ((Int) -> Unit)? = null
        private var hTmdbListener: ((TmdbModel) -> Unit)? = null
        private var hErrorListener: ((PSError) -> Unit)? = null

        constructor()

        constructor(
            psStreamType: PSStreamType,
            tmdbApiKey: String,
            tmdbId: String,
            tmdbTitle: String
        ) {
            hPsStreamType = psStreamType
            hTmdbApiKey = tmdbApiKey
            hTmdbId = tmdbId
            hTmdbTitle = tmdbTitle
        }

        /**
         * Copies the TMDB inputs into a fresh AuthParams and gives the success, error and TMDB
         * listeners to a new request before init runs.
         */
        fun execute() {
            val psConfiguration = AuthParams()
            psConfiguration.requestType = PSRequestType.GET_TMDB_INFO
            psConfiguration.streamType = hPsStreamType
            psConfiguration.tmdbApiKey = hTmdbApiKey
            psConfiguration.tmdbId = hTmdbId
            psConfiguration.tmdbTitle = hTmdbTitle
            PSFetchDataRequest().also {
                it.hSuccessListener = this.hSuccessListener
                it.hErrorListener = this.hErrorListener
                it.hTmdbListener = this.hTmdbListener
            }.init(psConfiguration)
        }

        /**
         * TMDB results arrive through this listener as a TmdbModel, while failures come through
         * onError.
         */
        fun onTmdbResponse(listener: (TmdbModel) -> Unit): GetTMDBDetailsRequestBuilder {
            this.hTmdbListener = listener
            return this
        }

        /**
         * Failures of the TMDB call reach this listener with code 1.
         */
        override fun onError(listener: (PSError) -> Unit): GetTMDBDetailsRequestBuilder {
            this.hErrorListener = listener
            return this
        }

        override fun onResponse(listener: (Int) -> Unit): GetTMDBDetailsRequestBuilder {
            this.hSuccessListener = listener
            return this
        }

    }

    /**
     * Builder for GET_DESCRIPTION. streamId names the item, and the stream type decides whether
     * the outcome comes through onCatchupResponse for CATCHUP or through onDescriptionResponse for
     * every other type.
     */
    class GetDetailsRequestBuilder : PSFetchDataRequestBuilder {
        private var hPsStreamType: PSStreamType? = null
        private var hStreamId: String? = null
        private var hSuccessListener: ((Int) -> Unit)? = null
        private var hErrorListener: ((PSError) -> Unit)? = null
        private var hDescriptionListener: ((MediaInfoModel) -> Unit)? = null
        private var hCatchupListener: ((HashMap<String, ArrayList<CatchupShowModel>>) -> Unit)? =
            null


        constructor()

        constructor(psStreamType: PSStreamType, streamId: String) {
            hPsStreamType = psStreamType
            hStreamId = streamId
        }

        /**
         * All four listeners are copied before init, because the description branch picks the
         * catchup or description listener by stream type only when the response arrives.
         */
        fun execute() {
            val psConfiguration = AuthParams()
            psConfiguration.requestType = PSRequestType.GET_DESCRIPTION
            psConfiguration.streamType = hPsStreamType
            psConfiguration.streamId = hStreamId
            PSFetchDataRequest().also {
                it.hSuccessListener = this.hSuccessListener
                it.hErrorListener = this.hErrorListener
                it.hDescriptionListener = this.hDescriptionListener
                it.hCatchupListener = this.hCatchupListener
            }.init(psConfiguration)
        }

        /**
         * Receives the assembled MediaInfoModel, including seriesInfoModel for SERIES requests
         * with a stream id.
         */
        fun onDescriptionResponse(listener: (MediaInfoModel) -> Unit): GetDetailsRequestBuilder {
            this.hDescriptionListener = listener
            return this
        }

        /**
         * Receives the catchup map for CATCHUP requests; the description listener is not invoked
         * on that path.
         */
        fun onCatchupResponse(listener: (HashMap<String, ArrayList<CatchupShowModel>>) -> Unit): GetDetailsRequestBuilder {
            this.hCatchupListener = listener
            return this
        }

        /**
         * Receives repository failures with code 1 and a missing description model with code 6.
         */
        override fun onError(listener: (PSError) -> Unit): GetDetailsRequestBuilder {
            this.hErrorListener = listener
            return this
        }

        /**
         * Stored and passed on to the request, although the GET_DESCRIPTION branch reports its
         * results through the description, catchup and error listeners.
         */
        override fun onResponse(listener: (Int) -> Unit): GetDetailsRequestBuilder {
            this.hSuccessListener = listener
            return this
        }


    }

}
