/*
 * Tells whether a string preference stored in the fragment's persistence manager equals a given
 * value.
 */
package app.home.observers

import com.zalnonia.jioembibe.mobile.home.MainFragment

object PreferenceUtil {
    fun isPreferenceEqual(fragment: MainFragment, prefKey: String, byString: String): Boolean {
        return fragment.persistenceManager.getString2(prefKey) == byString
    }
}
