/*
 * Acts as a no-argument function that calls the adapter's bookmark holder onClick, and skips it
 * when that is null.
 */
package com.zalnonia.jioembibe.home.stylekit.adapter.bookmarks

import app.bookmarks.BookmarkAdapter as HomeBookMarksAdapter

class HomeBookMarksViewHolderClick(private val adapter: HomeBookMarksAdapter):()-> Unit  {
    override fun invoke() {
        adapter.homeBookMarkItemViewHolder.onClick?.invoke()
    }
}
