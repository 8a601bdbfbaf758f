/*
 * A text view that switches between a line cap with an end ellipsis and unlimited lines. The cap
 * is read once from a styled attribute when the view is built. Each onClick call flips the
 * collapsed flag and reapplies the cap.
 */
package com.zalnonia.jioembibe.stylekit.util

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.zalnonia.homework.R

class CollapsibleTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs, 0),
    View.OnClickListener {

    /**
     * Changing this or collapsedMaxLines has no visible effect until applyCollapse runs.
     */
    var collapsed = true
    var collapsedMaxLines = 3

    init {

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CollapsibleTextView, 0, 0)
        try {
            // Index 0 is the first attribute of the CollapsibleTextView styleable; when it is
            // unset, the cap stays at 3.
            collapsedMaxLines = typedArray.getInteger(0, 3)
        } finally {
            typedArray.recycle()
        }
        // Applies the initial collapsed state, so an inflated view starts capped.
        applyCollapse()

    }

    fun applyCollapse() {
        if (collapsed) {
            setMaxLines(collapsedMaxLines)
            ellipsize = TextUtils.TruncateAt.END
        } else {
            setMaxLines(Integer.MAX_VALUE)
            ellipsize = null
        }
    }

    override fun onClick(v: View?) {
        collapsed = !collapsed
        applyCollapse()
    }
}
