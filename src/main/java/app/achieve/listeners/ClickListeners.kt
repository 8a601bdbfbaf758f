package app.achieve.listeners

import android.view.View

/** Click listeners that the Achieve screens share. */
object ClickListeners {
    /** Takes a tap and does nothing with it, so the tap goes no further (the view under it keeps its own click). */
    @JvmField
    val noOp = View.OnClickListener { }
}
