/*
 * Turns the configured app mode into a PSCodeModeConfigurations that flags which login screens and
 * fields apply. Modes matched by exact string set one flag. OneStream and Xstream derive
 * playlistName and dnsSelection from three booleans. Any other mode sets universal.
 */
package com.dorvobex.purplesdk.sdkrequest

import com.dorvobex.purplesdk.sdknums.PSCodeModeConfigurations
import io.ConnectionData
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class PSCodeModeConfigurationsRequest : KoinComponent {
    private val psData: ConnectionData by lazy { get<ConnectionData>() }

    fun init(): PSCodeModeConfigurations {
        val phoneConfig = psData.configModel
        return PSCodeModeConfigurations().apply {
            // Flags not set in a branch keep whatever default PSCodeModeConfigurations gives them.
            when (phoneConfig.app_mode) {
                "Activate" -> activateDevice = true
                "CodeLogin" -> loginCode = true
                "M3U" -> {
                    playlistName = false
                    dnsSelection = false
                }

                "MacKey" -> macKey = true
                "OneStream", "Xstream" -> {
                    // The first matching branch wins, so order matters. With auto_login,
                    // multi_profile and server_selection all true, the second branch matches and
                    // dnsSelection stays false, though the fourth would set it true. With only
                    // server_selection true, the fifth branch gives playlistName false and
                    // dnsSelection true.
                    if (phoneConfig.auto_login && !phoneConfig.multi_profile && !phoneConfig.server_selection) {
                        playlistName = false
                        dnsSelection = false
                    } else if (phoneConfig.auto_login && phoneConfig.multi_profile) {
                        playlistName = true
                        dnsSelection = false
                    } else if (phoneConfig.multi_profile && !phoneConfig.server_selection) {
                        playlistName = false
                        dnsSelection = false
                    } else if (phoneConfig.multi_profile && phoneConfig.server_selection) {
                        playlistName = true
                        dnsSelection = true
                    } else if (!phoneConfig.auto_login && !phoneConfig.multi_profile && phoneConfig.server_selection) {
                        playlistName = false
                        dnsSelection = true
                    } else if (!phoneConfig.auto_login && !phoneConfig.multi_profile && !phoneConfig.server_selection) {
                        playlistName = false
                        dnsSelection = false
                    } else if (phoneConfig.auto_login && !phoneConfig.multi_profile && phoneConfig.server_selection) {
                        playlistName = false
                        dnsSelection = true
                    } else {
                        playlistName = false
                        dnsSelection = false
                    }
                }

                else -> {
                    // Matching is case-sensitive, so a mode such as "m3u" lands here.
                    universal = true
                }
            }
        }
    }

}
