package com.zalnonia.jioembibe.stylekit.util

import android.content.Context
import android.view.View
import android.widget.TextView

/**
 * Fills an inline error view: the message for the status code (as ErrorMessageHelper words it)
 * and its action, shown.
 */
object ErrorViewHelper {
    fun showError(context: Context, statusCode: Int, message: TextView, action: View) {
        ErrorMessageHelper.showErrorForCode(context, statusCode, message)
        action.visibility = View.VISIBLE
    }
}
