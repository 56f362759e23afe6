/*
 * Shows series episodes as rows with a poster and a title. ListAdapter diffs each submitted list
 * with the callback below. On mobile each row's width is reset to wrap content. Otherwise edge
 * views appear beside the first and last rows. A click reports the Episodes at the row's current
 * position in currentList.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.EpisodeRowBinding
import com.bumptech.glide.Glide
import com.gm.easy.player.R
import com.dorvobex.purplesdk.sdkmodels.Episodes

class EpisodeAdapter(
    val isMobile: Boolean,
    val onEpisodeClick: (Episodes) -> Unit
) : ListAdapter<Episodes, EpisodeAdapter.EpisodeViewHolder>(object : DiffUtil.ItemCallback<Episodes>() {
    override fun areItemsTheSame(oldItem: Episodes, newItem: Episodes): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: Episodes, newItem: Episodes): Boolean = oldItem.id == newItem.id
}) {
    inner class EpisodeViewHolder(val binding: EpisodeRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, episode: Episodes) {
            // Mobile rows only get the width reset, and their edge views are left as the layout
            // sets them.
            if (isMobile)
                resetLayoutWidth()


            if (!isMobile)
                with(binding) {
                    episodeViewLeft.visibility = if (position == 0) View.VISIBLE else View.GONE
                    // itemCount is the size of currentList. In a 3-item list only position 2 shows
                    // the right view, and a single-item list shows both edge views on its one row.
                    episodeViewRight.visibility = if (position == itemCount - 1) View.VISIBLE else View.GONE
                }

            with(binding) {
                episodeTitle.text = episode.title
                // skipMemoryCache(true) makes Glide bypass its memory cache for this poster. The
                // series loader drawable stays visible until the image arrives.
                Glide.with(posterImage).load(episode.movie_image).placeholder(R.drawable.ic_loader_series).skipMemoryCache(true).into(posterImage)

                episodeLayout.setOnFocusChangeListener { _, hasFocus ->
                    episodeTitle.isSelected = hasFocus
                }
                episodeLayout.setOnClickListener {
                    // Reads currentList at click time, so the reported episode follows the list
                    // and position in effect when the user taps.
                    onEpisodeClick(currentList[absoluteAdapterPosition])
                }
            }
        }

        /**
         * Changes the width on the existing layout params object instead of assigning new params.
         */
        fun resetLayoutWidth() {
            (binding.episodeView.layoutParams as ViewGroup.MarginLayoutParams).width =
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder {
        return EpisodeViewHolder(EpisodeRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
        val data = currentList[position]
        holder.bind(position, data)
    }
}
