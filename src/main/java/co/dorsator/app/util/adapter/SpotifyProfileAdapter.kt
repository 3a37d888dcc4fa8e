/*
 * Binds a fixed list of Spotify artists to the item_spotify_profile layout through data binding,
 * one row per artist, with an optional click callback shared by every row.
 */
package co.dorsator.app.util.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.BR
import co.dorsator.app.databinding.ItemSpotifyProfileBinding
import co.dorsator.app.model.models.SpotifyArtistObj

class SpotifyProfileAdapter(private val artists : List<SpotifyArtistObj>,
                            private val onSpotifyArtistClick: (() -> Unit)? = null) : RecyclerView.Adapter<SpotifyProfileAdapter.BindableViewHolder>() {

    /**
     * The binding is held as the generic ViewDataBinding, so bind sets values by variable id
     * rather than through typed setters.
     */
    class BindableViewHolder(private val binding: ViewDataBinding,
                             private val onSpotifyArtistClick: (() -> Unit)?)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SpotifyArtistObj) {
            // Data-binding variable ids of the item layout
            binding.setVariable(BR.name, item.artistsName)
            binding.setVariable(BR.albumCoverUrl, item.albumCoverUrl)
            // The callback takes no argument, so a click does not say which artist was tapped;
            // with no callback the click does nothing.
            binding.root.setOnClickListener { onSpotifyArtistClick?.invoke() }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            = BindableViewHolder(ItemSpotifyProfileBinding.inflate(LayoutInflater.from(parent.context),
            parent, false), onSpotifyArtistClick)

    override fun onBindViewHolder(holder: BindableViewHolder, position: Int) {
        holder.bind(artists[position])
    }

    override fun getItemCount(): Int = artists.size
}
