/*
 * Binds a list of movie, series and live channel models into two row layouts: movies and series
 * use the movie card, and live channels or any other model use the channel card. A full bind sets
 * the image, the favourite mark and the edge spacers. It also attaches click and focus listeners
 * that look up the model at the holder's current adapter position and pass its stream type to the
 * callbacks. A partial bind with a payload only refreshes the favourite mark or repeats the focus
 * report. Whenever row 0 is bound, its height after layout is passed to onUpdateLayoutParam.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.extensions.emptyIfNull
import app.extensions.setWidthScaled
import app.ui.binding.RowHomeLivetvBinding
import app.ui.binding.RowHomeMovieBinding
import com.bumptech.glide.Glide
import com.gm.easy.player.R
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSStreamType

class VodAdapter(
    private val vodList: List<BaseModel>,
    private val isMobile: Boolean,
    private val onClickCallback: (type: PSStreamType, baseModel: BaseModel) -> Unit,
    private val onFocusCallback: (type: PSStreamType, id: String, baseModel: BaseModel) -> Unit,
    private val onUpdateLayoutParam: (scrollHeight: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TAG = VodAdapter::class.java.simpleName

    companion object {
        const val TYPE_LIVE = 0
        const val TYPE_MOVIE = 1
    }

    override fun getItemCount() = vodList.size

    /**
     * VodModel and SeriesModel both map to TYPE_MOVIE. LiveChannelModel and any other subclass
     * fall to TYPE_LIVE, so an unknown model gets a channel card whose bind sets only the spacers.
     */
    override fun getItemViewType(position: Int): Int {
        val baseModel = vodList[position]
        return if (baseModel is VodModel)
            TYPE_MOVIE
        else if (baseModel is SeriesModel)
            TYPE_MOVIE
        else if (baseModel is LiveChannelModel)
            TYPE_LIVE
        else
            TYPE_LIVE
    }

    // Payloads: 100 refreshes the favourite mark, 300 reports the item to the focus callback
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Posting delays reading the height until after the view has been laid out, when its
        // measured height is available. This runs on every bind of row 0, full or partial.
        if (position == 0)
            holder.itemView.post { onUpdateLayoutParam.invoke(holder.itemView.height) }

        if (payloads.isEmpty())
            super.onBindViewHolder(holder, position, payloads)
        else {
            // Only the first payload is read. Any value other than 100 or 300 leaves the holder
            // unchanged.
            when (payloads[0]) {
                100 -> {
                    if (holder is VodHolder)
                        holder.updateFavourite(vodList[position])
                    else when (holder) {
                        is LiveHolder -> holder.updateFavourite(vodList[position])
                    }
                }

                300 -> {
                    if (holder is VodHolder)
                        holder.playItem(vodList[position])
                    else when (holder) {
                        is LiveHolder -> holder.playEpg(vodList[position])
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            TYPE_LIVE -> {
                return LiveHolder(RowHomeLivetvBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            TYPE_MOVIE -> {
                return VodHolder(RowHomeMovieBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            else -> {
                return VodHolder(RowHomeMovieBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VodHolder)
            holder.bind(position, vodList[position])
        else when (holder) {
            is LiveHolder -> holder.bind(position, vodList[position])
        }
    }

    inner class VodHolder(val binding: RowHomeMovieBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, baseModel: BaseModel) {

            // A spacer shows only before the first item and after the last one. For example, with
            // 5 items only position 0 shows the left spacer and only position 4 shows the right
            // one.
            binding.viewLeftMovie.isVisible = position == 0
            binding.viewRightMovie.isVisible = position == itemCount - 1
            // On mobile, both spacers get a width of 30 through setWidthScaled.
            if (isMobile)
                applyMargins()

            binding.layoutMain.setOnClickListener {
                // The model is read again at click time from absoluteAdapterPosition rather than
                // from the bind argument, so the callback gets the item at the row's current
                // position. A model that is neither VodModel nor SeriesModel produces no click
                // callback.
                val baseModel1 = vodList[absoluteAdapterPosition]
                if (baseModel1 is VodModel)
                    onClickCallback.invoke(PSStreamType.VOD, baseModel1)
                else if (baseModel1 is SeriesModel)
                    onClickCallback.invoke(PSStreamType.SERIES, baseModel1)
            }

            binding.layoutMain.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    val baseModel1 = vodList[absoluteAdapterPosition]
                    if (baseModel1 is VodModel) {
                        // A null stream_id or series_id skips the focus callback completely.
                        baseModel1.stream_id?.let {
                            onFocusCallback.invoke(PSStreamType.VOD, it, baseModel1)
                        }
                    } else if (baseModel1 is SeriesModel) {
                        baseModel1.series_id?.let {
                            onFocusCallback.invoke(PSStreamType.SERIES, it, baseModel1)
                        }
                    }
                }
            }

            // Movies load stream_icon with the movie placeholder and series load cover with the
            // series placeholder. In both cases the favourite mark is hidden when favourite is
            // false.
            if (baseModel is VodModel) {
                binding.imgFavoriteHomeMovie.isGone = !baseModel.favourite
                Glide
                    .with(binding.imgIcon)
                    .load(baseModel.stream_icon)
                    .placeholder(R.drawable.ic_loader_movie)
                    .into(binding.imgIcon)
            } else if (baseModel is SeriesModel) {
                binding.imgFavoriteHomeMovie.isGone = !baseModel.favourite
                Glide
                    .with(binding.imgIcon)
                    .load(baseModel.cover)
                    .placeholder(R.drawable.ic_loader_series)
                    .into(binding.imgIcon)
            }
        }

        /**
         * Sends the same report as the focus listener for the given model, but without the view
         * taking focus. Payload 300 triggers it, and a null id produces no call.
         */
        fun playItem(baseModel: BaseModel) {
            if (baseModel is VodModel) {
                baseModel.stream_id?.let {
                    onFocusCallback.invoke(PSStreamType.VOD, it, baseModel)
                }
            } else if (baseModel is SeriesModel) {
                baseModel.series_id?.let {
                    onFocusCallback.invoke(PSStreamType.SERIES, it, baseModel)
                }
            }
        }

        /**
         * Changes only the favourite mark, so the image and listeners stay as last bound.
         */
        fun updateFavourite(baseModel: BaseModel) {
            if (baseModel is VodModel)
                binding.imgFavoriteHomeMovie.isGone = !baseModel.favourite
            else if (baseModel is SeriesModel)
                binding.imgFavoriteHomeMovie.isGone = !baseModel.favourite
        }

        fun applyMargins() {
            binding.viewLeftMovie.setWidthScaled(30)
            binding.viewRightMovie.setWidthScaled(30)
        }
    }

    inner class LiveHolder(val binding: RowHomeLivetvBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, baseModel: BaseModel) {
            binding.viewLeft.isVisible = position == 0
            binding.viewRight.isVisible = position == itemCount - 1
            if (isMobile)
                applyMargins()

            // Content and listeners are set only for LiveChannelModel. For any other model, the
            // row keeps the listeners and image its recycled view already had.
            if (baseModel is LiveChannelModel) {
                binding.layoutMainChannel.setOnClickListener {
                    val baseModel1 = vodList[absoluteAdapterPosition]
                    if (baseModel1 is LiveChannelModel)
                        onClickCallback.invoke(PSStreamType.LIVE, baseModel1)
                }

                binding.layoutMainChannel.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        val baseModel1 = vodList[absoluteAdapterPosition]
                        if (baseModel1 is LiveChannelModel) {
                            baseModel1.stream_id?.let {
                                onFocusCallback.invoke(PSStreamType.LIVE, it, baseModel1)
                            }
                        }
                    }
                }

                binding.imgFavoriteHomeLivetv.isGone = !baseModel.favourite
                Glide
                    .with(binding.imgChannel)
                    .load(baseModel.stream_icon)
                    .placeholder(R.drawable.ic_loader_livetv)
                    .into(binding.imgChannel)
                binding.txtChannelNo.text = "${baseModel.num}"
                binding.txtChannelName.text = baseModel.name.emptyIfNull

                // Replaces the focus listener set above
                binding.layoutMainChannel.setOnFocusChangeListener { _, hasFocus ->
                    binding.txtChannelName.isSelected = hasFocus
                    // Unlike the listener it replaces, this one reports epg_channel_id instead of
                    // stream_id, which matches playEpg. A channel without an epg_channel_id
                    // reports nothing on focus.
                    if (hasFocus) {
                        (vodList[absoluteAdapterPosition] as? LiveChannelModel)?.let { channel ->
                            channel.epg_channel_id?.let {
                                onFocusCallback.invoke(PSStreamType.LIVE, it, channel)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Payload 300 triggers this for live rows. It sends the same epg_channel_id report as the
         * focus listener, without moving focus.
         */
        fun playEpg(baseModel: BaseModel) {
            if (baseModel is LiveChannelModel)
                baseModel.epg_channel_id?.let {
                    onFocusCallback.invoke(PSStreamType.LIVE, it, baseModel)
                }
        }

        /**
         * Updates only the favourite mark. Models other than LiveChannelModel leave it as it was.
         */
        fun updateFavourite(baseModel: BaseModel) {
            if (baseModel is LiveChannelModel)
                binding.imgFavoriteHomeLivetv.isGone = !baseModel.favourite
        }

        fun applyMargins() {
            binding.viewLeft.setWidthScaled(30)
            binding.viewRight.setWidthScaled(30)
        }
    }
}
