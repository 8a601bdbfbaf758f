package viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.AbstractExpandableCardBinding
import app.webbridge.NavigationListener

/**
 * One content card of the search results (search_learn_chapter_view); a tap on the card opens the
 * content's summary through navigationListener.
 */
class ContentCardAdapter(val binding: AbstractExpandableCardBinding?, val navigationListener: NavigationListener?) :
    RecyclerView.ViewHolder(binding!!.root)
