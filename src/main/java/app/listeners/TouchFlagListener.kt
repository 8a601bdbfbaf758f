/*
 * Marks a shared Ref.BooleanRef as touched on any touch event; kind 0, kind 1 and any other kind
 * all behave alike.
 */
package app.listeners

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

class TouchFlagListener(private val isTouched: Ref.BooleanRef, private val kind: Int) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        when (kind) {
            0 -> {
                isTouched.element = true
                // Returning false leaves the event unconsumed, so the view's own handling still
                // runs.
                return false
            }
            1 -> {
                isTouched.element = true
                return false
            }
            else -> {
                isTouched.element = true
                return false
            }
        }

    }
}
