package com.zalnonia.jioembibe.stylekit.util.arcListView

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.webbridge.ItemSelectionListener

/**
 * The intent list in a row: the item nearest centerX (the list's middle) is focused and reported
 * to the fragment when it listens, the others shrink and fade. [x] is the distance scrolled; a
 * click that moves it lays the list out again there. [snapOffset] is what brings the focused item
 * to the middle once a scroll ends.
 */
class IntentListTabLayoutManager(
    context: Context?,
    var fragment: Fragment,
    var initialPosition: Int
) : LinearLayoutManager(context, HORIZONTAL, false) {
    var x = 0
    var centerX = 0f
    var snapOffset = 0
    var focusedPosition: Int? = null
    private var scrolled = 0
    private var list: RecyclerView? = null

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        list = view
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        centerX = width / 2f
        if (focusedPosition == null && initialPosition in 1 until itemCount) {
            list?.post { list?.smoothScrollToPosition(initialPosition) }
        }
        layoutItems(null, state)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val moved = super.scrollHorizontallyBy(dx, recycler, state)
        scrolled += moved
        x = scrolled
        layoutItems(recycler, state)
        return moved
    }

    fun layoutItems(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        if (x != scrolled) {
            list?.smoothScrollBy(x - scrolled, 0)
            x = scrolled
            return
        }
        val (focused, gap) = focusNearest(centerX, false)
        snapOffset = gap
        if (focused != null && focused != focusedPosition) {
            focusedPosition = focused
            (fragment as? ItemSelectionListener)?.onItemFocused(focused)
        }
    }
}
