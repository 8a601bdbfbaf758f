package viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ContentDetailBinding
import app.webbridge.NavigationListener

/**
 * One chapter card of the search results (learn_chapter_view_search_tablet); a tap on the card
 * opens the chapter's summary through listener.
 */
class LearnChapterTabletViewHolder(val binding: ContentDetailBinding, val listener: NavigationListener?) :
    RecyclerView.ViewHolder(binding.root)
