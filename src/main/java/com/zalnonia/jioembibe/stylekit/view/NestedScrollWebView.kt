/*
 * Asks parent views not to intercept touch gestures, so scrolling stays inside the WebView. This
 * happens after every over-scroll, and on each touch event while AppConstants.isAppActive is true;
 * otherwise interception is allowed again.
 */
package com.zalnonia.jioembibe.stylekit.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import com.zalnonia.core.constants.AppConstants

class NestedScrollWebView(context: Context, attrs: AttributeSet) : WebView(context, attrs) {
    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        requestDisallowInterceptTouchEvent(true)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Looks up the pointer whose id is 0; -1 means it is absent from this event, and the
        // intercept flag is then left as it was.
        val pointId = event.findPointerIndex(0)
        if (pointId == -1) return super.onTouchEvent(event)
        if (AppConstants.isAppActive) {
            requestDisallowInterceptTouchEvent(true)
        } else {
          requestDisallowInterceptTouchEvent(false)
        }
        return super.onTouchEvent(event)
    }
}
