/*
 * Handles a pick from a settings popup list. The chosen string is written into the TextView that
 * opened the popup. It is also saved under the preference key that matches which binding view that
 * TextView is, and then the popup is dismissed.
 */
package com.alletec.player.activities

import android.view.View
import android.widget.TextView
import com.gm.easy.player.R
import com.alletec.player.utils.PreferenceStore
import prefs.PrefKeys

internal class SettingMenuSelectAction(
    private val list: ArrayList<String>,
    private val view: View?,
    private val activity: SettingActivity
) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        // The index comes from the popup; an index outside the list throws.
        val str = list.get(it)
        // Picking the close entry, or an anchor that is not a TextView, skips saving but still
        // reaches the dismiss below.
        if (view is TextView && str != activity.getResources().getString(R.string.close)) {
            (view as? TextView)!!.setText(str)
            // Identity comparison with the binding views picks the key; most player choices also
            // set a user-selected flag.
            if ((view as? TextView) === activity.binding.edtPlayerLiveTv) {
                PreferenceStore.save(PrefKeys.KEY_SETTINGS_PLAYER_FOR_LIVE_TV, str)
                PreferenceStore.save(PrefKeys.KEY_USER_SELECTED_PLAYER_LIVETV, true)
            } else if ((view as? TextView) === activity.binding.edtPlayerMovies) {
                PreferenceStore.save(PrefKeys.KEY_SETTINGS_PLAYER_FOR_MOVIE, str)
                PreferenceStore.save(PrefKeys.KEY_USER_SELECTED_PLAYER_MOVIES, true)
            } else if ((view as? TextView) === activity.binding.edtPlayerSeries) {
                PreferenceStore.save(PrefKeys.KEY_SETTINGS_PLAYER_FOR_SERIES, str)
                PreferenceStore.save(PrefKeys.KEY_USER_SELECTED_PLAYER_SERIES, true)
            } else if ((view as? TextView) === activity.binding.edtPlayerTVGuide) {
                PreferenceStore.save(PrefKeys.KEY_SETTINGS_PLAYER_FOR_EPG, str)
                // The TV guide choice sets the live TV flag rather than one of its own.
                PreferenceStore.save(PrefKeys.KEY_USER_SELECTED_PLAYER_LIVETV, true)
            } else if ((view as? TextView) === activity.binding.edtPlayerCloud) {
                // The cloud and stream format choices save no user-selected flag.
                PreferenceStore.save(PrefKeys.KEY_SETTINGS_PLAYER_FOR_CLOUDSHIFT, str)
            } else if ((view as? TextView) === activity.binding.edtPlayerCatchUp) {
                PreferenceStore.save(PrefKeys.KEY_SETTINGS_PLAYER_FOR_CATCHUP, str)
                PreferenceStore.save(PrefKeys.KEY_USER_SELECTED_PLAYER_CATCHUP, true)
            } else if ((view as? TextView) === activity.binding.edtStreamFormatLiveTv) {
                PreferenceStore.save(PrefKeys.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV, str)
            }
        }
        SettingActivity.Companion.findPopupWindow(activity)?.dismiss()
    }
}
