/*
 * Reports soft-keyboard visibility of a host activity to a callback. Construction reports the
 * current state right away, registers for lifecycle events and attaches a global layout listener
 * to the root view. Each layout pass compares visibility with the last known value and calls back
 * only when it changed. The listener is detached when the activity pauses, and nothing here
 * attaches it again.
 */
package com.zalnonia.jioembibe.stylekit.util

import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import base.HostActivity
import app.util2.isKeyboardVisible
import app.util2.rootView

class KeyboardEventListener(private val activity: HostActivity, private val callback: (Boolean) -> Unit) :
    LifecycleObserver {
    private val layoutListener = KeyboardLayoutListener()

    init {
        when (activity.isKeyboardVisible()) {
            true -> callback?.invoke(true)
            false -> callback?.invoke(false)
        }

        activity.lifecycle.addObserver(this)

        activity.rootView
            .viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    inner class KeyboardLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * Seeded when the listener is created, so the first layout pass does not repeat the report
         * already sent from init.
         */
        private var wasKeyboardOpen = activity.isKeyboardVisible()

        override fun onGlobalLayout() {
            val isKeyboardOpen = activity.isKeyboardVisible()
            if (isKeyboardOpen != wasKeyboardOpen) {
                callback?.let {
                    when (isKeyboardOpen) {
                        true -> it?.invoke(true)
                        false -> it?.invoke(false)
                    }
                }
                // Updated only on a change, so repeated layouts with the same state stay silent.
                wasKeyboardOpen = isKeyboardOpen
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onLifecyclePause() {
        activity.rootView
            .viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}
