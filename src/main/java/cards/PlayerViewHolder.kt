package cards

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ContentCardBinding3
import app.webbridge.NavigationListener
import com.google.android.exoplayer2.Player

/**
 * Row holder that also receives player events as a Player.EventListener.
 */
class PlayerViewHolder(
    val binding: ContentCardBinding3,
    var callback: NavigationListener?
) : RecyclerView.ViewHolder(binding.root), Player.EventListener {
    var onFinished: (() -> Unit)? = null
}
