/*
 * Lays out a RecyclerView's items as a vertical list whose rows bow sideways along an elliptical
 * curve. The row nearest a focus line is drawn full size, and the other rows are shrunk, faded and
 * blurred. Every vertical scroll adds its delta to verticalOffset and rebuilds every item through
 * layoutFocusedItems. That pass also records the focused index, snapOffset and contentExtent,
 * which the scroll bounds read back. onLayoutChildren first moves initialPosition onto focusCenter
 * and may start a timed auto-scroll tied to the fragment's lifecycle, while scrollHorizontallyBy
 * drives a separate circular-arc placement in layoutItems.
 */
package com.zalnonia.jioembibe.stylekit.util.arcListView

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.MaskFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.MaskFilterSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.arc.listener.ArcScrollClickListener
import app.webbridge.ItemSelectionListener

import recycler.RecyclerViewUtils

import com.zalnonia.homework.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.acos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Offsets are in pixels and grow as content moves up; focusCenter is the screen Y the focused row
 * centres on, and 0 means it defaults to screenHeight / 3.2 at the first layout.
 */
class ArcLayoutManager(
    private val context: Context,
    var horizontalOffset: Int,
    var verticalOffset: Int,
    var focusCenter: Float,
    var fragment: Fragment,
    var initialPosition: Int,
    var autoScroll: Boolean,
    var recyclerView: RecyclerView?,
    var onItemFocusedListener: ItemSelectionListener
) : LinearLayoutManager(context) {
    /**
     * Set to the last index whose scale reached 0.75 in a pass; nothing here resets it to null.
     */
    var focusedPosition: Int? = null
    val selectedPosition: Int? get() = focusedPosition
    /**
     * Centre Y of the item matching focusPosition in the last pass given a non-null position;
     * later passes with null keep it.
     */
    private var targetOffset: Float? = null
    /**
     * Top of the last item with verticalOffset removed, used as the bottom scroll bound.
     */
    private var contentExtent = 0f

    private val screenWidth: Int = context.resources.displayMetrics.widthPixels
    private val screenHeight: Int = context.resources.displayMetrics.heightPixels


    private var arcRatio = ARC_RATIO
    private var arcHeight = screenHeight * 0.4

    /**
     * Band of centre Y values over which the curve bends; with screenHeight 2000 it spans about
     * -31 to 1569 around a midpoint near 769.
     */
    private var arcRange = Pair(
        (screenHeight * arcRatio - arcHeight).toFloat(),
        (screenHeight * arcRatio + arcHeight).toFloat()
    )

    /**
     * Dropped to 0.3 once any item with an exam name over 13 characters is laid out, and stays
     * there for later items and passes.
     */
    private var minScale = DEFAULT_MINIMUM_POPUP_SCALE
    private var itemWidth = dpToPx(context, ARC_ITEM_WIDTH_IN_DP)
    private var itemHeight = dpToPx(context, ARC_ITEM_HEIGHT_IN_DP)
    /**
     * Signed distance from focusCenter to the closest item centre in the last pass.
     */
    var snapOffset: Int = 0
    private val blurFilter: MaskFilter = BlurMaskFilter(10F, BlurMaskFilter.Blur.NORMAL)
    /**
     * Cleared when a pass sees exactly one item; nothing here sets it back to true.
     */
    private var scrollable = true

    private fun layoutItems(recycler: RecyclerView.Recycler?) {
        if (recycler == null) {
            return
        }

        detachAndScrapAttachedViews(recycler)

        for (item in 0 until itemCount) {

            val view = recycler.getViewForPosition(item)

            addView(view)

            // Items sit side by side, one itemWidth apart, shifted by horizontalOffset; with width
            // 930 and offset 100, item 2 spans 1760 to 2690.
            val right = item.times(itemWidth).minus(horizontalOffset).plus(itemWidth)

            val left = item.times(itemWidth).minus(horizontalOffset)

            // Top follows the arc from calculateYPosition; the angle is discarded.
            val (top, thetaRadians) = calculateYPosition(right, left)

            val bottom = top.plus(itemHeight)

            measureChildWithMargins(
                view, itemWidth.toInt(), itemHeight.toInt()
            )

            layoutDecoratedWithMargins(view, left.toInt(), top, right.toInt(), bottom.toInt())
        }

        // Views scrapped but not re-added this pass go back to the pool.
        recycler.scrapList.toList().forEach { recycler.recycleView(it.itemView) }

    }

    /**
     * Rebuilds every adapter position each call, not just visible ones, so cost grows with
     * itemCount.
     */
    fun layoutFocusedItems(recycler: RecyclerView.Recycler?, focusPosition: Int?) {

        if (recycler == null) {
            return
        }

        detachAndScrapAttachedViews(recycler)
        // Start at the maximum so the first item always replaces it.
        snapOffset = Int.MAX_VALUE
        // HeightExtra counts earlier names of 14 to 26 characters, Heightextra1 those over 26;
        // both shift later tops.
        var HeightExtra = 0
        var Heightextra1 = 0
        var lastTop = 0f
        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)
            // Software layer so the blur mask filter is rendered
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            val goalTV = view.findViewById<TextView>(R.id.tv_goal_name)
            val examTV = view.findViewById<TextView>(R.id.tv_exam_name)
            val wrappedHeight = if (examTV.text.length > 13) 1 else 0
            val prevH: Float = ((i - HeightExtra - Heightextra1).times(itemHeight))
            // Ordinary rows take one itemHeight, 14–26 character rows 1.5, longer rows 2.2; with
            // h=300 and row 1 wrapped, row 2's top is 1.5*300+300=750 minus verticalOffset.
            val top: Float = (HeightExtra * 1.5 * itemHeight + (Heightextra1 * 2.2 * itemHeight + prevH) - verticalOffset).toFloat()
            lastTop = top + verticalOffset
            // First size is cached in a tag so recycled views return to it instead of compounding
            // overrides.
            val baseTextSize = examTV.getTag(R.id.tv_exam_name) as? Float ?: examTV.textSize.also { examTV.setTag(R.id.tv_exam_name, it) }
            var curH: Int = 0
            if (examTV.text.length > 26) {
                Heightextra1 += 1
                examTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPx(context, 24f))
                curH = (itemHeight * 2.2 + top).toInt()
            } else if (wrappedHeight == 1) {
                examTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPx(context, 32f))
                HeightExtra += 1
                curH = (itemHeight * 1.8 + top).toInt()
            } else {
                examTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize)
                curH = (itemHeight + top).toInt()
            }

            // curH is the bottom edge, so this is the row's vertical centre.
            val viewCenterptY = (top + curH) / 2f
            // Ties go to the later item because of the <= comparison.
            if (abs(focusCenter - viewCenterptY) <= abs(snapOffset).toFloat()) {
                snapOffset = (viewCenterptY - focusCenter).toInt()

            }
            // Centre clamped into arcRange so the square root stays within the ellipse.
            val searchPeter = if (viewCenterptY > arcRange.second) arcRange.second else if (viewCenterptY < arcRange.first) arcRange.first else viewCenterptY

            val op = screenHeight.toDouble() * arcRatio

            // With width 1080, rem is about 654.5: left is about 196 at the arc midpoint and about
            // 851 at either end of arcRange.
            val rem = screenWidth.toDouble().div(1.65)
            // Horizontal inset follows an ellipse centred on the arc's vertical midpoint
            val left = 1.3
                .times(rem)
                .minus(
                    sqrt(
                        abs(1 - (searchPeter - op) * (searchPeter - op) / (arcHeight * arcHeight))
                    ).times(rem)
                )

            val right = (if (wrappedHeight == 1) {
                itemWidth * 1.1
            } else {
                itemWidth
            }).toFloat() + left

            // Focus window reaches half this row's own height either side of focusCenter.
            val focusUpperBoundY = focusCenter + ((abs(curH) - (abs(top))) / 2)

            if (wrappedHeight == 1) minScale = 0.3f
            // Scale falls linearly from the peak at focusCenter to minScale at the window edge;
            // with minScale 0.4, halfway gives 0.7.
            if (viewCenterptY >= focusCenter && (focusCenter <= viewCenterptY && viewCenterptY <= focusUpperBoundY)) {
                val scale = interpolateScale(
                    abs(viewCenterptY - focusUpperBoundY), focusUpperBoundY - focusCenter, minScale,
                    wrappedHeight == 1
                )
                examTV.setText(examTV.text.toString())
                goalTV.visibility = View.VISIBLE
                // Wrapped rows peak at 0.85 scale, so alpha and elevation are forced to full once
                // scale reaches 0.75.
                goalTV.alpha = if (wrappedHeight == 1 && scale >= 0.75) 1f else scale
                view.alpha = if (wrappedHeight == 1 && scale >= 0.75) 1f else scale
                view.scaleX = scale
                view.scaleY = scale
                view.elevation = (if (wrappedHeight == 1 && scale >= 0.75) 1f else scale) * 16
                // Disabled views do not fire click listeners, so only rows outside the window
                // react to taps.
                view.isEnabled = false
                if (scale >= 0.75) {
                    if (focusedPosition == null || focusedPosition != i) {
                        focusedPosition = i
                    }
                    // Called on every pass while the row stays at 0.75 or above, not only when the
                    // index changes.
                    onItemFocusedListener.onItemFocused(i)

                }
            } else if (viewCenterptY < focusCenter && (viewCenterptY <= focusCenter && focusCenter.times(2) - focusUpperBoundY <= viewCenterptY)) {
                examTV.setText(examTV.text.toString())
                val scale = interpolateScale(
                    abs(
                        viewCenterptY - (
                            focusCenter
                                .times(2)
                                .minus(focusUpperBoundY)
                                .absoluteValue)
                    ), focusUpperBoundY - focusCenter, minScale,
                    wrappedHeight == 1
                )
                goalTV.visibility = View.VISIBLE
                goalTV.alpha = if (wrappedHeight == 1 && scale >= 0.75) 1f else scale
                view.alpha = if (wrappedHeight == 1 && scale >= 0.75) 1f else scale
                view.scaleX = scale
                view.scaleY = scale
                view.elevation = (if (wrappedHeight == 1 && scale >= 0.75) 1f else scale) * 24
                view.isEnabled = false
                if (scale >= 0.75) {
                    if (focusedPosition == null || focusedPosition != i) {
                        focusedPosition = i
                    }
                    onItemFocusedListener.onItemFocused(i)

                }
            } else {
                // Rows outside the window get their whole exam name blurred via the software
                // layer.
                val description = examTV.text.toString()
                val mmm: Spannable = SpannableString(description)
                mmm.setSpan(MaskFilterSpan(blurFilter), 0, mmm.length, SPAN_INCLUSIVE_EXCLUSIVE)
                examTV.setText(mmm)
                try {
                    // With no focus yet this hides the goal name for indices 0 and 1; otherwise
                    // only for the focused index.
                    if ((focusedPosition.takeIf { it != null } ?: -1) <= i && i <= (focusedPosition.takeIf { it != null } ?: 1)) {

                        goalTV.alpha = 0f
                        goalTV.visibility = View.GONE
                    }
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
                view.alpha = .3f
                view.scaleX = minScale
                view.scaleY = minScale
                view.elevation = 8 * minScale
                view.isEnabled = true

            }

            // Added after styling so the view is attached with its final scale and alpha.
            addView(view)
            view.setOnClickListener(
                ArcScrollClickListener(
                    this,
                    pivot = top,
                    itemSize = curH,
                    recycler = recycler
                )
            )



            // Records this row's centre so onLayoutChildren can shift it onto focusCenter.
            if (focusPosition != null && i == focusPosition) {

                targetOffset = viewCenterptY

            }


            // Rows with names over 13 characters start at x 0 instead of the curve inset.
            if (examTV.text.length > 13) {
                measureChild(view, 0, 0)
                layoutDecorated(view, 0, (top).toInt(), (right).toInt(), curH.toInt())
            } else {
                measureChild(view, 0, 0)
                layoutDecorated(view, (left).toInt(), (top).toInt(), (right).toInt(), curH.toInt())
            }

        }

        recycler.scrapList.toList().forEach { recycler.recycleView(it.itemView) }
        if (itemCount == 1) {
            scrollable = false
        }

        // lastTop ends as the last row's top, since each iteration overwrites it.
        contentExtent = lastTop

    }

    /**
     * E.g. 100 dp at density 3 gives 300 px.
     */
    private fun dpToPx(context: Context, dp: Float): Float {
        return dp * context.resources.displayMetrics.density
    }

    /**
     * Returns minScale plus postDiff/diffUnit of the gap up to 1, or up to 0.85 when multiplier is
     * true.
     */
    private fun interpolateScale(
        postDiff: Float,
        diffUnit: Float,
        minScale: Float,
        multiplier: Boolean
    ) = abs(postDiff / diffUnit * ((if (!multiplier) 1f
            else 0.85f) - minScale))
        .plus(minScale)


    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )


    /**
     * The base layout runs first; layoutFocusedItems then scraps and replaces all of its views.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)

        if (focusCenter == 0f) {
            focusCenter = screenHeight / 3.2f
        }
        layoutFocusedItems(recycler, initialPosition)

        // E.g. target centre 1025 with focusCenter 625 adds 400 to verticalOffset, then relays out
        // at the new position.
        targetOffset?.let {
            if (recycler != null) {
                verticalOffset += (it - focusCenter).toInt()
                layoutFocusedItems(recycler, null)
            }
        // Sits inside the let block, so it runs only when targetOffset is set; each layout pass
        // launches one step.
        if (autoScroll) {
            val lastItemPos = itemCount
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                val nextPosition = findFirstCompletelyVisibleItemPosition()
                // Stops when the last item is focused or no item is fully visible; the next
                // position is read before the delay.
                if (focusedPosition == lastItemPos - 1 || nextPosition < 0) {
                    return@launch
                }
                delay(2500)
                recyclerView?.let { recyclerView -> RecyclerViewUtils.prepareForScroll(recyclerView) }
                recyclerView?.smoothScrollToPosition(nextPosition + 1)
                delay(2500)
            }
        }

        }

    }

    /**
     * Reached only through direct calls, since canScrollHorizontally returns false.
     */
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        horizontalOffset += dx

        layoutItems(recycler)

        return dx
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // Deltas of 100 px or more, and all deltas when scrollable is false, leave the offset
        // unchanged.
        if (abs(dy) < 100 && scrollable) {

            // At the top, scrolling up is allowed only while the offset is within focusCenter
            // minus half an item height. Scrolling down is allowed there unless the last item is
            // also fully visible and already at its limit.
            if (findFirstCompletelyVisibleItemPosition() == 0 && (abs(verticalOffset).toFloat() <= focusCenter - itemHeight / 2 || dy > 0) &&
                (dy <= 0 || findLastCompletelyVisibleItemPosition() != itemCount - 1 || verticalOffset.toFloat() <= contentExtent + itemHeight / 2 - focusCenter)) {
                    verticalOffset += (dy)
                    layoutFocusedItems(recycler, null)

                } else {
                // At the bottom, scrolling down is allowed while the offset stays within
                // contentExtent plus half an item minus focusCenter; scrolling up is allowed
                // unless the first item is also fully visible at its limit.
                if (findLastCompletelyVisibleItemPosition() == itemCount - 1 && (abs(verticalOffset).toFloat() <=
                        abs(contentExtent + itemHeight / 2) - focusCenter || dy < 0) &&
                    (dy >= 0 || findFirstCompletelyVisibleItemPosition() != 0 || verticalOffset.toFloat() >= itemHeight / 2 - focusCenter)) {
                    verticalOffset += (dy)
                    layoutFocusedItems(recycler, null)
                } else if (findFirstCompletelyVisibleItemPosition() != 0 && findLastCompletelyVisibleItemPosition() != itemCount - 1) {
                    verticalOffset += (dy)
                    layoutFocusedItems(recycler, null)

                }

            }

        }
        // Returns dy whether or not the offset changed, so the RecyclerView treats every delta as
        // consumed.
        return dy
    }
    override fun canScrollHorizontally() = false

    override fun canScrollVertically() = true

    // Places an item on a circular arc spanning the screen width; returns its top and angle
    private fun calculateYPosition(x: Float, left: Float): Pair<Int, Double> {
        val halfWidth = screenWidth.toDouble() / 2
        // Circle through the screen edges that bulges itemHeight; with width 1080 and h=300,
        // radius is 636, giving top 0 at the centre and 300 at the edges.
        val radius = (halfWidth * halfWidth + itemHeight * itemHeight) / (itemHeight * 2f)
        val baseAngle = acos(halfWidth / radius)
        val theta = PI.minus(2.0.times(baseAngle))
            .times(((left + x) / 2f / screenWidth.toDouble()))
            .plus(baseAngle)
        return Pair(
            (radius - sin(theta) * radius).toInt(),
            theta
        )
    }


    companion object {
        /**
         * 5/13 places the arc midpoint near 38.5% of screen height.
         */
        private const val ARC_RATIO = 5 / 13f
        private const val ARC_ITEM_WIDTH_IN_DP = 310f
        private const val ARC_ITEM_HEIGHT_IN_DP = 100f
        private const val DEFAULT_MINIMUM_POPUP_SCALE = .4f
    }
}
