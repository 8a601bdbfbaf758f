/*
 * Shows full-screen custom views for CooboActivity by laying the view over the window's decor view
 * at full size. onShowCustomView saves the view, its callback and the activity's requested
 * orientation. onHideCustomView removes the view, restores that orientation, tells the callback
 * the view is gone, and clears the stored state. The three fields carry this state between the two
 * calls, so this client shows at most one custom view at a time.
 */
package app.dialog

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import com.zalnonia.jioembibe.stylekit.view.CooboActivity
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import androidx.core.view.ViewCompat

@Instrumented
class CooboChromeClient(private val activity: CooboActivity) : WebChromeClient() {
    /**
     * Non-null only while a custom view is on screen, and both getDefaultVideoPoster and
     * onShowCustomView check it.
     */
    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null
    private var originalOrientation = 0

    override fun getDefaultVideoPoster(): Bitmap? {
        // No poster is given unless a custom view is showing.
        return if (customView == null) {
            null
        } else BitmapFactoryInstrumentation.decodeResource(
            activity.applicationContext.resources, 2130837573
        )
    }


    override fun onHideCustomView() {
        (activity.window.decorView as FrameLayout).removeView(customView)
        customView = null
        val decorView: View = activity.window.decorView
        val nativeWindowInsets = ViewCompat.getWindowInsetsController(decorView) ?: return

        // adjust the system bars
        nativeWindowInsets.systemBarsBehavior = 2
        nativeWindowInsets.hide(7)

        // Puts back the orientation saved when the view was shown.
        activity.requestedOrientation = originalOrientation

        // Reset the view.
        customViewCallback!!.onCustomViewHidden()

        // Reset the callback.
        customViewCallback = null
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        // A show request while a view is already up hides the current view and does not show the
        // new one.
        if (customView != null) {
            onHideCustomView()
            return
        }
        customView = view
        // Saved before the view is added, so onHideCustomView can restore it later.
        originalOrientation = activity.requestedOrientation
        customViewCallback = callback
        (activity.window.decorView as FrameLayout).addView(
            customView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        val decorView: View = activity.window.decorView
        val nativeWindowInsets = ViewCompat.getWindowInsetsController(decorView) ?: return

        // adjust the system bars
        nativeWindowInsets.systemBarsBehavior = 2
        nativeWindowInsets.hide(7)
    }
}
