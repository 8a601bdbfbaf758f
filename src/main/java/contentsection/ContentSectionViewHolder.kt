package contentsection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.webbridge.NavigationListener
import com.zalnonia.homework.R

/**
 * A card of a section's content (ObserverDispatcher fills its list).
 * The card's list sits in its card_container.
 */
class ContentSectionViewHolder(parent: ViewGroup, val screenName: String) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.cardview, parent, false)
) {
    private val list: RecyclerView =
        LayoutInflater.from(parent.context).inflate(R.layout.list_content, parent, false).let { content ->
            itemView.findViewById<FrameLayout>(R.id.card_container).addView(content)
            content.findViewById(R.id.content_recycler_view)
        }

    /** Told of a tap on the list's items. */
    var listener: NavigationListener? = null

    fun getItemRootView(): View = itemView

    fun getRecyclerView(): RecyclerView = list
}
