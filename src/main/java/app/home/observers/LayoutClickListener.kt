package app.home.observers

import android.view.View

/** Takes the taps on the recommendation card's body, so that they don't reach the views under it. */
object LayoutClickListener {
    @JvmField
    val listener = View.OnClickListener { }
}
