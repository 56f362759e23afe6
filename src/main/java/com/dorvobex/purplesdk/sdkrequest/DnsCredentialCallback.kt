/*
 * Starts a login from a username and password, either against the one DNS entry named by the auth
 * params or against every DNS entry in the configuration. The single-entry path writes that
 * entry's URL and id into the auth params and calls the repository login with a DnsTokenListener.
 * The looping path builds one DnsInfoModel per entry and hands the list to callDnsLooping with a
 * DnsInfoListener. In both paths the results reach the request's listeners later, asynchronously.
 */
package com.dorvobex.purplesdk.sdkrequest

import app.dns.DnsInfoModel
import app.dns.callDnsLooping
import app.util.PlayerUrls
import com.dorvobex.purplesdk.sdkmodels.DnsModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.PSLoginType
import io.AuthParams
import kotlinx.coroutines.launch

internal class DnsCredentialCallback(private val authParams: AuthParams, private val request: PSLoginRequest) : (String, String) -> Unit? {

    override fun invoke(username: String, pwd: String): Unit? {
        // With a DNS title only that server is tried, otherwise every configured server is looped
        if (authParams.dnsTitle != null) {
            var dnsModel: DnsModel? = null
            val dnsTitle = authParams.dnsTitle
            // Linear search where the first entry whose title equals dnsTitle wins, so duplicate
            // titles resolve to the earliest one in dnsArray.
            for (item in request.psData.configModel.dnsArray) {
                if (dnsTitle == item.mDnsTitle) {
                    dnsModel = item
                    break
                }
            }

            // The auth params are mutated in place before the login call, so the listener later
            // sees the chosen base URL and DNS id; the block yields Unit so the elvis chain stops
            // here.
            return dnsModel?.let { item ->
                authParams.loginType = PSLoginType.LOGIN_WITH_CODE
                authParams.baseUrl = item.mUrl
                authParams.dnsId = item.mDnsId
                request.psApiRepository.login(authParams, DnsTokenListener(request, authParams))
                Unit
            } ?: request.hErrorListener?.invokeWithError(null, 11) ?: run {
                request.hErrorListener?.invoke(PSError(IllegalStateException("Do not forget to pass required credential")))
            }
        } else {
            val dnsInfoList = ArrayList<DnsInfoModel>()
            var counter = 0
            // One form body is shared by every entry, because only the URLs differ from server to
            // server.
            val postData = PlayerUrls.loginFormBody(username, pwd)

            for (item in request.psData.configModel.dnsArray) {
                // counter gives each entry its position in dnsArray starting at 0, so three
                // servers get ids 0, 1 and 2.
                dnsInfoList.add(DnsInfoModel(counter++, PlayerUrls.playerApiUrl(item.mUrl), postData, PlayerUrls.playerApiAuthUrl(item.mUrl, username, pwd), item.mDnsId))
            }

            // The loop runs in the repository scope, so this branch returns Unit before any server
            // answers; an empty dnsArray passes an empty list to callDnsLooping.
            request.psApiRepository.scope.launch {
                callDnsLooping(dnsInfoList, request.psApiRepository, DnsInfoListener(authParams, request))
            }
            return Unit
        }
    }
}
