/*
 * Runs one authentication attempt against the saved connection and reports the outcome through two
 * callbacks. AuthBuilder collects the success and error listeners, and its execute creates a new
 * PSAuthRequest, copies them in and calls init. init reads the cached connection into an
 * AuthParams, then picks a path from the connection type and, for playlist types, from the login
 * type: a repository login, a plain URL fetch, or a multipart code post. On the login and code
 * paths PsAuthData turns the response into a completion value, where 3 becomes success with 0 and
 * any other value becomes an error of that type.
 */
package com.dorvobex.purplesdk.sdkrequest

import android.util.Log
import app.dns.ApiRepository
import app.dns.DnsInfoModel
import app.dns.SdkResponseListener
import app.epg.PsAuthData
import app.util.invokeIfNotNull
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import app.prefs.AppCacheHelper
import io.AuthParams
import java.io.InputStream
import java.util.ArrayList
import okhttp3.MultipartBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class PSAuthRequest : KoinComponent {

    /**
     * Resolved from Koin on first use, so a request that stops at the connection or type checks
     * never looks up the repository.
     */
    private val psApiRepository by lazy { get<ApiRepository>() }
    private val TAG = "PSAuthRequest"

    /**
     * Set by AuthBuilder.execute before init runs; both are nullable and every call uses ?., so an
     * unset listener drops that outcome silently.
     */
    var hSuccessListener: ((Int) -> Unit)? = null
    var hErrorListener: ((PSError) -> Unit)? = null

    private val psAuthData by lazy { get<PsAuthData>() }

    private fun init() {

        // Checked before connection() is read; without a cached connection the error listener gets
        // type 4 and no request is made.
        if (!AppCacheHelper.hasConnection()) {
            hErrorListener?.invokeWithError(error = null, type = 4)
            return
        }
        val connection = AppCacheHelper.connection()
        // The same AuthParams instance goes to the repository and then to parseAuthenticationData,
        // so values set on it in callbacks, such as the token, reach the parse.
        val initSession = AuthParams()
        initSession.apply {
            playlistName = connection.playlistName
            type = connection.type
            baseUrl = connection.domainUrl
            username = connection.username
            password = connection.password
            loginType = connection.loginType
            playlistType = connection.playlistType
            code = connection.loginCode
            playlistId = connection.playlistId
        }
        Log.i(TAG, "auth login >> connection=${connection}")
        Log.i(TAG, "auth login >> builder=${initSession}")
        // Connection types other than the four listed fall to the final branch and get error type
        // 5.
        when (initSession.type) {
            PSConnectionType.PORTAL, PSConnectionType.XTREAM -> {
                psApiRepository.login(initSession, object : SdkResponseListener {
                    override fun onSdkError(t: Throwable) {
                        // An error from the repository is passed on with type 1 and its Throwable;
                        // it never reaches PsAuthData.
                        hErrorListener?.invokeWithError(error = t, type = 1)
                    }

                    override fun onSdkResponse(response: Any?) {
                        // PsAuthData reports a code: for example 3 gives success with 0, while 2
                        // would reach the error listener as type 2.
                        psAuthData.parseAuthenticationData(
                            data = response,
                            builder = initSession,
                            onCompleteListener = {
                                if (it == 3) {
                                    hSuccessListener?.invoke(0)
                                } else {
                                    hErrorListener?.invokeWithError(
                                        error = null,
                                        type = it
                                    )
                                }
                            })
                    }

                    override fun onSdkToken(token: String) {
                        // Stores the token on initSession, so it is in the builder handed to
                        // parseAuthenticationData if this callback arrives before onSdkResponse.
                        initSession.token = token
                    }

                    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {

                    }

                    override fun onSdkResponseInInputStream(inputStream: InputStream) {

                    }

                    override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {

                    }

                })
            }

            PSConnectionType.PLAYLIST, PSConnectionType.M3U -> {
                // Only the listed login types and CODELOGIN are handled for playlist connections;
                // any other login type yields error type 5.
                when (initSession.loginType) {
                    // An M3U list that a user ID, QR code, MAC key or activated device login listed
                    // is checked as the M3U login's own list is.
                    PSLoginType.M3U, PSLoginType.USER_ID_PIN, PSLoginType.QR_CODE, PSLoginType.MAC_KEY, PSLoginType.ACTIVATE_DEVICE -> {
                        // Success here needs only that the response arrive as an input stream,
                        // which gives the success listener 0; onSdkResponse and the other
                        // callbacks do nothing, and this class does not parse the body.
                        psApiRepository.fetchUrl(object : SdkResponseListener {
                            override fun onSdkError(t: Throwable) {
                                hErrorListener?.invokeWithError(error = t, type = 1)
                            }

                            override fun onSdkResponse(response: Any?) {

                            }

                            override fun onSdkToken(token: String) {

                            }

                            override fun onSdkCategory(categories: ArrayList<CategoryModel>) {

                            }

                            override fun onSdkResponseInInputStream(inputStream: InputStream) {
                                hSuccessListener?.invoke(0)
                            }

                            override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {

                            }


                        }, initSession.baseUrl.orEmpty())
                    }

                    PSLoginType.CODELOGIN -> {
                        // Both baseUrl and code are needed; the domain becomes the post target and
                        // the code the only form field.
                        invokeIfNotNull(
                            initSession.baseUrl,
                            initSession.code
                        ) { domain, code ->
                            psApiRepository.postForm(
                                postUrl = domain, postBody = MultipartBody.Builder().run {
                                    // The body is a multipart form with one part named code.
                                    setType(MultipartBody.FORM)
                                    addFormDataPart("code", code)
                                    build()
                                }, getUrl = null, callback = object : SdkResponseListener {
                                    override fun onSdkError(t: Throwable) {
                                        hErrorListener?.invokeWithError(error = t, type = 1)
                                    }

                                    override fun onSdkResponse(response: Any?) {
                                        // Handled as on the login path: completion value 3 gives
                                        // success with 0, and anything else is forwarded as the
                                        // error type.
                                        psAuthData.parseAuthenticationData(data = response,
                                            builder = initSession,
                                            onCompleteListener = {
                                                Log.i(TAG, "auth success=$it")
                                                if (it == 3) {
                                                    hSuccessListener?.invoke(0)
                                                } else {
                                                    hErrorListener?.invokeWithError(
                                                        error = null,
                                                        type = it
                                                    )
                                                }
                                            })
                                    }

                                    override fun onSdkToken(token: String) {

                                    }

                                    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {

                                    }

                                    override fun onSdkResponseInInputStream(inputStream: InputStream) {

                                    }

                                    override fun onSdkResponseWithDns(
                                        response: Any?,
                                        dnsInfoModel: DnsInfoModel,
                                    ) {

                                    }

                                })
                        } ?: run {
                            // Reached when invokeIfNotNull yields null; this error is built
                            // directly as a PSError with code 6 instead of going through
                            // invokeWithError.
                            hErrorListener?.invoke(
                                PSError(
                                    errorCode = 6,
                                    t = IllegalStateException("Do not forget to pass required credential")
                                )
                            )
                        }
                    }

                    else -> hErrorListener?.invokeWithError(
                        error = null,
                        type = 5
                    )
                }
            }

            else -> {
                hErrorListener?.invokeWithError(error = null, type = 5)
            }
        }
    }

    /**
     * onResponse and onError return the same instance so they can be chained before execute.
     */
    class AuthBuilder : PSAuthRequestBuilder {
        private var hSuccessListener: ((Int) -> Unit)? = null
        private var hErrorListener: ((PSError) -> Unit)? = null

        override fun onResponse(listener: (Int) -> Unit): AuthBuilder {
            this.hSuccessListener = listener
            return this
        }

        override fun onError(listener: (PSError) -> Unit): AuthBuilder {
            this.hErrorListener = listener
            return this
        }

        /**
         * Each call makes a new PSAuthRequest and copies the current listeners, so listeners set
         * after execute do not affect a request already started.
         */
        fun execute() {
            val authRequest = PSAuthRequest()
            authRequest.apply {
                hSuccessListener = this@AuthBuilder.hSuccessListener
                hErrorListener = this@AuthBuilder.hErrorListener
            }.init()
        }
    }
}
