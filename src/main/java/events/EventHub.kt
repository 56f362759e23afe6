/*
 * One process-wide holder, reached through getInstance, of the last activity that attached and has
 * not yet detached.
 */
package events

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Holds the activity on screen: BaseActivity attaches itself in onStart and detaches in onStop.
 * The reference is weak, so a finished activity is not kept.
 */
class EventHub private constructor() {

    private var activityRef: WeakReference<Activity>? = null

    fun attach(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    /** Only the activity that is held lets go: the next screen attaches before the last one stops. */
    fun detach(activity: Activity) {
        // The === check compares identity. If the held activity was already collected, get() gives
        // null and the reference is left as is.
        if (activityRef?.get() === activity) activityRef = null
    }

    companion object {
        private val instance = EventHub()

        @JvmStatic
        fun getInstance(): EventHub = instance
    }
}
