package app.liveclass.adapter

import android.content.Context
import java.util.Locale

object StringResourceMatcher {
    /**
     * Only the resource string is lowercased, so subject must already be lowercase to match.
     */
    fun matchesStringResource(
        context: Context,
        resId: Int,
        resourceName: String, // names the resource lookup in the null-check message
        castedExpression: String, // names the lowercased expression; lowercasing never yields null
        subject: String
    ): Boolean {
        val string = context.getString(resId) ?: throw NullPointerException("$resourceName must not be null")
        return subject == string.lowercase(Locale.getDefault())
    }
}
