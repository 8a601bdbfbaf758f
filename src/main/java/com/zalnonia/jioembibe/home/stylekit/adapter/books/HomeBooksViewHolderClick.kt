/*
 * Invokes the adapter's book holder onManageClick each time it is called, and skips it while that
 * is null.
 */
package com.zalnonia.jioembibe.home.stylekit.adapter.books

import app.home.adapter.HomeBooksAdapter

class HomeBooksViewHolderClick(private val adapter: HomeBooksAdapter):()-> Unit  {
    override fun invoke() {
        adapter.homeBookItemViewHolder.onManageClick?.invoke()
    }
}
