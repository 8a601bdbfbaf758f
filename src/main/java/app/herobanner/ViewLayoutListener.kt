/*
 * On every global layout pass, posts an ActionRunnable for the referenced view and holder to that
 * view's queue, so it runs after layout finishes. Nothing is posted while the reference holds
 * null.
 */
package app.herobanner

import android.view.View
import android.view.ViewTreeObserver
import kotlin.jvm.internal.Ref
import app.achieve.listeners.ActionRunnable

class ViewLayoutListener(
    private val viewRef: Ref.ObjectRef<View?>,
    private val viewHolder: HeroBannerViewHolder
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        viewRef.element?.post(
            ActionRunnable(
                viewRef.element!!,
                viewHolder
            )
        )

    }
}
