/*
 * Relaunches PlayerActivity for a series episode. The name, URL and stream ids are read from
 * shared Ref holders only when invoked, so values set after construction are used. A PlayerModel
 * is built with the series player preference, which defaults to the built-in Exo player.
 * Switch-player and catch-up state are copied from the current activity into the intent, and the
 * episodes go to the app session instead of the intent. The new activity is then started and the
 * current one finished.
 */
package com.alletec.player.activities

import android.content.Intent
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.PreferenceStore
import prefs.PrefKeys
import kotlin.jvm.internal.Ref

internal class PlayerSeriesLaunchAction(
    private val name: Ref.ObjectRef<String?>,
    private val url: Ref.ObjectRef<String?>,
    private val userAgent: String,
    private val activity: PlayerActivity,
    private val streamIds: Ref.ObjectRef<String?>
) : Function0<Unit> {
    override fun invoke() {
        val name = this.name.element as? String
        val url = this.url.element as? String
        val preferenceVlcPlayerforseries = PreferenceStore.getString(
            PrefKeys.KEY_SETTINGS_PLAYER_FOR_SERIES,
            AppConstants.PLAYER_NAME_BUILT_IN_EXO
        )
        val item = PlayerModel(name, url, userAgent, preferenceVlcPlayerforseries)
        val intent = Intent(activity, PlayerActivity::class.java)
        intent.putExtra("PLAYER_MODEL", item)
        intent.putExtra("whatfrom", "seriesseasons")
        val str = streamIds.element as? String
        intent.putExtra("Stream_ids", str)
        intent.putExtra("Switch_Player", activity.getSwitchPlayerFlag())
        intent.putExtra("isSwitchToVlc", false)
        intent.putExtra("Switched_Player", activity.switchedPlayer())
        intent.putExtra("catchUpPosition", activity.catchUpPosition)
        val appSession = activity.appSession
        val episodes = activity.episodes
        // Saved as a new list built from the activity's episodes.
        appSession.saveEpisodes(ArrayList<Episodes>(episodes))
        intent.putExtra("position", activity.position)
        activity.startActivity(intent)
        activity.finish()
    }
}
