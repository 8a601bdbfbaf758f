package com.zalnonia.jioembibe.stylekit.util.arcListView

import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import androidx.recyclerview.widget.RecyclerView

/**
 * The arc lists' RecyclerView: a fling travels at a fraction of its speed, and the smooth scrolls
 * its callers start ease out with [interpolator], so the list settles gently on an item.
 */
class SlowScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    val interpolator: Interpolator = DecelerateInterpolator()

    override fun fling(velocityX: Int, velocityY: Int): Boolean =
        super.fling((velocityX * FLING_SCALE).toInt(), (velocityY * FLING_SCALE).toInt())

    private companion object {
        const val FLING_SCALE = 0.5
    }
}
