/*
 * Holds a bookmark binding and, when invoked with no arguments, sets its bookmarkButton property
 * to null.
 */
package com.zalnonia.jioembibe.home.stylekit.viewholder.bookmarks

import achieve.callbacks.BookmarkItemBinding

/**
 * Clears the item holder's listener.
 */
class HomeBookMarkItemViewHolderBindLambda(val viewHolder: BookmarkItemBinding) : () -> Unit {
    override fun invoke() {
        viewHolder.run {
            bookmarkButton = null
        }
    }
}
