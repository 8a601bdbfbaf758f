package app.observers2

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Colours a row's text view with a colour resource, resolved through the row's root view.
 */
object TextColorHelper {
    @JvmStatic
    fun setTextColor(root: View, colorRes: Int, textView: TextView?) {
        textView?.setTextColor(ContextCompat.getColor(root.context, colorRes))
    }

    @JvmStatic
    fun applyTextColor(root: View, colorRes: Int, textView: TextView?) = setTextColor(root, colorRes, textView)
}
