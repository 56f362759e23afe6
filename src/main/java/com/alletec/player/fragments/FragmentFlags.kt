/*
 * Both values are read fresh on each access: labels follows the latest config set on AppSession,
 * and deviceId asks the SDK on every call.
 */
package com.alletec.player.fragments

import com.alletec.player.utils.AppSession
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.ConfigModel

/**
 * What the MAC-and-key form shows: the steps text of the remote config, and this device's id as
 * the backend registers it (the MAC address the SDK sends with the key).
 */
object FragmentFlags {
    val labels: ConfigModel get() = AppSession.getInstance().config

    fun deviceId(): String = PurpleSDK.getMacAddress()
}
