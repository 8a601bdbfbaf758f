package com.zalnonia.jioembibe.stylekit.util.arcListView

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.webbridge.ItemSelectionListener
import kotlin.math.abs

/**
 * The tablet form of the arc list: items run in a row, the one nearest focusCenter (the list's
 * middle when 0) is focused and reported to the listener, and the others shrink and fade with
 * their distance from it. [offset] is the distance scrolled; a click that moves it lays the list
 * out again at the new offset.
 */
class ArcTabLayoutManager(
    context: Context?,
    var horizontalOffset: Int,
    var verticalOffset: Int,
    var focusCenter: Float,
    var fragment: Fragment,
    var initialPosition: Int,
    var onItemFocusedListener: ItemSelectionListener
) : LinearLayoutManager(context, HORIZONTAL, false) {
    var focusedPosition: Int? = null
    val selectedPosition: Int? get() = focusedPosition
    var offset = 0
    private var scrolled = 0
    private var list: RecyclerView? = null

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        list = view
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        if (focusCenter == 0f) focusCenter = width / 2f
        if (focusedPosition == null && initialPosition in 1 until itemCount) {
            list?.post { list?.smoothScrollToPosition(initialPosition) }
        }
        layoutFocusedItems(null, null)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val moved = super.scrollHorizontallyBy(dx, recycler, state)
        scrolled += moved
        offset = scrolled
        layoutFocusedItems(recycler, null)
        return moved
    }

    /** Scrolls to [offset] when it was moved, else scales the items and reports the focused one. */
    fun layoutFocusedItems(recycler: RecyclerView.Recycler?, focusPosition: Int?) {
        if (offset != scrolled) {
            list?.smoothScrollBy(offset - scrolled, 0)
            offset = scrolled
            return
        }
        val focused = focusPosition ?: focusNearest(focusCenter, false).first
        if (focused != null && focused != focusedPosition) {
            focusedPosition = focused
            onItemFocusedListener.onItemFocused(focused)
        }
    }
}

/**
 * Scales and fades each shown item by its distance from [center] (down to half size at the far
 * edge) and gives the position of the nearest item, with the distance that brings it to [center].
 */
internal fun LinearLayoutManager.focusNearest(center: Float, vertical: Boolean): Pair<Int?, Int> {
    var nearest: Int? = null
    var gap = 0
    val extent = (if (vertical) height else width).coerceAtLeast(1)
    for (i in 0 until childCount) {
        val child = getChildAt(i) ?: continue
        val middle = if (vertical) (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
        else (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
        val distance = middle - center
        val scale = 1f - 0.5f * (abs(distance) / extent).coerceAtMost(1f)
        child.scaleX = scale
        child.scaleY = scale
        child.alpha = scale
        if (nearest == null || abs(distance) < abs(gap)) {
            nearest = getPosition(child)
            gap = distance.toInt()
        }
    }
    return nearest to gap
}
