// Stand-in for the session providers of the companion apps (their "…providers.SessionProvider"),
// which this app only reads for single sign-on and which can't be had here. A companion that is
// signed in answers any call with its master and refresh session; one that is not answers an
// empty bundle. Register it under a companion's authority (Robolectric.setupContentProvider).
package companion

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle

class CompanionSessionProvider : ContentProvider() {
    private var masterSession: String? = null
    private var refreshSession: String? = null

    /** The companion app's user signs in: its provider answers these sessions from now on. */
    fun signIn(master: String, refresh: String) {
        masterSession = master
        refreshSession = refresh
    }

    fun signOut() {
        masterSession = null
        refreshSession = null
    }

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle = Bundle().apply {
        masterSession?.let { putString("master_session", it) }
        refreshSession?.let { putString("refresh_session", it) }
    }

    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
        selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?,
        selectionArgs: Array<out String>?) = 0
}
