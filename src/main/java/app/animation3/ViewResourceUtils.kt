/*
 * Looks up a string resource through the view's context.
 */
package app.animation3

import android.view.View

fun getResourceString(view: View, resId: Int, includePrefix: String): String = view.context.getString(resId)
