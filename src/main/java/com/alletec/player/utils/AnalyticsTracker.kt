/*
 * Gives the app one shared tracker that turns typed calls into an event name plus a string-keyed
 * parameter map. Most methods build a fresh map of EventParam keys and hand it to logParamsEvent,
 * with the name taken from EventType or AdsEventType, while logSimpleEvent goes through logEvent
 * with no parameters. logLogin is the only method that also writes state outside the tracker, in
 * PreferenceStore.
 */
package com.alletec.player.utils

import analytics.AdsEventType
import analytics.EventParam
import analytics.EventType
import prefs.PrefKeys

class AnalyticsTracker {

    private val tag: String = AnalyticsTracker::class.java.simpleName

    private var appName = "Example Viewer" // Default name

    companion object {
        private var instance: AnalyticsTracker? = null

        /**
         * Creates the instance on the first call and returns that same object on every later call.
         */
        fun getInstance(): AnalyticsTracker {
            if (instance == null) {
                instance = AnalyticsTracker()
            }
            return instance!!
        }
    }

    // Set the app name
    fun setAppName(name: String) {
        appName = name
    }

    /**
     * Same as calling logEvent with a null parameter map.
     */
    fun logSimpleEvent(eventName: String) {
        logEvent(eventName, null)
    }

    fun logEvent(eventName: String?, params: Map<String, Any?>? = null) {}

    /**
     * All six values go into a single PURCHASE event, so a restore, a purchase and an error are
     * told apart by the three flags, not by the event name.
     */
    fun logPurchase(
        isRestore: Boolean,
        isPurchase: Boolean,
        isPurchaseError: Boolean,
        productId: String,
        productIdSelected: String,
        productUserPurchased: String
    ) {
        logParamsEvent(EventType.PURCHASE.nm, mutableMapOf<String, Any>().apply {
            put(EventParam.REMOVE_ADS_RESTORE.nm, isRestore)
            put(EventParam.REMOVE_ADS_PURCHASE.nm, isPurchase)
            put(EventParam.REMOVE_ADS_PURCHASE_ERROR.nm, isPurchaseError)
            put(EventParam.REMOVE_ADS_PURCHASE_PACK.nm, productId)
            put(EventParam.REMOVE_ADS_PURCHASE_SELECTED_PACK.nm, productIdSelected)
            put(EventParam.REMOVE_ADS_PURCHASE_USER_PACK.nm, productUserPurchased)
        })
    }

    private fun logParamsEvent(eventName: String?, params: Map<String, Any?>?) {

    }

    fun logVideoStream(name: String, player: String) {
        logParamsEvent(EventType.VIDEO_STREAM.nm, mutableMapOf<String, Any>().apply {
            put(EventParam.TYPE.nm, name)
            put(EventParam.PLAYER.nm, player)
        })
    }

    fun logScreen(s: String?) {

    }

    fun logAppInfo(type: String, pName: String, aName: String, lName: String) {
        logParamsEvent(EventType.APP.nm, mutableMapOf<String, Any>().apply {
            put(EventParam.DEVICE_TYPE.nm, type)
            put(EventParam.PACKAGE.nm, pName)
            put(EventParam.NAME.nm, aName)
            put(EventParam.LANGUAGE.nm, lName)
        })
    }

    fun logAction(name: String) {

    }

    /**
     * Unlike the other helpers, the event name comes from the caller, and the segment is sent
     * under the NAME key.
     */
    fun logSegment(eventName: String, segmentName: String) {
        logParamsEvent(eventName, mutableMapOf<String, Any>().apply {
            put(EventParam.NAME.nm, segmentName)
        })
    }

    fun logFeedback(name: String, from: String) {
        logParamsEvent(EventType.USER_FEEDBACK.nm, mutableMapOf<String, Any>().apply {
            put(EventParam.NAME.nm, name)
            put(EventParam.FROM.nm, from)
        })
    }

    /**
     * Also keeps the login type in PrefKeys.KEY_LOGIN_MODE, which the header and settings read.
     */
    fun logLogin(name: String) {
        // Stored first; the same name is then sent as the LOGIN_MODE parameter of a LOGIN event.
        PreferenceStore.put(PrefKeys.KEY_LOGIN_MODE, name)
        logParamsEvent(EventType.LOGIN.nm, mutableMapOf<String, Any>().apply {
            put(EventParam.LOGIN_MODE.nm, name)
        })
    }

    /**
     * Filed under AdsEventType.VAST_ADS rather than EventType, with where the ad was shown passed
     * as ADS_LOCATION.
     */
    fun logAdsEvent(from: String, adsType: String, adsStatus: String) {
        logParamsEvent(AdsEventType.VAST_ADS.nm, mutableMapOf<String, Any>().apply {
            put(EventParam.ADS_STATUS.nm, adsStatus)
            put(EventParam.ADS_TYPE.nm, adsType)
            put(EventParam.ADS_LOCATION.nm, from)
        })
    }
}
