/*
 * Extension helpers that build an Intent for each app screen, add flags and extras, and start it,
 * plus toast helpers. Extra keys are string literals that the receiving activities must read with
 * the same name and type. Several helpers hand a BaseModel over through the shared
 * AppSession.get().selectedModel instead of the Intent. The target screen therefore reads it from
 * the session, and any later navigation that sets it overwrites it.
 */
package app.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.annotation.StringRes
import com.gm.easy.player.R
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.activities.CatchupDetailActivity
import com.alletec.player.activities.DashboardActivity
import com.alletec.player.activities.FetchDataActivity
import com.alletec.player.activities.LoginActivity
import com.alletec.player.activities.LoginOptionActivity
import com.alletec.player.activities.PlayerActivity
import com.alletec.player.activities.PlaylistActivity
import com.alletec.player.activities.PurchaseActivity
import com.alletec.player.activities.SeriesDetailActivity
import com.alletec.player.activities.SettingActivity
import com.alletec.player.activities.ShowChannelDetailActivity
import com.alletec.player.activities.ShowDetailActivity
import com.alletec.player.activities.SplashActivity
import com.alletec.player.models.FetchDataModel
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppSession
import toast.CustomToast

const val TAG = "ActivityExt"

/**
 * STREAM_TYPE goes in as the enum itself here and in openShowDetail, but as its toString() in
 * openShowChannelDetail, so each receiving activity must read it with the matching getter.
 */
fun Activity.openCatchupDetail(streamType: PSStreamType, model: BaseModel? = null, index : Int = 0) {
    val intent = Intent(this, CatchupDetailActivity::class.java)
    intent.putExtra("STREAM_TYPE", streamType)
    // With a model, isFromDashboard is set and the model replaces the session selection. With
    // null, the extra is absent and any selectedModel stored earlier stays in place.
    if (model != null){
        intent.putExtra("isFromDashboard", true)
        AppSession.get().selectedModel = model
    }
    startActivity(intent)
}

fun Activity.openShowChannelDetail(streamType: PSStreamType, model: BaseModel? = null) {
    val intent = Intent(this, ShowChannelDetailActivity::class.java)
    intent.putExtra("STREAM_TYPE", streamType.toString())
    if (model != null){
        intent.putExtra("isFromDashboard", true)
        AppSession.get().selectedModel = model
    }
    startActivity(intent)
}

/**
 * When clearTop is true, FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing
 * Dashboard in the task rather than adding another copy on top of them.
 */
fun Activity.openDashboard(clearTop: Boolean){
    val intent = Intent(this, DashboardActivity::class.java)
    if (clearTop) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
    startActivity(intent)
}

fun Activity.openShowDetail(streamType: PSStreamType, model: BaseModel? = null) {
    val intent = Intent(this, ShowDetailActivity::class.java)
    intent.putExtra("STREAM_TYPE",  streamType)
    if (model != null){
        intent.putExtra("isFromDashboard", true)
        AppSession.get().selectedModel = model
    }
    startActivity(intent)
}

fun Activity.openExternalPlayer(packageName: String, url: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.setPackage(packageName)
    intent.setDataAndType(Uri.parse(url), "video/*")
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    try {
        startActivity(intent)
    } catch (e: Exception) {
        Toast.makeText(this, "${getString(R.string.selected_player_not_found)}  ${e.message}", Toast.LENGTH_SHORT).show()
    }
}

/**
 * FetchDataModel travels inside the Intent itself, so it must be Parcelable or Serializable for
 * this putExtra overload to apply.
 */
fun Activity.openFetchData(fetchDataModel: FetchDataModel, clearTopActivities: Boolean){
    val intent = Intent(this, FetchDataActivity::class.java)
    if (clearTopActivities)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.putExtra("FETCH_DATA_MODEL", fetchDataModel)
    startActivity(intent)
}

fun Activity.openLogin(isFromPlaylist : Boolean, clearTopActivities: Boolean, loginType: Int, openFrom: String) {
    val intent = Intent(this, LoginActivity::class.java)
    if (clearTopActivities)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.putExtra("isFromPlaylist", isFromPlaylist)
    intent.putExtra("loginType", loginType)
    intent.putExtra("isFrom", openFrom)
    startActivity(intent)
}

fun Activity.openLoginOptions(isFromPlaylist : Boolean, clearTopActivities: Boolean) {
    val intent = Intent(this, LoginOptionActivity::class.java)
    if (clearTopActivities)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.putExtra("isFromPlaylist", isFromPlaylist)
    startActivity(intent)
}

/**
 * baseModel is written to the session even when null, which clears any earlier selection.
 * playerModel, the stream id and the position go in the Intent.
 */
fun Activity.openPlayer(whatFrom: String, baseModel: BaseModel?, playerModel: PlayerModel?, streamId: String, index: Int) {
    val intent = Intent(this, PlayerActivity::class.java)
    intent.putExtra("whatfrom", whatFrom)
    AppSession.get().selectedModel = baseModel
    intent.putExtra("PLAYER_MODEL", playerModel)
    intent.putExtra("Stream_ids", streamId)
    // True when opened from a series' episode list (whatFrom "seriesseasons").
    intent.putExtra("seriesseasons", whatFrom == "seriesseasons")
    intent.putExtra("position", index)
    startActivity(intent)
}

/**
 * CLEAR_TASK together with NEW_TASK empties the current task first, so the playlist screen becomes
 * its only activity and Back does not return to earlier screens.
 */
fun Activity.openPlaylist(isFromSettingScreen: Boolean, isValidateCode: Boolean = false, isPreLoad: Boolean = false){
    val intent = Intent(this, PlaylistActivity::class.java)
    intent.putExtra("isFromSetting", isFromSettingScreen)
    intent.putExtra("isValidateCode", isValidateCode)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

fun Activity.openPurchase() {
    startActivity(Intent(this, PurchaseActivity::class.java))
}

/**
 * The series id is sent as a String, so 42 becomes "42", and the receiver must read a string
 * extra.
 */
fun Activity.openSeriesDetail(seriesId: Int, baseModel: BaseModel) {
    val intent = Intent(this, SeriesDetailActivity::class.java)
    intent.putExtra("SERIES_ID", seriesId.toString())
    AppSession.get().selectedModel = baseModel
    startActivity(intent)
}

fun Activity.openSettings(isFromDashboard : Boolean = false, from: Int = -1){
    val intent = Intent(this, SettingActivity::class.java)
    // A negative from, such as the default -1, leaves isFrom out of the Intent, while 0 and above
    // are passed.
    if (from > -1)
        intent.putExtra("isFrom", from)
    intent.putExtra("isFromDashboard", isFromDashboard)
    startActivity(intent)
}

fun Activity.openSplash() {
    val intent = Intent(this, SplashActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    startActivity(intent)
}

fun Activity.openWifiSettings() {
    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
}

/**
 * Resolves the resource first and then delegates, so the API 25 routing in showToast applies here
 * too.
 */
fun Context.showToastRes(@StringRes stringRes: Int, duration : Int = Toast.LENGTH_SHORT) {
    showToast(getString(stringRes), duration)
}
fun Context.showToast(s: String, duration : Int = Toast.LENGTH_SHORT) {
    // API 25 shows toasts through CustomToast
    if (Build.VERSION.SDK_INT == 25) {
        CustomToast.makeText(this, s, duration).show()
    } else {
        Toast.makeText(this, s, duration).show()
    }
}
