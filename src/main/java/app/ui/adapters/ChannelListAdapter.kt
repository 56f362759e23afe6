/*
 * Shows live channels, VOD items and series from one mixed BaseModel list as rows of one layout,
 * filling in name, number and the favourite and lock icons. Listeners set on each row's card
 * report focus and click to the two callbacks, together with the item's id: stream_id for live and
 * VOD items, series_id for series. An item whose id is null produces no callback. Integer payload
 * codes let callers change selection or focus, refresh the favourite icon or fire a callback
 * without a full rebind. selectedPosition is shared state read during binding and when a row loses
 * focus.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.extensions.emptyIfNull
import app.extensions.setTextSizeValue
import app.ui.binding.ChannelRowBinding2 as ChannelRowBinding
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.alletec.player.common.FocusScaleListener

class ChannelListAdapter(
    private val context: Context,
    var channelList: ArrayList<BaseModel>,
    private val isMobile: Boolean,
    private val onViewFocus: (position: Int, itemId: String, item: BaseModel) -> Unit,
    private val onViewClick: (position: Int, itemId: String, item: BaseModel) -> Unit,
) :
    RecyclerView.Adapter<ChannelListAdapter.ChannelViewHolder>() {
    /**
     * Adapter position of the selected row, with -1 meaning none. The adapter never assigns it
     * itself, so callers set it before rebinding or moving focus.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int {
        return channelList.size
    }

    inner class ChannelViewHolder(val binding: ChannelRowBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Selection comes from comparing the bound position with selectedPosition. Items of any
         * type other than the three handled ones leave the row's text and icons unchanged.
         */
        fun bind(position: Int) {
            // isMobile is fixed for the adapter, so every holder gets the same styling, and no
            // path undoes it.
            if (isMobile) {
                applyMobileStyle()
            }
            setSelectedState(position == selectedPosition)
            if (channelList[position] is LiveChannelModel) {
                val item: LiveChannelModel = channelList[position] as LiveChannelModel
                // A null favourite counts as false, so the icon is hidden unless the flag is
                // exactly true; the lock flag on the next line works the same way.
                binding.imgFavoriteInRow.visibility = if (item.favourite != true) GONE else VISIBLE
                binding.imgLockInRow.visibility = if (item.parental_control != true) GONE else VISIBLE
                binding.txtChannelName.text = item.name.emptyIfNull
                binding.txtChannelNo.text = item.num.toString()
            } else if (channelList[position] is VodModel) {
                val item: VodModel = channelList[position] as VodModel
                binding.imgFavoriteInRow.visibility = if (item.favourite != true) GONE else VISIBLE
                binding.imgLockInRow.visibility = if (item.parental_control != true) GONE else VISIBLE
                binding.txtChannelName.text = item.name.emptyIfNull
                binding.txtChannelNo.text = item.num.toString()
            } else if (channelList[position] is SeriesModel) {
                val item: SeriesModel = channelList[position] as SeriesModel
                binding.imgFavoriteInRow.visibility = if (item.favourite != true) GONE else VISIBLE
                binding.imgLockInRow.visibility = if (item.parental_control != true) GONE else VISIBLE
                binding.txtChannelName.text = item.name.emptyIfNull
                binding.txtChannelNo.text = item.num.toString()
            }
        }

        fun requestRowFocus() {
            binding.cardLayout.requestFocus()
        }

        /**
         * The row is marked selected even when the id is null; the null only stops the click
         * callback. isEnabled decides whether keyboard focus also moves here.
         */
        fun notifyItemSelected(position: Int, isEnabled: Boolean) {
            if (isEnabled) {
                binding.cardLayout.requestFocus()
            }
            setSelectedState(true)
            if (channelList[position] is VodModel) {
                onViewClick.invoke(position, (channelList[position] as VodModel).stream_id ?: return, channelList[position])
            } else if (channelList[position] is SeriesModel) {
                onViewClick.invoke(position, (channelList[position] as SeriesModel).series_id ?: return, channelList[position])
            } else if (channelList[position] is LiveChannelModel) {
                onViewClick.invoke(position, (channelList[position] as LiveChannelModel).stream_id ?: return, channelList[position])
            }
        }

        /**
         * Always reports item 0, whichever holder it is called on. It expects a non-empty list,
         * because indexing an empty ArrayList throws IndexOutOfBoundsException.
         */
        fun notifyFirstItemFocus() {
            if (channelList[0] is LiveChannelModel) {
                onViewFocus.invoke(0, (channelList[0] as LiveChannelModel).stream_id ?: return, channelList[0])
            } else if (channelList[0] is VodModel) {
                onViewFocus.invoke(0, (channelList[0] as VodModel).stream_id ?: return, channelList[0])
            } else if (channelList[0] is SeriesModel) {
                onViewFocus.invoke(0, (channelList[0] as SeriesModel).series_id ?: return, channelList[0])
            }
        }

        /**
         * Updates only the favourite icon, so a change to the flag can show without rebinding
         * name, number or lock.
         */
        fun updateFavoriteIcon(position: Int) {
            if (channelList[position] is LiveChannelModel) {
                binding.imgFavoriteInRow.visibility = if ((channelList[position] as LiveChannelModel).favourite != true) GONE else VISIBLE
            } else if (channelList[position] is VodModel) {
                binding.imgFavoriteInRow.visibility = if ((channelList[position] as VodModel).favourite != true) GONE else VISIBLE
            } else if (channelList[position] is SeriesModel) {
                binding.imgFavoriteInRow.visibility = if ((channelList[position] as SeriesModel).favourite != true) GONE else VISIBLE
            }
        }

        fun applyMobileStyle() {
            binding.viewBgChannelMobile.visibility = VISIBLE
            binding.txtChannelNo.setTextSizeValue(12)
            binding.txtChannelName.setTextSizeValue(12)
        }

        /**
         * Fires the click callback as a tap would, but leaves focus and the selected state as they
         * are.
         */
        fun notifyClick(int: Int) {
            if (channelList[int] is VodModel) {
                onViewClick.invoke(int, (channelList[int] as VodModel).stream_id ?: return, channelList[int])
            } else if (channelList[int] is SeriesModel) {
                onViewClick.invoke(int, (channelList[int] as SeriesModel).series_id ?: return, channelList[int])
            } else if (channelList[int] is LiveChannelModel) {
                onViewClick.invoke(int, (channelList[int] as LiveChannelModel).stream_id ?: return, channelList[int])
            }
        }

        /**
         * Marks the row selected and fires the focus callback without requesting focus or starting
         * the scale animation.
         */
        fun notifyFocusChanged(int: Int) {
            setSelectedState(true)
            if (channelList[int] is LiveChannelModel) {
                onViewFocus.invoke(int, (channelList[int] as LiveChannelModel).stream_id ?: return, channelList[int])
            } else if (channelList[int] is VodModel) {
                onViewFocus.invoke(int, (channelList[int] as VodModel).stream_id ?: return, channelList[int])
            } else if (channelList[int] is SeriesModel) {
                onViewFocus.invoke(int, (channelList[int] as SeriesModel).series_id ?: return, channelList[int])
            }
        }

        /**
         * Every item type gets focus and selection, but only a LiveChannelModel also triggers the
         * click callback.
         */
        fun focusAndSelect(position: Int) {
            binding.cardLayout.requestFocus()
            setSelectedState(true)
            if (channelList[position] is LiveChannelModel) {
                onViewClick.invoke(position, (channelList[position] as LiveChannelModel).stream_id ?: return, channelList[position])
            }
        }

        fun setSelectedState(isSelected: Boolean) {
            binding.cardLayout.isSelected = isSelected
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        val binding = ChannelRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChannelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        holder.bind(position)
        // The position is read when the event happens, not captured at bind time, so rows that
        // moved since binding still report the right item.
        holder.binding.cardLayout.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            val lPosition = holder.absoluteAdapterPosition
            if (hasFocus) {
                holder.setSelectedState(true)
                // A focused card is scaled to 105% and returns to 100% when focus leaves.
                FocusScaleListener.animateScaleX(holder.binding.cardLayout, 1.05f)
                FocusScaleListener.animateScaleY(holder.binding.cardLayout, 1.05f)
                if (channelList[lPosition] is LiveChannelModel) {
                    onViewFocus.invoke(lPosition, (channelList[lPosition] as LiveChannelModel).stream_id ?: return@OnFocusChangeListener, channelList[lPosition])
                } else if (channelList[lPosition] is VodModel) {
                    onViewFocus.invoke(lPosition, (channelList[lPosition] as VodModel).stream_id ?: return@OnFocusChangeListener, channelList[lPosition])
                } else if (channelList[lPosition] is SeriesModel) {
                    onViewFocus.invoke(lPosition, (channelList[lPosition] as SeriesModel).series_id ?: return@OnFocusChangeListener, channelList[lPosition])
                }
            } else {
                // Losing focus keeps the highlight only on the stored selection. For example, with
                // selectedPosition = 3, row 3 stays selected and row 4 is cleared.
                holder.setSelectedState(lPosition == selectedPosition)
                FocusScaleListener.animateScaleX(holder.binding.cardLayout, 1.0f)
                FocusScaleListener.animateScaleY(holder.binding.cardLayout, 1.0f)
            }
        }
        holder.binding.cardLayout.setOnClickListener {
            val pos = holder.absoluteAdapterPosition
            // NO_POSITION means the holder is being removed or its data changed before layout, so
            // there is no valid index to read.
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            if (channelList[pos] is LiveChannelModel) {
                onViewClick.invoke(pos, (channelList[pos] as LiveChannelModel).stream_id ?: return@setOnClickListener, channelList[pos])
            } else if (channelList[pos] is VodModel) {
                onViewClick.invoke(pos, (channelList[pos] as VodModel).stream_id ?: return@setOnClickListener, channelList[pos])
            } else if (channelList[pos] is SeriesModel) {
                onViewClick.invoke(pos, (channelList[pos] as SeriesModel).series_id ?: return@setOnClickListener, channelList[pos])
            }
        }
    }

    // The first payload is a numeric code selecting a partial update of the row
    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int, payloads: List<Any?>) {
        // With no payload, the base class falls back to the full two-argument bind. Only the first
        // payload is checked, and an unrecognised code does nothing. For example,
        // notifyItemChanged(5, 700) refreshes just row 5's favourite icon. The codes map as
        // follows: 100/200 select or deselect, 300 focus, 400 first-item focus callback, 500/600
        // select and click with or without focus, 700 favourite, 800 click, 900 focus callback,
        // 1000 focus, select and live click.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else if (payloads[0] == 100) {
            holder.setSelectedState(true)
        } else if (payloads[0] == 200) {
            holder.setSelectedState(false)
        } else if (payloads[0] == 300) {
            holder.requestRowFocus()
        } else if (payloads[0] == 400) {
            holder.notifyFirstItemFocus()
        } else if (payloads[0] == 500) {
            holder.notifyItemSelected(position, true)
        } else if (payloads[0] == 600) {
            holder.notifyItemSelected(position, false)
        } else if (payloads[0] == 700) {
            holder.updateFavoriteIcon(position)
        } else if (payloads[0] == 800) {
            holder.notifyClick(position)
        } else if (payloads[0] == 900) {
            holder.notifyFocusChanged(position)
        } else if (payloads[0] == 1000) {
            holder.focusAndSelect(position)
        }
    }
}
