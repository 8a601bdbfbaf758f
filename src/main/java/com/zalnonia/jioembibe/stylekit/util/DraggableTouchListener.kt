/*
 * Moves a view with the finger and tells a tap from a drag. A down event records the finger's raw
 * position and the view's x and y. Moves past the touch slop shift the view by the finger's
 * offset, clamped to the display size, and the up event calls onClick or onDragEnd.
 */
package com.zalnonia.jioembibe.stylekit.util

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

class DraggableTouchListener(
    private val view: View,
    private val onClick: () -> Unit,
    private val onDragEnd: () -> Unit
) : View.OnTouchListener {

    private var startX = 0f
    private var startY = 0f
    private var viewStartX = 0f
    private var viewStartY = 0f
    private var isDragging = false
    /**
     * With no context the slop is 0, so any nonzero movement starts a drag.
     */
    private val touchSlop = view.context?.let { ViewConfiguration.get(it).scaledTouchSlop }?:0
    private var screenHeight = 0

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.rawX
                startY = event.rawY
                viewStartX = v.x
                viewStartY = v.y
                isDragging = false
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - startX
                val dy = event.rawY - startY

                // Squared distances avoid a square root. With a slop of 8, an offset of (5, 6)
                // gives 61, which is not over 64; (6, 6) gives 72 and starts the drag.
                if (!isDragging && (dx * dx + dy * dy > touchSlop * touchSlop)) {
                    isDragging = true
                }

                if (isDragging) {
                    val displayMetrics = view.context?.resources?.displayMetrics
                    val screenWidth = displayMetrics?.widthPixels ?: 0
                    screenHeight = displayMetrics?.heightPixels ?: 0

                    // The offset is measured from the down position, not the previous move, so the
                    // view tracks the finger directly.
                    val newX = viewStartX + dx
                    val newY = viewStartY + dy

                    v.x = newX.coerceIn(0f, (screenWidth - v.width).toFloat())
                    v.y = newY.coerceIn(0f, (screenHeight - v.height).toFloat())
                }
            }

            MotionEvent.ACTION_UP -> {
                if (!isDragging) {
                    onClick()
                } else {
                    onDragEnd()
                }
                isDragging = false
            }
        }
        // Returning true claims the gesture, so move and up events keep arriving after the down
        // event.
        return true
    }
}
