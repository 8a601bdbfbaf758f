/*
 * Cuts its text to a number of lines or characters and adds a colored, clickable expand label, or
 * else shows the full text followed by an underlined less label. Callers choose a mode through
 * setShowingLine or setShowingChar. When FeatureFlags.isOn is set, applyTruncation waits for a
 * layout pass, cuts the text, and append puts the expand span and color on the trailing
 * expandText. Otherwise the line limit is lifted and appendShowMoreLink adds the less label, whose
 * click truncates again. Each truncation sets the global flag on, so later setter calls take the
 * truncating path.
 */
package com.zalnonia.jioembibe.stylekit.util

import android.content.Context
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.zalnonia.homework.R
import app.util2.ExpandTextSpan
import config.FeatureFlags

class ShowMoreTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    /**
     * Set at inflation and on the first truncation; the truncation code cuts the view's current
     * text, not this field.
     */
    var originalText: String? = null

    // This should be false on init.
    private var originalTextSaved = false
    private var showingLineCount = 1
    private var showingCharCount = 0
    private var showingByChar = false
    /**
     * "..." followed by the localized more string; append uses its length to find the span range
     * at the end of the text.
     */
    private var expandText: String =
        StringBuilder("...").append(this.context.getString(R.string.more)).toString()
    private var lessText: String = this.context.getString(R.string.less)
    /**
     * Extra characters removed in line mode, beyond expandText's length, before the label is
     * added.
     */
    private val trailingOffset = 5
    var moreColor: Int = -1
    var lessColor: Int = -1

    override fun onFinishInflate() {
        super.onFinishInflate()
        originalText = text.toString()
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    fun setShowLessTextColor(color: Int) {
        lessColor = color
    }

    fun setShowMoreColor(color: Int) {
        moreColor = color
    }

    fun appendShowMoreLink() {
        // Removes a less label left by an earlier call so repeated calls don't stack it, e.g.
        // "abc" plus lessText becomes "abc" again before the label is re-added.
        if (this.text.toString().takeLast(lessText.length) == lessText) {
            this.text = ((text.toString()).dropLast(lessText.length))
        }
        val finalText = (this.text.toString() + lessText)
        val spannedText = SpannableString(finalText)

        val showLessClickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Restores the stored line limit (1 unless setShowingLine ran) and truncates on
                // the next layout, in whichever mode was chosen last.
                setMaxLines(showingLineCount)
                applyTruncation()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }
        }

        // Both spans cover only the trailing lessText characters.
        spannedText.setSpan(
            showLessClickSpan, (finalText.length - lessText.length),
            finalText.length, 0
        )

        spannedText.setSpan(
            ForegroundColorSpan(lessColor), (finalText.length - lessText.length),
            finalText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // LinkMovementMethod is needed for taps on a ClickableSpan to reach onClick.
        movementMethod = LinkMovementMethod.getInstance()
        setText(spannedText, TextView.BufferType.SPANNABLE)
    }

    fun setShowingLine(lines: Int) {
        // Zero is rejected by printing a stack trace and returning with all state unchanged.
        if (lines == 0) {
            try {
                throw Exception("Line Number cannot be 0")
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
        }

        showingByChar = false
        showingLineCount = lines
        maxLines = lines
        // The global flag selects the path: truncate on the next layout, or show full text with a
        // less label.
        if (FeatureFlags.isOn)
            applyTruncation()
        else {
            maxLines = Integer.MAX_VALUE
            appendShowMoreLink()
        }
    }

    fun setShowingChar(chars: Int) {
        // Zero is rejected the same way as in setShowingLine, leaving state unchanged.
        if (chars == 0) {
            try {
                throw Exception("Character length cannot be 0")
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
        }

        showingByChar = true
        showingCharCount = chars
        if (FeatureFlags.isOn)
            applyTruncation()
        else {
            maxLines = Integer.MAX_VALUE
            appendShowMoreLink()
        }
    }

    fun applyTruncation() {
        // Deferred to the next global layout so that layout and its line ends exist. The listener
        // removes itself after one run, including on the early returns, and each call adds a new
        // one.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // This local shadows the field and holds the text as it is now.
                val originalText = text.toString()

                if (!originalTextSaved) {
                    this@ShowMoreTextView.originalText = text.toString()
                    originalTextSaved = true
                }

                if (showingByChar) {
                    // Text no longer than the limit is left as it is: with a limit of 10 and a
                    // 10-character text, nothing is cut and the listener is removed.
                    if (showingCharCount >= originalText.length) {
                        try {
                            throw Exception("Character count cannot be exceed total line count")
                        } catch (e: Exception) {
                            e.printStackTrace()
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                            return
                        }
                    }
                    // For example, a limit of 5 on "Hello world" gives "Hello" followed by
                    // expandText.
                    var adjustedText = originalText.substring(0, showingCharCount)
                    adjustedText += expandText
                    FeatureFlags.isOn = true
                    text = adjustedText
                } else {
                    // If the text already fits in the requested lines, it is left uncut.
                    if (showingLineCount >= lineCount) {
                        try {
                            throw Exception("Line Number cannot be exceed total line count")
                        } catch (e: Exception) {
                            e.printStackTrace()
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                            return
                        }
                    }

                    var tempAdjustedText: String = ""
                    var tempEndIndex = 0

                    for (i in 0 until showingLineCount) {
                        val tempStartIndex = tempEndIndex
                        tempEndIndex = layout.getLineEnd(i)

                        tempAdjustedText =
                            StringBuilder(tempAdjustedText)
                                .append(originalText.substring(tempStartIndex, tempEndIndex))
                                .toString()
                    }

                    // Drops expandText.length + trailingOffset characters so the label replaces
                    // the end of the last kept line. For example, 60 kept characters and an
                    // 8-character expandText leave 47. The coercion stops the index from going
                    // negative on short text.
                    tempAdjustedText = tempAdjustedText
                        .substring(0, (tempAdjustedText.length - (expandText.length + trailingOffset)).coerceAtLeast(0))

                    tempAdjustedText = StringBuilder(tempAdjustedText)
                        .append(expandText)
                        .toString()

                    FeatureFlags.isOn = true
                    text = tempAdjustedText
                }

                // Both branches above end the text with expandText, which is what append's span
                // range relies on.
                append(this@ShowMoreTextView)

                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun append(view: ShowMoreTextView) {
        val spannedText = SpannableString(view.text)

        // The ExpandTextSpan and the color span cover exactly the last expandText.length
        // characters.
        spannedText.setSpan(
            ExpandTextSpan(view),
            (view.text.length - view.expandText.length), view.text.length,
            0
        )

        spannedText.setSpan(
            ForegroundColorSpan(view.moreColor),
            (view.text.length - view.expandText.length), view.text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Set so taps on the span are delivered.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.setText(spannedText, TextView.BufferType.SPANNABLE)
    }


}
