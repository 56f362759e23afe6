/*
 * Builds and runs login requests for several credential schemes: device code, MAC key, XSTREAM
 * username and password, M3U playlist, user id and PIN, QR code, login code and DNS. Each nested
 * builder collects its fields through chained setters. Its execute copies them into a fresh
 * AuthParams, creates a new PSLoginRequest, hands over the success and error listeners and calls
 * init. init dispatches on loginType to the matching ApiRepository call and passes the reply to a
 * PsAuthData parser or a listener class bound to this request. Listeners must be set before
 * execute, because execute copies them once and later builder calls never reach the running
 * request.
 */
package com.dorvobex.purplesdk.sdkrequest

import app.dns.ApiRepository
import app.dns.DnsInfoModel
import app.dns.SdkResponseListener
import app.epg.PsAuthData
import com.google.gson.JsonElement
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.PSLoginType
import io.AuthParams
import io.ConnectionData
import okhttp3.MultipartBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.util.invokeIfNotNull
import app.util.PlayerUrls.userIdUrl
import java.io.InputStream

/**
 * One instance serves one login attempt. Builders create it, set its two listeners and call init.
 * The follow-up methods below (fetchActivateDeviceList, fetchMacKeyPlaylist, activateDeviceLogin,
 * mackeyLogin) are instance methods, so requests made through them report to the same listeners
 * and use the same repository.
 */
class PSLoginRequest : KoinComponent {
    private val TAG = "PSLoginRequest"
    /**
     * The three dependencies are resolved from Koin lazily, on first access rather than at
     * construction. UserIdPinBuilder, QrCodeLoginBuilder and CodeLoginBuilder read psData before
     * calling init, which triggers that lookup early.
     */
    internal val psApiRepository: ApiRepository by lazy { get<ApiRepository>() }
    internal val psData: ConnectionData by lazy { get<ConnectionData>() }
    internal val psAuthData: PsAuthData by lazy { get<PsAuthData>() }

    /**
     * Both listeners are nullable and only ever called through ?.invoke, so an unset listener
     * makes that outcome silent. The error side gets a PSError made of an optional Throwable and
     * an integer code. In this file, 1 is used whenever onSdkError fires, 2 when a reply has the
     * wrong type or is null, 6 when required credentials are null, and -1 for an unhandled login
     * type.
     */
    internal var hSuccessListener: ((i: Int) -> Unit)? = null
    internal var hErrorListener: ((error: PSError) -> Unit)? = null

    /**
     * The device code and login type come from the constructor, but init's ACTIVATE_DEVICE branch
     * also needs an app name. Without setAppName the attempt ends with code 6 before any network
     * call. hMacAddress, hIpAddress, hDeviceType and hMacType have no setters and are copied as
     * null. activateDeviceLogin fills those form fields from psData and its ipAddress argument
     * instead.
     */
    class ActivateDeviceLoginBuilder(deviceCode: String, psLoginType: PSLoginType) :
        PSLoginRequestBuilder {
        private var hDeviceCode: String? = null
        private var hPsLoginType: PSLoginType? = null
        private var hMacAddress: String? = null
        private var hIpAddress: String? = null
        private var hDeviceType: String? = null
        private var hAppName: String? = null
        private var hMacType: String? = null
        private var hSuccessListener: ((i: Int) -> Unit)? = null
        private var hErrorListener: ((error: PSError) -> Unit)? = null
        private var hIsCurrentLogin: Boolean = false

        init {
            hDeviceCode = deviceCode
            hPsLoginType = psLoginType
        }

        /**
         * Values are read at call time into a new AuthParams, so setter calls made after execute
         * have no effect on the request. requestType LOGIN is set only by this builder and the MAC
         * key, XSTREAM and M3U builders; the others leave it at its default.
         */
        fun execute() {
            val psParams = AuthParams()
            psParams.requestType = PSRequestType.LOGIN
            psParams.loginType = hPsLoginType
            psParams.code = hDeviceCode
            psParams.macAddress = hMacAddress
            psParams.ipAddress = hIpAddress
            psParams.deviceType = hDeviceType
            psParams.appName = hAppName
            psParams.macType = hMacType
            psParams.isCurrentLogin = hIsCurrentLogin
            // Every execute creates a new PSLoginRequest, so calling execute twice sends two
            // independent requests that share the same listener lambdas.
            val psLoginRequest = PSLoginRequest()
            psLoginRequest.hSuccessListener = hSuccessListener
            psLoginRequest.hErrorListener = hErrorListener
            psLoginRequest.init(psParams)
        }

        override fun onResponse(listener: (i: Int) -> Unit): ActivateDeviceLoginBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onError(listener: (error: PSError) -> Unit): ActivateDeviceLoginBuilder {
            hErrorListener = listener
            return this
        }

        /**
         * Sets isCurrentLogin to true on the AuthParams that execute builds. The flag travels with
         * psParams into the parsers and callbacks and is not read in this file.
         */
        override fun setAsDefaultProfile(): ActivateDeviceLoginBuilder {
            hIsCurrentLogin = true
            return this
        }

        fun setAppName(appName: String): ActivateDeviceLoginBuilder {
            this.hAppName = appName
            return this
        }
    }

    /**
     * Works like the device builder but carries a MAC key. init's MAC_KEY branch requires both the
     * key and setAppName, otherwise it reports code 6. hMacAddress has no setter, so the value
     * copied here is always null. mackeyLogin overwrites it with psData's address before the
     * playlist step reads it.
     */
    class MacKeyLoginBuilder(macKey: String, psLoginType: PSLoginType) : PSLoginRequestBuilder {
        private var hMacKey: String? = null
        private var hPsLoginType: PSLoginType? = null
        private var hMacAddress: String? = null
        private var hIpAddress: String? = null
        private var hDeviceType: String? = null
        private var hAppName: String? = null
        private var hMacType: String? = null
        private var hSuccessListener: ((i: Int) -> Unit)? = null
        private var hErrorListener: ((error: PSError) -> Unit)? = null
        private var hIsCurrentLogin: Boolean = false

        init {
            hMacKey = macKey
            hPsLoginType = psLoginType
        }

        fun execute() {
            val psParams = AuthParams()
            psParams.requestType = PSRequestType.LOGIN
            psParams.loginType = hPsLoginType
            psParams.macAddress = hMacAddress
            psParams.macKey = hMacKey
            psParams.ipAddress = hIpAddress
            psParams.deviceType = hDeviceType
            psParams.appName = hAppName
            psParams.macType = hMacType
            psParams.isCurrentLogin = hIsCurrentLogin
            // At this point psParams.macAddress is still null and macKey is set. The MAC address
            // is only supplied later, inside mackeyLogin.
            val psLoginRequest = PSLoginRequest()
            psLoginRequest.hSuccessListener = hSuccessListener
            psLoginRequest.hErrorListener = hErrorListener
            psLoginRequest.init(psParams)
        }

        override fun onResponse(listener: (i: Int) -> Unit): MacKeyLoginBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onError(listener: (error: PSError) -> Unit): MacKeyLoginBuilder {
            hErrorListener = listener
            return this
        }

        override fun setAsDefaultProfile(): MacKeyLoginBuilder {
            hIsCurrentLogin = true
            return this
        }

        fun setAppName(appName: String): MacKeyLoginBuilder {
            this.hAppName = appName
            return this
        }
    }

    /**
     * With the no-argument constructor, loginType stays null and baseUrl is unset, so init falls
     * to its else branch and reports code -1. The two-argument constructor supplies both.
     * Username, password and playlist name are optional setters and are not null-checked before
     * the XSTREAM login call.
     */
    class XstreamLoginBuilder : PSLoginRequestBuilder {
        private var hBaseUrl: String? = null
        private var hPsLoginType: PSLoginType? = null
        private var hUsername: String? = null
        private var hPassword: String? = null
        private var hPlaylistName: String? = null
        private var hSuccessListener: ((i: Int) -> Unit)? = null
        private var hErrorListener: ((error: PSError) -> Unit)? = null
        private var hIsCurrentLogin: Boolean = false

        constructor() {}
        constructor(baseUrl: String, psLoginType: PSLoginType) {
            hPsLoginType = psLoginType
            hBaseUrl = baseUrl
        }

        /**
         * The XSTREAM branch passes the whole psParams to ApiRepository.login without checking any
         * field. A missing username or password is therefore sent on as null rather than caught
         * here.
         */
        fun execute() {
            val psParams = AuthParams()
            psParams.requestType = PSRequestType.LOGIN
            psParams.loginType = hPsLoginType
            psParams.baseUrl = hBaseUrl
            psParams.username = hUsername
            psParams.password = hPassword
            psParams.playlistName = hPlaylistName
            psParams.isCurrentLogin = hIsCurrentLogin
            val psLoginRequest = PSLoginRequest()
            psLoginRequest.hSuccessListener = hSuccessListener
            psLoginRequest.hErrorListener = hErrorListener
            psLoginRequest.init(psParams)
        }

        override fun onResponse(listener: (i: Int) -> Unit): XstreamLoginBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onError(listener: (error: PSError) -> Unit): XstreamLoginBuilder {
            hErrorListener = listener
            return this
        }

        override fun setAsDefaultProfile(): XstreamLoginBuilder {
            hIsCurrentLogin = true
            return this
        }

        fun setUsername(username: String): XstreamLoginBuilder {
            this.hUsername = username
            return this
        }

        fun setPassword(password: String): XstreamLoginBuilder {
            this.hPassword = password
            return this
        }

        fun setPlaylistName(playlistName: String): XstreamLoginBuilder {
            this.hPlaylistName = playlistName
            return this
        }
    }

    /**
     * The M3U branch needs both baseUrl and playlistName. For example, M3ULoginBuilder(url, M3U)
     * with no setPlaylistName call leaves playlistName null and ends in code 6 without a request.
     * The EPG URL is not required by init and only rides along on psParams into
     * PSLoginCompletionHandler.
     */
    class M3ULoginBuilder : PSLoginRequestBuilder {
        private var hBaseUrl: String? = null
        private var hPsLoginType: PSLoginType? = null
        private var hEpgUrl: String? = null
        private var hPlaylistName: String? = null
        private var hSuccessListener: ((i: Int) -> Unit)? = null
        private var hErrorListener: ((error: PSError) -> Unit)? = null
        private var hIsCurrentLogin: Boolean = false

        constructor() {}
        constructor(baseUrl: String, psLoginType: PSLoginType) {
            hPsLoginType = psLoginType
            hBaseUrl = baseUrl
        }

        fun execute() {
            val psParams = AuthParams()
            psParams.requestType = PSRequestType.LOGIN
            psParams.loginType = hPsLoginType
            psParams.baseUrl = hBaseUrl
            psParams.epgUrl = hEpgUrl
            psParams.playlistName = hPlaylistName
            psParams.isCurrentLogin = hIsCurrentLogin
            val psLoginRequest = PSLoginRequest()
            psLoginRequest.hSuccessListener = hSuccessListener
            psLoginRequest.hErrorListener = hErrorListener
            psLoginRequest.init(psParams)
        }

        override fun onResponse(listener: (i: Int) -> Unit): M3ULoginBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onError(listener: (error: PSError) -> Unit): M3ULoginBuilder {
            hErrorListener = listener
            return this
        }

        override fun setAsDefaultProfile(): M3ULoginBuilder {
            hIsCurrentLogin = true
            return this
        }

        fun setEpgUrl(epgUrl: String): M3ULoginBuilder {
            this.hEpgUrl = epgUrl
            return this
        }

        fun setPlaylistName(playlistName: String): M3ULoginBuilder {
            this.hPlaylistName = playlistName
            return this
        }
    }


    /**
     * loginType picks both the endpoint and the result listener. USER_ID_PIN posts to
     * configModel.onlineLogin and reports through BuilderAuthListener. Any other type gets
     * onlineRegister, and USER_ID_PIN_REGISTER then reports through AuthResponseListener. Both
     * variants send a form with userid and pwd fields.
     */
    class UserIdPinBuilder : PSLoginRequestBuilder {
        private var hLoginType: PSLoginType? = null
        private var hUserPin: String? = null
        private var hUserId: String? = null
        private var hSuccessListener: ((i: Int) -> Unit)? = null
        private var hErrorListener: ((error: PSError) -> Unit)? = null
        private var hIsCurrentLogin: Boolean = false

        constructor() {}
        constructor(userId: String, userPin: String, loginType: PSLoginType) {
            hUserId = userId
            hUserPin = userPin
            hLoginType = loginType
        }

        /**
         * No requestType is set here. The login type chosen in the constructor decides everything
         * downstream, including the URL picked just below.
         */
        fun execute() {
            val psParams = AuthParams()
            psParams.loginType = hLoginType
            psParams.userId = hUserId
            psParams.userPin = hUserPin
            psParams.isCurrentLogin = hIsCurrentLogin
            val psLoginRequest = PSLoginRequest()
            // The URL must be chosen here because init's USER_ID_PIN branches read only
            // psParams.baseUrl and never consult the config themselves. If the chosen config field
            // is null, init sees a null baseUrl and reports code 6.
            psParams.baseUrl = if (hLoginType == PSLoginType.USER_ID_PIN) {
                psLoginRequest.psData.configModel.onlineLogin
            } else {
                psLoginRequest.psData.configModel.onlineRegister
            }
            psLoginRequest.hSuccessListener = hSuccessListener
            psLoginRequest.hErrorListener = hErrorListener
            psLoginRequest.init(psParams)
        }

        override fun onResponse(listener: (i: Int) -> Unit): UserIdPinBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onError(listener: (error: PSError) -> Unit): UserIdPinBuilder {
            hErrorListener = listener
            return this
        }

        override fun setAsDefaultProfile(): UserIdPinBuilder {
            return this
        }
    }

    /**
     * QR_CODE and CODELOGIN resolve to configModel.onlineLogin. Any other type, such as
     * QR_CODE_REGISTER, resolves to onlineRegister. In the register branch, init sends only
     * is_code=true and does not put the stored code into the form.
     */
    class QrCodeLoginBuilder : PSLoginRequestBuilder {
        private var hLoginType: PSLoginType? = null
        private var hQrCode: String? = null
        private var hSuccessListener: ((i: Int) -> Unit)? = null
        private var hErrorListener: ((error: PSError) -> Unit)? = null
        private var hIsCurrentLogin: Boolean = false

        constructor() {}
        constructor(qrCode: String, loginType: PSLoginType) {
            hQrCode = qrCode
            hLoginType = loginType
        }

        fun execute() {
            val psParams = AuthParams()
            psParams.loginType = hLoginType
            psParams.code = hQrCode
            psParams.isCurrentLogin = hIsCurrentLogin

            val psLoginRequest = PSLoginRequest()
            // Worked case: with loginType QR_CODE_REGISTER the condition is false, so baseUrl
            // becomes onlineRegister. init then posts the is_code form there and hands the reply
            // to registerQrCode.
            psParams.baseUrl =
                if (hLoginType == PSLoginType.QR_CODE || hLoginType == PSLoginType.CODELOGIN) {
                    psLoginRequest.psData.configModel.onlineLogin
                } else {
                    psLoginRequest.psData.configModel.onlineRegister
                }
            psLoginRequest.hSuccessListener = hSuccessListener
            psLoginRequest.hErrorListener = hErrorListener
            psLoginRequest.init(psParams)
        }

        override fun onResponse(listener: (i: Int) -> Unit): QrCodeLoginBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onError(listener: (error: PSError) -> Unit): QrCodeLoginBuilder {
            hErrorListener = listener
            return this
        }

        override fun setAsDefaultProfile(): QrCodeLoginBuilder {
            return this
        }
    }

    /**
     * Always posts to configModel.onlineLogin, whatever loginType is given. init still dispatches
     * on that type: CODELOGIN reports through DeviceAuthResponseListener, and QR_CODE sends the
     * same code form through PsAuthResponseListener. The app name is stored on psParams, but
     * neither branch adds it to the form.
     */
    class CodeLoginBuilder : PSLoginRequestBuilder {
        private var hLoginType: PSLoginType? = null
        private var hLoginCode: String? = null
        private var hAppName: String? = null
        private var hSuccessListener: ((i: Int) -> Unit)? = null
        private var hErrorListener: ((error: PSError) -> Unit)? = null
        private var hIsCurrentLogin: Boolean = false

        constructor() {}

        constructor(qrCode: String, loginType: PSLoginType) {
            hLoginCode = qrCode
            hLoginType = loginType
        }

        fun execute() {
            val psParams = AuthParams()
            psParams.loginType = hLoginType
            psParams.code = hLoginCode
            psParams.isCurrentLogin = hIsCurrentLogin
            psParams.appName = hAppName
            val psLoginRequest = PSLoginRequest()
            psParams.baseUrl = psLoginRequest.psData.configModel.onlineLogin
            psLoginRequest.hSuccessListener = hSuccessListener
            psLoginRequest.hErrorListener = hErrorListener
            psLoginRequest.init(psParams)
        }

        override fun onResponse(listener: (i: Int) -> Unit): CodeLoginBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onError(listener: (error: PSError) -> Unit): CodeLoginBuilder {
            hErrorListener = listener
            return this
        }

        fun setAppName(appName: String): CodeLoginBuilder {
            this.hAppName = appName
            return this
        }

        override fun setAsDefaultProfile(): CodeLoginBuilder {
            return this
        }
    }

    /**
     * No baseUrl is set. The LOGIN_WITH_CODE branch builds its URL from
     * configModel.app_api_endpoint plus the code, so only the code and login type matter to the
     * request.
     */
    class LoginWithCodeBuilder : PSLoginRequestBuilder {
        private var hAppCode: String? = null
        private var hLoginType: PSLoginType? = null
        private var hLoginCode: String? = null
        private var hApplicationId: String? = null

        private var hSuccessListener: ((i: Int) -> Unit)? = null
        private var hErrorListener: ((error: PSError) -> Unit)? = null
        private var hIsCurrentLogin: Boolean = false
        private var hIsDebugMode: Boolean = false

        constructor() {}
        constructor(loginCode: String, loginType: PSLoginType) {
            hLoginCode = loginCode
            hLoginType = loginType
        }

        /**
         * Only loginType, code and isCurrentLogin are copied into AuthParams before the request is
         * handed to init.
         */
        fun execute() {
            val psParams = AuthParams()
            psParams.loginType = hLoginType
            psParams.code = hLoginCode
            psParams.isCurrentLogin = hIsCurrentLogin
            val psLoginRequest = PSLoginRequest()
            psLoginRequest.hSuccessListener = hSuccessListener
            psLoginRequest.hErrorListener = hErrorListener
            psLoginRequest.init(psParams)
        }

        override fun onResponse(listener: (i: Int) -> Unit): LoginWithCodeBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onError(listener: (error: PSError) -> Unit): LoginWithCodeBuilder {
            hErrorListener = listener
            return this
        }

        override fun setAsDefaultProfile(): LoginWithCodeBuilder {
            hIsCurrentLogin = true
            return this
        }

        fun setAppCode(appCode: String): LoginWithCodeBuilder {
            this.hAppCode = appCode
            return this
        }

        fun setApplicationId(applicationId: String): LoginWithCodeBuilder {
            this.hApplicationId = applicationId
            return this
        }

        fun setIsDebug(isDebug: Boolean): LoginWithCodeBuilder {
            this.hIsDebugMode = isDebug
            return this
        }
    }

    /**
     * The two-argument constructor fixes loginType to DNS_LOGIN. The no-argument one leaves it
     * null, which init reports as code -1. setDns fills AuthParams.dnsTitle. The DNS_LOGIN branch
     * requires username and password and hands them to DnsCredentialCallback.
     */
    class DnsLoginBuilder : PSLoginRequestBuilder {
        private var hLoginType: PSLoginType? = null
        private var hUsername: String? = null
        private var hPassword: String? = null
        private var hPlaylistName: String? = null
        private var hDnsName: String? = null
        private var hSuccessListener: ((i: Int) -> Unit)? = null
        private var hErrorListener: ((error: PSError) -> Unit)? = null
        private var hIsCurrentLogin: Boolean = false

        constructor() {}

        constructor(username: String, password: String) {
            hUsername = username
            hPassword = password
            hLoginType = PSLoginType.DNS_LOGIN
        }

        fun execute() {
            val authParams = AuthParams()
            authParams.loginType = hLoginType
            authParams.username = hUsername
            authParams.password = hPassword
            authParams.playlistName = hPlaylistName
            authParams.dnsTitle = hDnsName
            authParams.isCurrentLogin = hIsCurrentLogin
            val psLoginRequest = PSLoginRequest()
            psLoginRequest.hSuccessListener = hSuccessListener
            psLoginRequest.hErrorListener = hErrorListener
            psLoginRequest.init(authParams)
        }

        override fun onResponse(listener: (i: Int) -> Unit): DnsLoginBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onError(listener: (i: PSError) -> Unit): DnsLoginBuilder {
            hErrorListener = listener
            return this
        }

        fun setPlaylistName(playlistName: String): DnsLoginBuilder {
            this.hPlaylistName = playlistName
            return this
        }

        fun setDns(dnsName: String): DnsLoginBuilder {
            this.hDnsName = dnsName
            return this
        }

        override fun setAsDefaultProfile(): DnsLoginBuilder {
            hIsCurrentLogin = true
            return this
        }
    }

    /**
     * Dispatches exactly one request per login type. Most branches guard their required fields
     * with invokeIfNotNull or let and treat a null result as missing credentials, reporting code 6
     * before any network call. XSTREAM has no such guard. Replies go either to PsAuthData parsers
     * or to listener classes given this instance, so results flow back through hSuccessListener
     * and hErrorListener.
     */
    private fun init(psParams: AuthParams) {
        when (psParams.loginType) {
            PSLoginType.XSTREAM -> {
                // Only the response, token and error callbacks do anything here; the category,
                // stream and DNS callbacks are left empty. The reply is parsed by
                // parseAuthenticationData with InitResultCallback bound to this request.
                psApiRepository.login(psParams, object : SdkResponseListener {
                    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {
                    }

                    override fun onSdkError(t: Throwable) {
                        hErrorListener?.invoke(PSError(t, 1))
                    }

                    override fun onSdkResponse(any: Any?) {
                        psAuthData.parseAuthenticationData(
                            any,
                            psParams,
                            InitResultCallback(this@PSLoginRequest)
                        )
                    }

                    override fun onSdkResponseInInputStream(inputStream: InputStream) {
                    }

                    override fun onSdkResponseWithDns(any: Any?, dnsInfoModel: DnsInfoModel) {
                    }

                    // The token is written onto the same psParams object that onSdkResponse hands
                    // to the parser. A token delivered before the response is therefore visible to
                    // that parse.
                    override fun onSdkToken(token: String) {
                        psParams.token = token
                    }
                })
            }
            PSLoginType.M3U -> {
                // Both the playlist URL and its name must be non-null. checkM3ULogin receives a
                // PSLoginCompletionHandler that also holds the URL and psParams for the completion
                // step.
                val methodCall =
                    psParams.baseUrl.invokeIfNotNull(psParams.playlistName) { url, playlistName ->
                        psAuthData.checkM3ULogin(
                            url, playlistName, PSLoginCompletionHandler(
                                this@PSLoginRequest, url, psParams
                            )
                        )
                    }
                if (methodCall == null) {
                    hErrorListener?.invoke(PSError(IllegalStateException("Do not forget to pass required credential"), 6))
                }
            }
            PSLoginType.MAC_KEY -> {
                // MAC_KEY does not log in directly. It first sends a GET to
                // configModel.ip_lookup_url, and MacKeyResponseListener holds the key and app
                // package for the next step. mackeyLogin below takes exactly an IP address, a MAC
                // key and an app name.
                val methodCall =
                    psParams.macKey.invokeIfNotNull(psParams.appName) { macKey, appPackage ->
                        psApiRepository.getRequest(
                            MacKeyResponseListener(
                                this@PSLoginRequest,
                                psParams,
                                macKey,
                                appPackage
                            ), psData.configModel.ip_lookup_url
                        )
                    }
                if (methodCall == null) {
                    hErrorListener?.invoke(PSError(IllegalStateException("Do not forget to pass required credential"), 6))
                }
            }
            PSLoginType.ACTIVATE_DEVICE -> {
                // Same two-step shape as MAC_KEY: an IP lookup GET whose listener holds the device
                // code and package name. activateDeviceLogin below takes those two values plus an
                // IP address.
                val methodCall =
                    psParams.code.invokeIfNotNull(psParams.appName) { deviceCode, packageName ->
                        psApiRepository.getRequest(
                            ActivateDeviceResponseListener(
                                this@PSLoginRequest,
                                psParams,
                                deviceCode,
                                packageName
                            ),
                            psData.configModel.ip_lookup_url
                        )
                    }
                if (methodCall == null) {
                    hErrorListener?.invoke(PSError(IllegalStateException("Do not forget to pass required credential"), 6))
                }
            }
            PSLoginType.LOGIN_WITH_CODE -> {
                // The URL is plain string concatenation: an endpoint ending in a slash plus code
                // 1234 gives that endpoint with 1234 appended. Nothing here encodes the code
                // first.
                @Suppress("SpellCheckingInspection")
                val methodCall = psParams.code?.let { code ->
                    psApiRepository.fetchUrl(
                        psData.configModel.app_api_endpoint + code,
                        object : SdkResponseListener {
                            override fun onSdkCategory(categories: ArrayList<CategoryModel>) {
                            }

                            override fun onSdkError(t: Throwable) {
                                hErrorListener?.invoke(PSError(t, 1))
                            }

                            // Only a String reply is parsed, and StringResponseLoginCallback
                            // receives psParams as well as this request. Any other reply,
                            // including null, reports code 2.
                            override fun onSdkResponse(any: Any?) {
                                (any as? String)?.also {
                                    psAuthData.parseAuthString(
                                        it, psParams,
                                        StringResponseLoginCallback(
                                            this@PSLoginRequest,
                                            psParams
                                        )
                                    )
                                } ?: hErrorListener?.invoke(PSError(null, 2))
                            }

                            override fun onSdkResponseInInputStream(inputStream: InputStream) {
                            }

                            override fun onSdkResponseWithDns(any: Any?, dnsInfoModel: DnsInfoModel) {
                            }

                            override fun onSdkToken(token: String) {
                            }
                        }
                    )
                }
                if (methodCall == null) {
                    hErrorListener?.invoke(PSError(IllegalStateException("Do not forget to pass required credential"), 6))
                }
            }
            PSLoginType.DNS_LOGIN -> {
                // DnsCredentialCallback is passed as the block itself, so it is called with the
                // username and password once both are non-null. psParams and this request reach it
                // through its constructor.
                val methodCall = psParams.username.invokeIfNotNull(
                    psParams.password,
                    DnsCredentialCallback(psParams, this@PSLoginRequest)
                )
                if (methodCall == null) {
                    hErrorListener?.invoke(PSError(IllegalStateException("Do not forget to pass required credential"), 6))
                }
            }

            PSLoginType.USER_ID_PIN_REGISTER -> {
                // USER_ID_PIN_REGISTER and USER_ID_PIN build the same userid and pwd form and the
                // same userIdUrl argument. They differ only in the listener, and only the
                // USER_ID_PIN listener, BuilderAuthListener, is given psParams.
                val methodCall =
                    psParams.baseUrl.invokeIfNotNull(psParams.userId, psParams.userPin) { url, id, pin ->
                        psApiRepository.postForm(
                            url,
                            MultipartBody.Builder().setType(MultipartBody.FORM)
                                .addFormDataPart("userid", id).addFormDataPart("pwd", pin).build(),
                            userIdUrl(url = url, id = id, pin = pin),
                            AuthResponseListener(this@PSLoginRequest)
                        )
                    }
                if (methodCall == null) {
                    hErrorListener?.invoke(PSError(IllegalStateException("Do not forget to pass required credential"), 6))
                }
            }

            PSLoginType.USER_ID_PIN -> {
                val methodCall =
                    psParams.baseUrl.invokeIfNotNull(psParams.userId, psParams.userPin) { url, id, pin ->
                        psApiRepository.postForm(
                            url,
                            MultipartBody.Builder().setType(MultipartBody.FORM)
                                .addFormDataPart("userid", id).addFormDataPart("pwd", pin).build(),
                            userIdUrl(url = url, id = id, pin = pin),
                            BuilderAuthListener(this@PSLoginRequest, psParams)
                        )
                    }
                if (methodCall == null) {
                    hErrorListener?.invoke(PSError(IllegalStateException("Do not forget to pass required credential"), 6))
                }
            }

            PSLoginType.QR_CODE -> {
                // QR_CODE and CODELOGIN send an identical single-field "code" form. They differ
                // only in the result listener: PsAuthResponseListener here,
                // DeviceAuthResponseListener there.
                val methodCall = psParams.baseUrl.invokeIfNotNull(psParams.code) { url, code ->
                    psApiRepository.postForm(
                        url,
                        MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("code", code).build(), null,
                        PsAuthResponseListener(this@PSLoginRequest, psParams)
                    )
                }
                if (methodCall == null) {
                    hErrorListener?.invoke(PSError(IllegalStateException("Do not forget to pass required credential"), 6))
                }
            }

            PSLoginType.QR_CODE_REGISTER -> {
                // Only baseUrl is required; the form carries a single is_code=true field. The
                // reply goes to registerQrCode with QrCodeRequestCallback, which is given this
                // request but not psParams.
                val methodCall = psParams.baseUrl?.let { url1 ->
                    psApiRepository.postForm(
                        url1,
                        MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("is_code", "true").build(),
                        null,
                        object : SdkResponseListener {
                            override fun onSdkCategory(categories: ArrayList<CategoryModel>) {
                            }

                            override fun onSdkError(t: Throwable) {
                                hErrorListener?.invoke(PSError(t, 1))
                            }

                            override fun onSdkResponse(any: Any?) {
                                psAuthData.registerQrCode(
                                    any,
                                    QrCodeRequestCallback(this@PSLoginRequest)
                                )
                            }

                            override fun onSdkResponseInInputStream(inputStream: InputStream) {
                            }

                            override fun onSdkResponseWithDns(
                                any: Any?,
                                dnsInfoModel: DnsInfoModel
                            ) {
                            }

                            override fun onSdkToken(token: String) {
                            }
                        })
                }
                if (methodCall == null) {
                    hErrorListener?.invoke(PSError(IllegalStateException("Do not forget to pass required credential"), 6))
                }
            }
            PSLoginType.CODELOGIN -> {
                val methodCall = psParams.baseUrl.invokeIfNotNull(psParams.code) { url, code ->
                    psApiRepository.postForm(
                        url,
                        MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("code", code).build(),
                        null,
                        DeviceAuthResponseListener(this@PSLoginRequest, psParams)
                    )
                }
                if (methodCall == null) {
                    hErrorListener?.invoke(PSError(IllegalStateException("Do not forget to pass required credential"), 6))
                }
            }
            else -> {
                // Reached for any PSLoginType not listed above and for a null loginType, such as
                // from a builder's no-argument constructor. It is reported as code -1 with no
                // cause.
                hErrorListener?.invoke(PSError(null, -1))
            }
        }
    }

    /**
     * Posts the device code to configModel.playlist and parses a JSON reply as an ACTIVATE_DEVICE
     * playlist through FetchActivateDeviceCallback. If authParams.code is null, nothing is sent
     * and no listener is called.
     */
    internal fun fetchActivateDeviceList(authParams: AuthParams) {
        authParams.code?.also {
            psApiRepository.postForm(
                psData.configModel.playlist,
                MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("device_code", it).build(),
                null, object : SdkResponseListener {
                    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {
                    }

                    override fun onSdkError(t: Throwable) {
                        hErrorListener?.invoke(PSError(t, 1))
                    }

                    // The JsonElement is serialized back to text with toString, because
                    // parsePlaylist takes a string. A reply that is not a JsonElement, or is null,
                    // reports code 2.
                    override fun onSdkResponse(any: Any?) {
                        (any as? JsonElement)?.also { JsonElement ->
                            psAuthData.parsePlaylist(
                                JsonElement.toString(),
                                PSLoginType.ACTIVATE_DEVICE,
                                authParams.code ?: "",
                                FetchActivateDeviceCallback(this@PSLoginRequest)
                            )
                        } ?: hErrorListener?.invoke(PSError(null, 2))
                    }

                    override fun onSdkResponseInInputStream(inputStream: InputStream) {
                    }

                    override fun onSdkResponseWithDns(any: Any?, dnsInfoModel: DnsInfoModel) {
                    }

                    override fun onSdkToken(token: String) {
                    }
                })
        }
    }

    internal fun fetchMacKeyPlaylist(authParams: AuthParams) {
        // When macAddress or macKey is null, nothing is sent and no listener is called. mac_id
        // comes from authParams, where mackeyLogin stored psData's address.
        authParams.macAddress.invokeIfNotNull(authParams.macKey) { macId, macKey ->
            psApiRepository.postForm(
                psData.configModel.mackey,
                MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("mac_id", macId).addFormDataPart("mac_key", macKey).build(),
                null, MacKeyPlaylistListener(this@PSLoginRequest)
            )
        }
    }

    /**
     * Posts device data to configModel.verifyDevice: the device code, MAC type and address from
     * psData, the given IP, the device type, the fixed platform value "Android" and the package
     * name as app_name. Unlike mackeyLogin, it does not write a MAC address onto authParams.
     */
    internal fun activateDeviceLogin(
        authParams: AuthParams, ipAddress: String, deviceCode: String, packageName: String
    ) {
        psApiRepository.postForm(
            psData.configModel.verifyDevice,
            MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("device_code", deviceCode)
                .addFormDataPart("mac_type", psData.macType(PurpleSDK.sdkContext))
                .addFormDataPart("mac_address", psData.macAddress()).addFormDataPart("ip_address", ipAddress)
                .addFormDataPart("device_type", psData.deviceType()).addFormDataPart("platform", "Android")
                .addFormDataPart("app_name", packageName).build(),
            null,
            object : SdkResponseListener {
                override fun onSdkCategory(categories: ArrayList<CategoryModel>) {
                }

                override fun onSdkError(t: Throwable) {
                    hErrorListener?.invoke(PSError(t, 1))
                }

                // The JSON reply goes to handleMacKeyResponse, the same parser mackeyLogin uses,
                // but with ActivateDeviceCallback holding authParams. That callback, not this
                // method, decides the next step. Any other reply reports code 2.
                override fun onSdkResponse(any: Any?) {
                    (any as? JsonElement)?.also { JsonElement ->
                        psAuthData.handleMacKeyResponse(
                            JsonElement.toString(), ActivateDeviceCallback(
                                this@PSLoginRequest, authParams
                            )
                        )
                    } ?: hErrorListener?.invoke(PSError(null, 2))
                }

                override fun onSdkResponseInInputStream(inputStream: InputStream) {
                }

                override fun onSdkResponseWithDns(any: Any?, dnsInfoModel: DnsInfoModel) {
                }

                override fun onSdkToken(token: String) {

                }
            });
    }

    internal fun mackeyLogin(
        authParams: AuthParams, ipAddress: String, macKey: String, appName: String
    ) {
        // Same endpoint and device fields as activateDeviceLogin. It identifies by mac_id and
        // mac_key instead of device_code. mac_id and mac_address are both psData.macAddress(), so
        // they always match. The response goes to MacKeyLoginCallback, whose playlist step sends
        // the same address as mac_id.
        authParams.macAddress = psData.macAddress()
        psApiRepository.postForm(
            psData.configModel.verifyDevice,

            MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("mac_type", psData.macType(PurpleSDK.sdkContext))
                .addFormDataPart("mac_address", psData.macAddress()).addFormDataPart("ip_address", ipAddress)
                .addFormDataPart("device_type", psData.deviceType()).addFormDataPart("platform", "Android")
                .addFormDataPart("app_name", appName).addFormDataPart("mac_id", psData.macAddress())
                .addFormDataPart("mac_key", macKey)
                .build(),
            null,
            object : SdkResponseListener {
                override fun onSdkCategory(categories: ArrayList<CategoryModel>) {
                }

                override fun onSdkError(t: Throwable) {
                    hErrorListener?.invoke(PSError(t, 1))
                }

                override fun onSdkResponse(any: Any?) {
                    (any as? JsonElement)?.also { JsonElement ->
                        psAuthData.handleMacKeyResponse(
                            JsonElement.toString(), MacKeyLoginCallback(
                                this@PSLoginRequest, authParams
                            )
                        )
                    } ?: hErrorListener?.invoke(PSError(null, 2))
                }

                override fun onSdkResponseInInputStream(inputStream: InputStream) {
                }

                override fun onSdkResponseWithDns(any: Any?, dnsInfoModel: DnsInfoModel) {
                }

                override fun onSdkToken(token: String) {
                }
            })
    }

    /**
     * Public, unlike the other follow-up methods. It fetches the given URL and parses a String
     * reply against builder through CallDnsCodeCallback, which is given only this request.
     * onSdkError reports code 1 with a null cause, and a non-String reply reports code 2.
     */
    fun callDNSCodeModeApi(url: String, builder: AuthParams) {
        psApiRepository.fetchUrl(url, object : SdkResponseListener {
            override fun onSdkCategory(categories: ArrayList<CategoryModel>) {
            }

            override fun onSdkError(t: Throwable) {
                hErrorListener?.invoke(PSError(null, 1))
            }

            override fun onSdkResponse(any: Any?) {
                (any as? String)?.also {
                    psAuthData.parseAuthString(
                        it,
                        builder,
                        CallDnsCodeCallback(this@PSLoginRequest)
                    )
                } ?: hErrorListener?.invoke(PSError(null, 2))
            }

            override fun onSdkResponseInInputStream(inputStream: InputStream) {
            }

            override fun onSdkResponseWithDns(any: Any?, dnsInfoModel: DnsInfoModel) {
            }

            override fun onSdkToken(token: String) {
            }
        })
    }
}
