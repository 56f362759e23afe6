/*
 * Lists saved connection entries. Each row shows a type icon, a name, an address with its host
 * part masked, and a colored badge when the entry has a login code. The adapter changes the
 * ArrayList it was given: delete taps, and row taps in restore mode, remove the entry and notify
 * the RecyclerView after the callback has received the model.
 */
package app.ui.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.extensions.emptyIfNull
import app.extensions.isNullOrBlankText
import app.extensions.setTextSizeValue
import app.extensions.setViewHeight
import app.extensions.setViewSquareSize
import app.ui.binding.PlaylistRowBinding
import com.bumptech.glide.Glide
import com.gm.easy.player.R
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.alletec.player.utils.PreferenceStore
import prefs.PrefKeys

class PlaylistAdapter(
    private val activity: Activity,
    private val isRestore: Boolean,
    private val isMobile: Boolean,
    private val playlist: ArrayList<ConnectionInfoModel>,
    private val onPlaylistClickListener: (ConnectionInfoModel) -> Unit,
    private val onDeleteClickListener: (ConnectionInfoModel) -> Unit,
) : RecyclerView.Adapter<PlaylistAdapter.PlaylistHolder>() {

    override fun getItemCount(): Int = playlist.size

    override fun onBindViewHolder(holder: PlaylistHolder, position: Int) =
        holder.bind(position, playlist[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistHolder {
        val binding = PlaylistRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlaylistHolder(binding)
    }

    /**
     * indexOf matches by equals. A null or absent model gives -1, and then nothing is removed.
     */
    fun removePlaylist(model: ConnectionInfoModel?) {
        val index = playlist.indexOf(model)
        if (index != -1 && playlist.size > index) {
            playlist.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    inner class PlaylistHolder(val binding: PlaylistRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, dataModel: ConnectionInfoModel) {
            // On mobile, fixed sizes are applied on every bind. Otherwise sizes are left as
            // inflated.
            if (isMobile) {
                binding.imgPlaylistIcon.setViewSquareSize(110)
                binding.imgDelete.setViewSquareSize(100)
                binding.txtPlaylistType.setTextSizeValue(13)
                binding.txtPlaylistUrl.setTextSizeValue(8)
                binding.layoutPlaylistRow.setViewHeight(150)
            }
            // In restore mode rows have no delete button. Tapping the row removes it instead, as
            // the row click listener below shows.
            binding.imgDelete.visibility = if (isRestore) View.GONE else View.VISIBLE
            // M3U entries get the M3U icon. Every other playlist type gets the cube icon.
            Glide.with(binding.imgPlaylistIcon).asDrawable().load(
                if (dataModel.playlistType == PSPlaylistType.M3U) R.drawable.ic_m3u
                else R.drawable.ic_cube_fill
            ).into(binding.imgPlaylistIcon)

            if (!dataModel.loginCode.isNullOrBlankText) {
                binding.imgLoginMode.visibility = View.VISIBLE
                // The badge is green when the entry's login code equals the activation code stored
                // in preferences, and red for any other non-blank code.
                if (dataModel.loginCode == PreferenceStore.getValue(PrefKeys.KEY_ACTIVATION_CODE)) {
                    binding.imgLoginMode.setBackgroundColor(
                        ResourcesCompat.getColor(activity.resources, R.color.code_activated_green, null)
                    )
                } else {
                    binding.imgLoginMode.setBackgroundColor(
                        ResourcesCompat.getColor(activity.resources, R.color.code_expired_red, null)
                    )
                }
            } else {
                binding.imgLoginMode.visibility = View.GONE
            }

            // A generic label by type replaces the name only when the name is blank and a login
            // code exists. A blank name without a login code is shown as it is.
            binding.txtPlaylistType.text =
                if (dataModel.playlistName.isNullOrBlankText && !dataModel.loginCode.isNullOrBlankText) {
                    if (dataModel.playlistType == PSPlaylistType.M3U)
                        activity.resources.getString(R.string.M3U)
                    else activity.resources.getString(R.string.xstream)
                } else dataModel.playlistName

            if (!dataModel.domainUrl.isNullOrBlankText) {
                val splitValue = dataModel.domainUrl?.split("//")
                if (splitValue != null && splitValue.size > 1) {
                    // Mask everything after the scheme with asterisks
                    var subValue = splitValue[1]
                    // Each pass replaces every occurrence of one character with a single asterisk,
                    // so the mask has the same length as the text it hides.
                    for (c: Char in splitValue[1]) {
                        subValue = subValue.replace(c.toString(), "*")
                    }
                    binding.txtPlaylistUrl.text = splitValue[0] + "//" + subValue
                } else {
                    // An address with no "//" is shown unmasked.
                    binding.txtPlaylistUrl.text = dataModel.domainUrl.emptyIfNull
                }
            }
            binding.layoutPlaylistRow.setOnClickListener {
                val currentPosition = absoluteAdapterPosition
                // NO_POSITION means the row is being removed or is detached, so the tap is
                // ignored.
                if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The callback receives the model while it is still in the list.
                onPlaylistClickListener(playlist[currentPosition])

                if (isRestore) {
                    // In restore mode a tapped entry leaves the list, so each entry can be picked
                    // only once.
                    playlist.removeAt(currentPosition)
                    notifyItemRemoved(currentPosition)
                }
            }
            binding.imgDelete.setOnClickListener {
                val currentPosition = absoluteAdapterPosition
                if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onDeleteClickListener(playlist[currentPosition])
                // The row is removed here whatever the callback does. Calling removePlaylist with
                // an equal model afterwards would remove another equal entry if the list holds
                // one.
                playlist.removeAt(currentPosition)
                notifyItemRemoved(currentPosition)
            }
        }
    }
}
