package com.zalnonia.jioembibe.stylekit.util.arcListView

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.webbridge.ItemSelectionListener

/**
 * The intent list in a column: the item nearest [baseline] (the list's middle unless given) is
 * focused and reported to the fragment when it listens, the others shrink and fade. [offset] is
 * the distance scrolled; a click that moves it lays the list out again there, and a click past
 * [threshold] moves twice as far. [snapOffset] brings the focused item to the baseline.
 */
class IntentListLayoutManager(
    context: Context?,
    var horizontalOffset: Int,
    var baseline: Float,
    var fragment: Fragment
) : LinearLayoutManager(context, VERTICAL, false) {
    var offset = 0
    var snapOffset = 0
    var threshold: Int? = null
    var focusedPosition: Int? = null
    private var scrolled = 0
    private var list: RecyclerView? = null

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        list = view
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        if (baseline == 0f) baseline = height / 2f
        threshold = itemCount / 2
        layoutItems(null)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val moved = super.scrollVerticallyBy(dy, recycler, state)
        scrolled += moved
        offset = scrolled
        layoutItems(recycler)
        return moved
    }

    fun layoutItems(recycler: RecyclerView.Recycler?) {
        if (offset != scrolled) {
            list?.smoothScrollBy(0, offset - scrolled)
            offset = scrolled
            return
        }
        val (focused, gap) = focusNearest(baseline, true)
        snapOffset = gap
        if (focused != null && focused != focusedPosition) {
            focusedPosition = focused
            (fragment as? ItemSelectionListener)?.onItemFocused(focused)
        }
    }
}
