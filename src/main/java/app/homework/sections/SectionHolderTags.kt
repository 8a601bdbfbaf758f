package app.homework.sections

import app.cards2.SectionCardViewHolder
import com.zalnonia.jioembibe.stylekit.viewholder.video.VideoCardViewHolder

/** The name of the screen the section card is part of, for its events (as the search rows keep theirs). */
fun SectionCardViewHolder.setTagScreen(tagScreen: String) {
    itemView.tag = tagScreen
}

/** The name of the screen the video card is part of, for its events. */
fun VideoCardViewHolder.setTag(tagScreen: String) {
    itemView.tag = tagScreen
}
