package com.zalnonia.jioembibe.home.stylekit.viewholder.bookmarks

import achieve.callbacks.BookmarksCardBinding

/**
 * Clears the card's pending state and adapter listener, then runs the adapter's callback.
 */
class HomeBookMarksCardViewHolderObserveLambda(val viewHolder: BookmarksCardBinding) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        viewHolder.run {
            pendingBookmark = null
            bookmarkAdapter.run {
                listener = null
                // This is called only after listener is cleared. A null callback is skipped, and
                // p1 is ignored.
                onBookmarkChanged?.invoke()
            }

    }
    }
}
