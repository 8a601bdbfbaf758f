/*
 * ScrollView whose scrolling can be switched off at runtime. While scrollEnabled is false, it
 * neither intercepts nor consumes touches, so they reach child views or are left unhandled.
 */
package com.zalnonia.core.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class CustomScrollView(context: Context, attrs: AttributeSet) : ScrollView(context, attrs) {
    var scrollEnabled = true
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollEnabled) super.onInterceptTouchEvent(ev) else false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollEnabled) super.onTouchEvent(ev) else false
    }
}
