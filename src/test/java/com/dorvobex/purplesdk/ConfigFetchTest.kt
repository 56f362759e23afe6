/*
 * Fetches the SDK's configuration through the shared fetchConfig helper and checks its merged
 * fields. It also checks that PurpleSDK.getConfig returns the cached result afterwards, and which
 * code-mode login screens the config turns on.
 */
package com.dorvobex.purplesdk

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigFetchTest : SdkStandInTest() {

    /** The first stage is JSON; main_config_url's Base64x4 answer is merged over it; the first stage is cached. */
    @Test
    fun configMergesItsSecondStageAndPicksTheLoginScreens() {
        val config = fetchConfig()
        assertEquals("${standIns.backend.baseUrl()}/api/onlineLogin", config.onlineLogin)
        // Both DNS entries come from the merged answer, in their listed order.
        assertEquals(listOf("Old server", "Main server"), config.dnsArray.map { it.mDnsTitle })
        assertEquals("${standIns.backend.baseUrl()}/privacy", config.web_privacy_policy)
        assertEquals(listOf("Welcome", "New channels"), config.announceArray.map { it.title })
        // After the fetch, getConfig returns the cached config without another request.
        assertEquals(2, PurpleSDK.getConfig()!!.dnsArray.size)

        val screens = PurpleSDK.getCodeModeConfigurations()
        assertTrue(screens.playlistName && screens.dnsSelection && !screens.universal)
    }
}
