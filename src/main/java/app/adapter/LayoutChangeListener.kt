/*
 * Places an image inside a LinearLayout after the next layout of the view it is registered on,
 * then removes itself so it runs only once.
 */
package app.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

class LayoutChangeListener(private val image: ImageView, private val sessionViewId: LinearLayout, private val sessionView: Float, private val disableVideoCallView: Float) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        view.removeOnLayoutChangeListener(this)
        // Width 600 and sessionView 2.5 give x 250, and width/6 is integer division.
        this.image.x = (this.sessionViewId.width / 6).toFloat() * this.sessionView
        this.image.y = this.sessionViewId.height.toFloat() * (1.0f - this.disableVideoCallView)
        this.image.requestLayout()
    }
}
