package app.clicks

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ContentCardBinding3
import app.webbridge.NavigationListener
import com.google.android.exoplayer2.Player
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.LiveClassModel

class PlayerViewHolder(val binding: ContentCardBinding3, var listener: NavigationListener?) : RecyclerView.ViewHolder(binding.root),
    Player.EventListener {
    companion object {
        const val VIEW_TYPE = 0
    }

    var onRetry: (() -> Unit)? = null

    /** The live class the banner shows; the adapter binds its views from it. */
    var liveClass: LiveClassModel? = null

    fun bind(model: LiveClassModel) {
        liveClass = model
    }

    /** The live class banner has no teaser video, so there is nothing to start. */
    fun play() {}

}
