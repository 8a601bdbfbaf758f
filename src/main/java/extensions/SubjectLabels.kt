package extensions

import android.view.View
import android.widget.TextView

/**
 * Styling of the subject labels on cards: a subject's colour (the colour value Utils.getSubjectColor gives) for its text,
 * or a gradient drawable behind it, and the lock icon at the end of a test's status (0 clears
 * it).
 */
fun TextView.setSubjectColor(color: Int) {
    setTextColor(color)
}

fun View.setSubjectGradient(drawableRes: Int) {
    setBackgroundResource(drawableRes)
}

fun TextView.setDrawableEnd(drawableRes: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes, 0)
}

fun TextView.clearDrawableEnd() = setDrawableEnd(0)
