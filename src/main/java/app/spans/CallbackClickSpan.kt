package app.spans

import android.text.style.ClickableSpan
import android.view.View

/** A clickable span that runs the given block when its text is tapped. */
class CallbackClickSpan(private val action: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) = action()
}
