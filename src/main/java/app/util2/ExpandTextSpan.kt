/*
 * Underlined clickable span that expands its ShowMoreTextView to unlimited lines with
 * originalText, clears FeatureFlags.isExpanded and has the view append its link again.
 */
package app.util2

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView
import config.FeatureFlags

class ExpandTextSpan(
    private val textView: ShowMoreTextView,
) : ClickableSpan() {
    override fun onClick(view: View) {
        textView.maxLines = Int.MAX_VALUE
        textView.text = textView.originalText
        FeatureFlags.isExpanded = false
        textView.appendShowMoreLink()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
    }
}
