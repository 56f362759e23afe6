/*
 * Fetches a remote configuration, turns it into a ConfigModel held in the shared ConnectionData,
 * and reports it through callbacks. A caller sets up a ConfigRequestBuilder and calls execute,
 * which copies the builder fields into ConfigBuilderParams and runs init. init requests configUrl,
 * then parses and caches the result. When the parsed model names a main_config_url, init fetches a
 * second payload on the repository scope and merges it before the response callback fires. A
 * failed request or unusable response falls back to the cached config; if there is none, a PSError
 * code names the stage: 1 for a failed request, 2 for an empty or non-JsonElement response, 6 for
 * a missing URL.
 */
package com.dorvobex.purplesdk.sdkrequest

import android.util.Base64
import app.prefs.AppCacheHelper
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import app.dns.ApiRepository
import app.dns.DnsInfoModel
import app.dns.SdkResponseListener
import app.dns.CodeModeConfigFetch
import io.ConfigBuilderParams
import io.ConnectionData
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.util.ConfigModelParser
import app.util.isNullOrBlankOrNull
import java.io.InputStream

class PSConfigRequest : KoinComponent {

    private val TAG = PSConfigRequest::class.java.simpleName

    private val psApiRepository: ApiRepository by inject()

    private val psData: ConnectionData by inject()

    /**
     * The callbacks live on the outer instance, not on the builder, so every builder of one
     * PSConfigRequest shares them and the latest onResponse or onError call wins.
     */
    private var hConfigListener: ((ConfigModel) -> (Unit))? = null

    private var hErrorListener: ((PSError) -> (Unit))? = null

    /**
     * Inner class, so its listener setters can write the outer instance's callbacks and execute
     * can reach the private init.
     */
    inner class ConfigRequestBuilder() : PSConfigRequestBuilder {

        private var hConfigUrl: String? = null

        private var hAppName: String? = null
        private var hAppCode: String? = null
        private var hApplicationId: String? = null

        private var hIsDebugMode = false

        /**
         * Only this constructor sets the URL; a builder made with the no-argument constructor ends
         * in the code 6 error when executed.
         */
        constructor(configUrl: String) : this() {
            this.hConfigUrl = configUrl
        }

        override fun setFirebaseAppName(firebaseAppName: String): ConfigRequestBuilder {
            this.hAppName = firebaseAppName
            return this
        }

        override fun setAppCode(appCode: String): ConfigRequestBuilder {
            this.hAppCode = appCode
            return this
        }

        override fun setApplicationId(applicationId: String): ConfigRequestBuilder {
            this.hApplicationId = applicationId
            return this
        }

        override fun setIsDebug(isDebug: Boolean): ConfigRequestBuilder {
            this.hIsDebugMode = isDebug
            return this
        }

        override fun onResponse(listener: (ConfigModel) -> (Unit)): ConfigRequestBuilder {
            this@PSConfigRequest.hConfigListener = listener
            return this
        }

        override fun onError(listener: ((PSError) -> (Unit))): ConfigRequestBuilder {
            this@PSConfigRequest.hErrorListener = listener
            return this
        }

        /**
         * Takes a snapshot of the builder fields at call time; calling execute again starts a new
         * request that reports to the same listeners.
         */
        fun execute() {
            this@PSConfigRequest.init(ConfigBuilderParams().apply {
                this.configUrl = this@ConfigRequestBuilder.hConfigUrl
                this.appName = this@ConfigRequestBuilder.hAppName
                this.appCode = this@ConfigRequestBuilder.hAppCode
                this.applicationId = this@ConfigRequestBuilder.hApplicationId
                this.isDebugMode = this@ConfigRequestBuilder.hIsDebugMode
            })
        }
    }

    private fun init(builder: ConfigBuilderParams) {
        // Without a URL nothing is requested, and the error goes only to an error listener, so
        // with none set the call has no visible effect.
        if (builder.configUrl != null) {
            psApiRepository.getRequest(object : SdkResponseListener {
                override fun onSdkResponse(response: Any?) {
                    (response as? JsonElement)?.let {
                        if (it.toString().isNotEmpty()) {
                            // Parses the response's JSON text together with the builder settings
                            // and stores the result in the shared ConnectionData, where the later
                            // steps read it.
                            psData.configModel = ConfigModelParser.parseConfig(
                                JSONObject(it.toString()),
                                builder
                            )
                            // The cache is written before any second fetch, so it holds the
                            // first-stage model, which is what fetchRemoteConfigFromCache hands
                            // back later.
                            AppCacheHelper.editor.putString(
                                "PS_KEY_REMOTE_CONFIG",
                                Gson().toJson(psData.configModel)
                            )
                            AppCacheHelper.editor.commit()
                            // A second fetch runs only when the first response supplied
                            // main_config_url; otherwise the first-stage model is delivered right
                            // away.
                            if (!psData.configModel.main_config_url.isNullOrBlankOrNull()) {
                                // The second fetch is launched as a coroutine on the repository's
                                // scope, so its callbacks come from that scope rather than from
                                // this listener.
                                psApiRepository.scope.launch {
                                    CodeModeConfigFetch(object : SdkResponseListener {
                                        override fun onSdkResponse(response: Any?) {
                                            (response as? String)?.let {
                                                // The payload is Base64-encoded four times over.
                                                var decodedStr = it
                                                for (i in 1..4) {
                                                    decodedStr = String(Base64.decode(decodedStr, Base64.DEFAULT))
                                                }
                                                // An empty decoded payload leaves the first-stage
                                                // model unchanged, yet the response callback at the
                                                // end still fires.
                                                if (decodedStr.isNotEmpty())
                                                    // The decoded JSON is merged with the current
                                                    // first-stage model passed in as the base, and the
                                                    // result replaces the shared model.
                                                    psData.configModel =
                                                            ConfigModelParser.parseConfigWithBase(
                                                                JSONObject(decodedStr),
                                                                psData.configModel,
                                                                builder
                                                            )
                                                configParse()
                                            } ?: configParse()
                                        }

                                        // A failed second fetch is handled like a failed first
                                        // one: the cached config is tried, else error code 1.
                                        override fun onSdkError(t: Throwable) {
                                            fetchRemoteConfigFromCache(1)
                                        }

                                        override fun onSdkCategory(categories: ArrayList<CategoryModel>) {
                                        }

                                        override fun onSdkResponseInInputStream(inputStream: InputStream) {
                                        }

                                        override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {
                                        }

                                        override fun onSdkToken(token: String) {
                                        }
                                    }, psApiRepository, psData.configModel.main_config_url!!).fetch()
                                }
                            } else {
                                configParse()
                            }
                        } else fetchRemoteConfigFromCache(2)
                    } ?: fetchRemoteConfigFromCache(2)
                }

                // The first request failed: deliver the cached config if there is one, else error
                // code 1.
                override fun onSdkError(t: Throwable) {
                    fetchRemoteConfigFromCache(1)
                }

                override fun onSdkCategory(categories: ArrayList<CategoryModel>) {
                }

                override fun onSdkResponseInInputStream(inputStream: InputStream) {
                }

                override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {
                }

                override fun onSdkToken(token: String) {
                }

            }, builder.configUrl!!)
        } else {
            hErrorListener?.invoke(
                PSError(
                    IllegalStateException("Do not forget to pass required credential"),
                    6
                )
            )
        }
    }

    /**
     * Delivers whatever model the shared ConnectionData holds at call time.
     */
    private fun configParse() {
        hConfigListener?.invoke(psData.configModel)
    }

    /**
     * A cache hit reaches the response listener just as a fresh fetch does, so the caller cannot
     * tell them apart, and code is used only on a miss; for example, code 2 with no cached config
     * produces PSError with code 2.
     */
    private fun fetchRemoteConfigFromCache(code: Int) {
        if (AppCacheHelper.hasConfig()) {
            psData.configModel = AppCacheHelper.config
            hConfigListener?.invoke(psData.configModel)
        } else {
            hErrorListener?.invoke(PSError(IllegalStateException("Something went wrong"), code))
        }
    }
}
