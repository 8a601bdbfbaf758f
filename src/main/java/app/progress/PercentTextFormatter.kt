package app.progress

import android.widget.TextView

/**
 * Shows a value with a suffix (a percent sign) in a label: the value's text, then the suffix,
 * built in the given StringBuilder.
 */
object PercentTextFormatter {
    fun setPercent(builder: StringBuilder, value: Any?, suffix: Char, label: TextView) {
        label.text = builder.append(value).append(suffix).toString()
    }

    fun appendPercent(builder: StringBuilder, value: Any?, suffix: Char, label: TextView) =
        setPercent(builder, value, suffix, label)
}
