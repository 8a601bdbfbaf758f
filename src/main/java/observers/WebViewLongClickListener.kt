package observers

import android.view.View

/** Takes a long press on a web view, so the page's text can't be selected or copied. */
object WebViewLongClickListener : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean = true
}
