package sectionlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.webbridge.NavigationListener
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Section

/**
 * A card of a section's sub-sections, one list under its header (ObserverDispatcher fills it).
 * The card's list sits in its card_container.
 */
class SectionListViewHolder(parent: ViewGroup, val screenName: String) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.cardview, parent, false)
) {
    var section: Section? = null

    /** Told of a tap on the list's items. */
    var listener: NavigationListener? = null

    fun setHeader(title: String, subtitle: String) {
        itemView.findViewById<TextView>(R.id.header).text = title
        itemView.findViewById<TextView>(R.id.subheader).text = subtitle
    }

    private val list: RecyclerView =
        LayoutInflater.from(parent.context).inflate(R.layout.list_content, parent, false).let { content ->
            itemView.findViewById<FrameLayout>(R.id.card_container).addView(content)
            content.findViewById(R.id.content_recycler_view)
        }

    fun getItemRootView(): View = itemView

    fun getRecyclerView(): RecyclerView = list
}
