package app.clicks

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ContentCardBinding3
import app.webbridge.NavigationListener
import com.google.android.exoplayer2.Player

class PlayerViewHolder(val binding: ContentCardBinding3, var listener: NavigationListener?) : RecyclerView.ViewHolder(binding.root),
    Player.EventListener {
    companion object {
        const val VIEW_TYPE = 0
    }

    var onRetry: (() -> Unit)? = null

}
