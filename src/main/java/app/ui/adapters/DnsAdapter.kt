/*
 * Shows a fixed list of DnsModel entries as popup rows titled by mDnsTitle, and hands the model of
 * a tapped row to the constructor's click callback.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RowPopupBinding
import com.dorvobex.purplesdk.sdkmodels.DnsModel

class DnsAdapter(
    private val dnsModelList: List<DnsModel>,
    private val onClickListener: (DnsModel) -> Unit
) : RecyclerView.Adapter<DnsAdapter.DnsViewHolder>() {
    private val tag = DnsAdapter::class.java.simpleName

    override fun getItemCount(): Int = dnsModelList.size

    override fun onBindViewHolder(holder: DnsViewHolder, position: Int) {
        val itemViewModel = dnsModelList[position]
        holder.bind(itemViewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DnsViewHolder {
        return DnsViewHolder(binding = RowPopupBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class DnsViewHolder(val binding: RowPopupBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(dnsModel: DnsModel) {
            binding.txtPopupRowTitle.text = dnsModel.mDnsTitle
            binding.layoutPopup.setOnClickListener {
                // Looks the model up by absoluteAdapterPosition when the click happens rather than
                // capturing dnsModel, so a recycled holder reports the row it currently shows.
                onClickListener(dnsModelList[absoluteAdapterPosition])
            }
        }

    }
}
