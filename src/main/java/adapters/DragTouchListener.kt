/*
 * Tells a tap from a drag on a feature card. On a tap it flips the owner's expanded flag and
 * rebinds the item. During a move it lets the parent intercept mostly horizontal drags and keeps
 * mostly vertical ones for the card.
 */
package adapters

import android.view.MotionEvent
import android.view.View
import benefits.Benefits
import kotlin.math.abs

class DragTouchListener(
    private val owner: FeatureCardViewHolder,
    private val item: Benefits,
    private val itemKey: String
) :
    View.OnTouchListener {

    override fun onTouch(view: View?, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                owner.downX = motionEvent.rawX
                owner.downY = motionEvent.rawY
                owner.disallowParentIntercept()
            }
            MotionEvent.ACTION_UP -> {
                owner.allowParentIntercept()
                val upDX = motionEvent.rawX - owner.downX
                val upDY = motionEvent.rawY - owner.downY
                // A tap is an up event within owner.maxLines pixels of the down point on both
                // axes: with maxLines 10, a 6 px drift toggles and a 12 px one does not.
                if (abs(upDX) <= owner.maxLines && abs(upDY) <= owner.maxLines) {
                    owner.isExpandable = !owner.isExpandable
                    owner.bind(item, owner.isExpandable, itemKey)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (abs(motionEvent.rawX - owner.downX) > abs(motionEvent.rawY - owner.downY)) {
                    owner.allowParentIntercept()
                } else {
                    owner.disallowParentIntercept()
                }
            }
            else -> {}
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false
    }
}
