/*
 * Returns a subject's colour from the given helper, looked up with the view's context.
 */
package app.click

import android.view.View
import com.zalnonia.jioembibe.stylekit.util.Utils

object ResourceResolver {
    @JvmStatic
    fun resolveId(view: View, contextDescription: String, helper: Utils.Helper, subject: String): Int {
        return helper.getSubjectColor(view.context, subject)
    }
}
