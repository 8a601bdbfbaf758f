/*
 * Resolves a string resource through the given view's context and appends it to the caller's
 * StringBuilder, so repeated calls with one builder add text in call order.
 */
package app.book

import android.view.View
import com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView
import java.util.Objects

class ShowMoreHelper {
    companion object {
        // Appends the string resource to the builder
        @JvmStatic
        fun appendText(
            v: View,
            stringResId: Int,
            sb: StringBuilder,
            showMoreTextView: ShowMoreTextView,
            paramName: String
        ) {
            sb.append(v.context.getString(stringResId))
            val text = sb.toString()
            Objects.requireNonNull(showMoreTextView)

        }
    }
}
