/*
 * The builder copies its listeners into a fresh request and starts it. The request finds the
 * connection by uid on psAuthData's scope, makes it ConnectionData's connection and writes it to
 * the SDK cache. Only then does it hand off to PSAuthRequest, whose result it translates.
 */
package com.dorvobex.purplesdk.sdkrequest

import app.epg.GetConnectionCoroutine
import app.epg.PsAuthData
import app.prefs.AppCacheHelper
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.google.gson.Gson
import io.ConnectionData
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Makes a saved connection the current one, then checks it with the server as the daily re-auth
 * does (PSAuthRequest). Reports 5 on success, error 14 when no connection has that uid, and the
 * re-auth's error otherwise (2, 4, ...).
 */
class PSSwitchProfileRequest : KoinComponent {
    /**
     * Resolved from Koin on first use, so this is the same session object the other SDK classes
     * read.
     */
    private val psData: ConnectionData by lazy { get<ConnectionData>() }
    private val psAuthData: PsAuthData by lazy { get<PsAuthData>() }

    /**
     * Set by the builder before init and read only when a callback fires; a null listener silently
     * drops that result.
     */
    internal var hSuccessListener: ((Int) -> Unit)? = null
    internal var hErrorListener: ((PSError) -> Unit)? = null

    private fun init(uid: Long) {
        // Runs on psAuthData's scope, so execute returns before the lookup or the re-auth
        // finishes.
        psAuthData.scope.launch {
            GetConnectionCoroutine(psAuthData, uid) { connection ->
                if (connection == null) {
                    // No throwable is attached; the error carries code 14 alone.
                    hErrorListener?.invokeWithError(null, 14)
                } else {
                    // The in-memory session switches first, so anything reading ConnectionData
                    // from here on sees the new connection.
                    psData.saveConnectionInfo(connection)
                    // PSAuthRequest reads the cached connection, so it is written before it runs.
                    AppCacheHelper.editor.putString("PS_KEY_CONNECTION_INFO_MODEL", Gson().toJson(connection)).commit()
                    // The re-auth's own success value is ignored and any success is reported as 5,
                    // while its PSError passes through unchanged.
                    PSAuthRequest.AuthBuilder()
                        .onResponse { hSuccessListener?.invoke(5) }
                        .onError { hErrorListener?.invoke(it) }
                        .execute()
                }
            }.run()
        }
    }

    /**
     * Holds the listeners until execute(), which starts one switch with those set at that moment.
     */
    class SwitchProfileBuilder(private val uid: Long) : PSAuthRequestBuilder {
        private var hSuccessListener: ((Int) -> Unit)? = null
        private var hErrorListener: ((PSError) -> Unit)? = null

        override fun onResponse(listener: (Int) -> Unit): SwitchProfileBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onError(listener: (PSError) -> Unit): SwitchProfileBuilder {
            hErrorListener = listener
            return this
        }

        fun execute() {
            val request = PSSwitchProfileRequest()
            request.hSuccessListener = hSuccessListener
            request.hErrorListener = hErrorListener
            request.init(uid)
        }
    }
}
