/*
 * Shows error-styled snackbars on a given view. Each one builds a long Snackbar, hides its stock
 * text, puts an error_snackbar layout with the message at the front of the snackbar layout, lifts
 * it by 56 density-scaled units, sets its background colour and shows it. The no-internet variant
 * reads its message from the no_internet string, and the View extension forwards to the plain
 * function. Any exception is logged, and when it happens before show no snackbar appears.
 */
package app.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import logging.Logger
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.Snackbar.SnackbarLayout

/**
 * The extension below compiles to the same JVM signature (View, String, Context), so this name
 * keeps the two from clashing.
 */
@JvmName("showErrorSnackbarOf")
fun showErrorSnackbar(view: View, message: String, context: Context) {
    try {
        val snack = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        val snackbarLayout = snack.view as SnackbarLayout
        val textView =
            snackbarLayout.findViewById<View>(R.id.snackbar_text) as TextView
        textView.visibility = View.INVISIBLE
        val inflater =
            LayoutInflater.from(snack.context)
        val snackView = inflater.inflate(R.layout.error_snackbar, null)
        val textViewTop =
            snackView.findViewById<View>(R.id.error) as TextView
        textViewTop.text = message
        // Index 0 puts the inflated view ahead of the hidden stock text.
        snackbarLayout.addView(snackView, 0)
        // A negative translation moves the snackbar up, with 56 scaled by Utils.scaleByDensity for
        // the given context.
        snack.view.translationY =
            -Utils.scaleByDensity(
                56,
                context
            ).toFloat()
        snack.view.setBackgroundColor(Color.parseColor("#ec4b56"))
        snack.show()
    } catch (e: Exception) {
        Logger.logException(e)
    }
}

fun showNoInternetSnackbar(view:View, context: Context): Unit {
    try {
        val snack: Snackbar =
            Snackbar.make(view, context.getString(R.string.no_internet),
                Snackbar.LENGTH_LONG)
        val snackbarLayout = snack.view as SnackbarLayout
        val textView =
            snackbarLayout.findViewById<View>(R.id.snackbar_text) as TextView
        textView.visibility = View.INVISIBLE
        val inflater =
            LayoutInflater.from(snack.context)
        val snackView: View = inflater.inflate(R.layout.error_snackbar, null)
        val textViewTop =
            snackView.findViewById<View>(R.id.error) as TextView
        textViewTop.text = context.getString(R.string.no_internet)
        snackbarLayout.addView(snackView, 0)
        snack.view.translationY =
            -Utils.scaleByDensity(
                56,
                context
            ).toFloat()
        snack.view.setBackgroundColor(Color.parseColor("#ec4b56"))
        snack.show()
    } catch (e: Exception) {
        Logger.logException(e)
    }
}

/** The same snackbar, called on the view it shows on; a missing context is the view's own. */
fun View.showErrorSnackbar(message: String, context: Context?) = showErrorSnackbar(this, message, context ?: this.context)
