package com.zalnonia.monetisation.utils.custom.spinwheel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import actions.ApplyClickListener
import app.api.model2.SpinSectionDtosItem

/**
 * The spin wheel of the coupon screen: a WheelView of the wheel's sections that turns, a few whole
 * turns and then to a given section, which stops at the top (where the pointer is); then the
 * listener set by setLuckyWheelReachTheTarget is told.
 */
class LuckyWheel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val wheelView = WheelView(context, null)
    private var items: List<SpinSectionDtosItem> = emptyList()
    private var reachTarget: ApplyClickListener? = null

    init {
        addView(wheelView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun addWheelItems(items: List<SpinSectionDtosItem>) {
        this.items = items
        wheelView.addWheelItems(items)
    }

    fun setLuckyWheelReachTheTarget(listener: ApplyClickListener?) {
        reachTarget = listener
    }

    /** Turns the wheel so that the section at [index] stops under the pointer at the top. */
    fun rotateWheelTo(index: Int) {
        if (items.isEmpty()) return
        // WheelView draws section i from i * delta degrees clockwise of 3 o'clock; the top is 270.
        val delta = 360f / items.size
        val middle = index * delta + delta / 2
        val stop = ((270f - middle) % 360f + 360f) % 360f
        wheelView.rotation = 0f
        ObjectAnimator.ofFloat(wheelView, "rotation", 0f, 3 * 360f + stop).apply {
            duration = 3000L
            interpolator = DecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    reachTarget?.onApplyClicked()
                }
            })
            start()
        }
    }
}
