/*
 * getStreamUrl reads the session from ConnectionData on every call and parses codeLoginData anew
 * each time. A profile switch therefore changes the next URL without rebuilding this object.
 */
package io

import com.dorvobex.purplesdk.sdkmodels.mode_code.ModelServerInfo
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.google.gson.Gson
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Builds play URLs for the current connection, in the Xtream shape {server}/{live|movie|series}/
 * {username}/{password}/{id}.{extension}. A code login takes the server and credentials from the
 * section of its codeLoginData for the stream type.
 */
class StreamUrlBuilder : KoinComponent {

    fun getConnectionData(): ConnectionData = get()

    fun getStreamUrl(streamType: PSStreamType, streamId: String, extension: String): String {
        val data = getConnectionData()
        var server = data.connection.domainUrl
        var username = data.connection.username
        var password = data.connection.password
        if (data.isCodeMode()) {
            val serverInfo = Gson().fromJson(data.connection.codeLoginData, ModelServerInfo::class.java).serverInfo
            // Only VOD and SERIES have their own sections; LIVE, CATCHUP and every other type use
            // livetv.
            val section = when (streamType) {
                PSStreamType.VOD -> serverInfo.movie
                PSStreamType.SERIES -> serverInfo.show
                else -> serverInfo.livetv
            }
            server = section.url
            username = section.username
            password = section.password
        }
        // Example: VOD with id 42, extension mp4, server S, user U and password P gives
        // S/movie/U/P/42.mp4. nm, not osName, supplies the path segment.
        return "$server/${streamType.nm}/$username/$password/$streamId.$extension"
    }
}
