/*
 * Lists time zone entries, one row each, showing the GMT name and time joined by a hyphen. A tap
 * on a row passes the matching entry to onClickListener.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RowPopupBinding
import com.alletec.player.models.SpinnerModel

// GMT Spinner Adapter
class TimeZoneAdapter(
    private val timeZoneList: List<SpinnerModel>,
    private val onClickListener: (SpinnerModel) -> Unit
) : RecyclerView.Adapter<TimeZoneAdapter.SpinnerViewHolder>() {
    private val tag = TimeZoneAdapter::class.java.simpleName

    override fun getItemCount(): Int = timeZoneList.size

    override fun onBindViewHolder(holder: SpinnerViewHolder, position: Int) {
        holder.bind(timeZoneList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpinnerViewHolder {
        val binding = RowPopupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SpinnerViewHolder(binding)
    }

    inner class SpinnerViewHolder(val binding: RowPopupBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(spinnerModel: SpinnerModel) {
            // Given a name "A" and a time "B", the row reads "A-B".
            binding.txtPopupRowTitle.text = spinnerModel.getGmtName() +"-"+ spinnerModel.getGmttime()
            binding.layoutPopup.setOnClickListener {
                // The entry is looked up by the holder's position at click time, not by the model
                // that was captured when the row was bound.
                onClickListener(timeZoneList[absoluteAdapterPosition])
            }
        }
    }
}
