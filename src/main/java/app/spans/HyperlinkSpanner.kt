package app.spans

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.zalnonia.jioembibe.common.domain.model.HyperlinkData

/**
 * Turns the first occurrence of each hyperlink's text in fullText into a tappable link (in the
 * hyperlink's colour, underlined when it says so) and shows the result in textView. A tap hands the
 * hyperlink and its index in the list to onClick. A text that fullText doesn't hold stays plain.
 */
object HyperlinkSpanner {
    fun applyHyperlinks(
        textView: TextView,
        fullText: String,
        hyperlinks: List<HyperlinkData>,
        onClick: (HyperlinkData, Int) -> Unit
    ) {
        val spannable = SpannableString(fullText)
        hyperlinks.forEachIndexed { index, hyperlink ->
            val start = fullText.indexOf(hyperlink.text)
            if (hyperlink.text.isEmpty() || start < 0) return@forEachIndexed
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick(hyperlink, index)

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = hyperlink.underlineColor ?: ds.linkColor
                    ds.isUnderlineText = hyperlink.isUnderline
                }
            }, start, start + hyperlink.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannable
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
