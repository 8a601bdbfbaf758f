/*
 * Wraps a Context in one read-only property so it can be passed around.
 */
package app.injection

import android.content.Context

class AppContextHolder(val context: Context) {
}
