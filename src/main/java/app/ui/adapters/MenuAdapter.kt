/*
 * Shows a list of strings as tappable rows and reports the tapped row's position, not its text, to
 * the callback passed in. Each holder is inflated once and gets a new title on each bind.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RowPopupBinding

class MenuAdapter(
    private val menuList: List<String>,
    private val onClickListener: (Int) -> Unit,
) : RecyclerView.Adapter<MenuAdapter.MenuHolder>() {

    private val tag = MenuAdapter::class.java.simpleName

    override fun getItemCount(): Int = menuList.size
    override fun onBindViewHolder(holder: MenuHolder, position: Int) = holder.bind(menuList[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuHolder {
        val binding = RowPopupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuHolder(binding)
    }

    inner class MenuHolder(private val binding: RowPopupBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(title: String) {
            binding.txtPopupRowTitle.text = title
            // The position is read when the tap happens, not when the row is bound, so it matches
            // where the row is at click time.
            binding.layoutPopup.setOnClickListener { onClickListener(absoluteAdapterPosition) }
        }
    }
}
