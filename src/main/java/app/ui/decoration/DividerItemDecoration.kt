/*
 * Reads the theme's list divider in init, checks that orientation is 0, 1 or 2 and copies it into
 * drawMode. RecyclerView then calls getItemOffsets for each item to reserve spacing, and onDraw on
 * each pass to paint lines. onDraw dispatches to drawHorizontal, drawVertical or both. Both draw
 * passes save and restore the canvas, and clip to the parent padding when clipToPadding is set.
 * setDrawable may replace the theme divider at any time.
 */
package app.ui.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * A [RecyclerView.ItemDecoration] that adds spacing around items and draws the theme's
 * list divider between them.
 *
 * @param context     Current context, used to read the list divider from the theme.
 * @param orientation Item layout orientation; also the draw mode: 0 draws vertical divider
 *                    lines, 1 draws horizontal divider lines and 2 draws both.
 * @param offset      Spacing applied around each item.
 * @param spanCount   Number of items per row or column.
 */
class DividerItemDecoration(
    context: Context,
    private val orientation: Int,
    private val offset: Int,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {
    // null when the theme does not set a list divider; nothing is drawn then.
    private var divider: Drawable? = null

    /**
     * onDraw reads divider on every pass, so the new drawable is used from the next redraw.
     */
    fun setDrawable(drawable: Drawable) {
        divider = drawable
    }

    /**
     * Reused for each child by getDecoratedBoundsWithMargins, so drawing allocates no Rect.
     */
    private val bounds = Rect()
    private var drawMode = 0

    init {
        val a = context.obtainStyledAttributes(ATTRS)
        divider = a.getDrawable(0)
        if (divider == null) {
            Log.w(
                "DividerItem",
                "@android:attr/listDivider was not set in the theme used for this " + "DividerItemDecoration. Please set that attribute all call setDrawable()"
            )
        }
        a.recycle()
        // Any value outside 0..2 throws at construction. RecyclerView.HORIZONTAL is 0 and VERTICAL
        // is 1.
        if (orientation != 0 && orientation != 1 && orientation != 2) {
            throw IllegalArgumentException(
                "Invalid orientation. It should be either HORIZONTAL or VERTICAL"
            )
        } else {
            drawMode = orientation
        }
    }

    private fun drawVertical(c: Canvas, parent: RecyclerView) {
        c.save()
        val top: Int
        val bottom: Int
        // With clipToPadding the lines span only the padded height; otherwise they span the full
        // parent height.
        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            c.clipRect(
                parent.paddingLeft, top,
                parent.width - parent.paddingRight, bottom
            )
        } else {
            top = 0
            bottom = parent.height
        }
        var childCount = parent.childCount
        val mLayoutManager = parent.layoutManager
        // A grid limits the loop to the first spanCount children minus one. For example, spanCount
        // 3 visits i = 0 and 1 and draws two lines.
        if (mLayoutManager is GridLayoutManager) {
            childCount = mLayoutManager.spanCount
        }
        for (i in 0 until childCount - 1) {
            val child: View = parent.getChildAt(i) ?: break
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Each line ends at the child's decorated right edge, shifted by its X translation,
            // and extends left by the divider's intrinsic width.
            val right = bounds.right + child.translationX.roundToInt()
            val left = right - (divider?.intrinsicWidth ?: -1)
            divider?.setBounds(left, top, right, bottom)
            divider?.draw(c)
        }
        c.restore()
    }

    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val left: Int
        val right: Int
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            val top = parent.paddingTop
            val bottom = parent.height - parent.paddingBottom
            canvas.clipRect(left, top, right, bottom)
        } else {
            left = 0
            right = parent.width
        }
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i) ?: return

            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Only positions that are multiples of spanCount draw a line, along the top of their
            // row. For example, spanCount 2 draws at 0, 2 and 4. NO_POSITION (-1) gives -1 and
            // draws nothing.
            if (parent.getChildAdapterPosition(child) % spanCount == 0) {
                val top = bounds.top + child.translationY.roundToInt()
                val bottom2 = top + (divider?.intrinsicHeight ?: -1)
                divider?.setBounds(left, top, right, bottom2)
                divider?.draw(canvas)
            }
        }
        canvas.restore()
    }


    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Example with offset 8 and spanCount 3. In VERTICAL, position 3 gets left 8 and position
        // 4 gets left 0. In the other orientations, positions 0 to 2 get left 8. Any top set in
        // either branch is overwritten below.
        if (orientation == RecyclerView.VERTICAL) {
            if (parent.getChildAdapterPosition(view) % spanCount == 0) {
                outRect.left = offset
            }
        } else {
            if (parent.getChildAdapterPosition(view) < spanCount) {
                outRect.left = offset
            }

            if (parent.getChildAdapterPosition(view) % spanCount == 0) {
                outRect.top = offset
            }
        }

        // Every item ends with right, top and bottom equal to offset.
        outRect.right = offset
        outRect.top = offset
        outRect.bottom = offset
    }

    /**
     * Nothing is drawn without a layout manager or a divider. drawMode 1 draws horizontal lines, 2
     * draws both, and 0 draws vertical lines.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null || divider == null) {
            return
        }
        when (drawMode) {
            RecyclerView.VERTICAL -> drawHorizontal(c, parent)
            2 -> {
                drawHorizontal(c, parent)
                drawVertical(c, parent)
            }
            else -> drawVertical(c, parent)
        }
    }


    companion object {

        /**
         * A single-entry array, so index 0 in init reads listDivider.
         */
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }
}
