package com.zalnonia.jioembibe.test.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout

/**
 * A frame the user can pinch to zoom its content (1x to 4x) and drag to pan while zoomed, or tap;
 * the feedback graphs and question pages sit in it.
 */
class ZoomLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var scale = 1f
    private var lastX = 0f
    private var lastY = 0f
    private val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scale = (scale * detector.scaleFactor).coerceIn(1f, 4f)
            apply(0f, 0f)
            return true
        }
    })

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        ev.pointerCount > 1 || (scale > 1f && ev.actionMasked == MotionEvent.ACTION_MOVE)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { lastX = event.x; lastY = event.y }
            // A tap on the frame while it is not zoomed is a click: its listener opens what it shows.
            MotionEvent.ACTION_UP -> if (scale == 1f && !detector.isInProgress) performClick()
            MotionEvent.ACTION_MOVE -> if (!detector.isInProgress && scale > 1f) {
                apply(event.x - lastX, event.y - lastY)
                lastX = event.x; lastY = event.y
            }
        }
        return true
    }

    /** Scales each child about its centre and moves it by (dx, dy), kept inside the frame. */
    private fun apply(dx: Float, dy: Float) {
        for (i in 0 until childCount) getChildAt(i).apply {
            scaleX = scale
            scaleY = scale
            val maxX = width * (scale - 1) / 2
            val maxY = height * (scale - 1) / 2
            translationX = (translationX + dx).coerceIn(-maxX, maxX)
            translationY = (translationY + dy).coerceIn(-maxY, maxY)
        }
    }
}
