/*
 * Looks for a shared sign-in session by calling other apps' content providers through
 * ContentResolver.call. It tries them in a fixed order and stops at the first one that returns a
 * non-empty master session. Each fetch reads master_session and refresh_session from the returned
 * Bundle and writes both into persistenceManager, so that field must be assigned first. Errors are
 * logged under the SSO tag. With a null context every call yields a null Bundle, so each fetch
 * stores and returns empty strings.
 */
package com.zalnonia.core.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.zalnonia.core.persitance.PersistenceManager

class SessionTokenProvider constructor(val context: Context?) {

    /**
     * Must be set before fetchSession or any fetch method runs. If it is not set, the access
     * throws, the fetch's catch block logs the error, and the fetch returns the empty string it
     * had already assigned.
     */
    lateinit var persistenceManager: PersistenceManager

    // Asks each companion app's session provider in turn; the first non-empty master session wins.
    fun fetchSession(): String? {
        // Order tried: parent, lens, experiments, froggipedia, plantale, then brainapse inline. A
        // fetch that succeeds is called twice, once for the check and once for the value, so that
        // provider is queried and its tokens are written twice. Every fetch that runs writes its
        // tokens, even an empty one; for example, if parent returns empty and lens has a session,
        // the stored tokens end up as the lens values.
        val zalnoniaSession: String?
        if(!fetchParentSession().isNullOrEmpty()){
            zalnoniaSession = fetchParentSession()
        }else{
            if(!fetchLensSession().isNullOrEmpty()){
                zalnoniaSession = fetchLensSession()
            }else{
                if(!fetchExperimentsSession().isNullOrEmpty()){
                    zalnoniaSession = fetchExperimentsSession()
                }else{
                    if(!fetchFroggipediaSession().isNullOrEmpty()){
                        zalnoniaSession = fetchFroggipediaSession()
                    }else{
                        if(!fetchPlantaleSession().isNullOrEmpty()){
                            zalnoniaSession = fetchPlantaleSession()
                        }else{
                            // The last provider is queried inline with the same steps as the fetch
                            // methods. Its result is returned even when it is empty, or null if an
                            // exception came before the Bundle was read.
                            var zalnoniaMasterSession: String? = null
                            try {
                                val providerAuthUri =
                                    Uri.parse("content://com.zalnonia.brainapse.providers.SessionProvider")
                                val contentResolver: ContentResolver? = context?.contentResolver
                                // The authority-string overload of call exists only from API 29
                                // (Q), so older versions use the Uri overload. The method name is
                                // an empty string, and arg and extras are null.
                                val sessionData: Bundle? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    contentResolver?.call(
                                        "com.zalnonia.brainapse.providers.SessionProvider",
                                        "",
                                        null,
                                        null
                                    )
                                } else {
                                    contentResolver?.call(providerAuthUri, "", null, null)
                                }
                                // A missing Bundle or key becomes an empty string, so once this
                                // line runs the result is never null.
                                zalnoniaMasterSession = sessionData?.getString("master_session") ?: ""
                                val zalnoniaRefreshSession = sessionData?.getString("refresh_session") ?: ""
                                persistenceManager.setZalnoniaRefreshToken(zalnoniaRefreshSession)
                                persistenceManager.setMasterZalnoniaToken(zalnoniaMasterSession)
                            } catch (e: java.lang.Exception) {
                                // Only the exception's string is logged. If the failure came
                                // before the writes, the stored tokens keep their previous values.
                                Log.e("SSO", e.toString())
                            }
                            zalnoniaSession = zalnoniaMasterSession
                        }
                    }
                }
            }
        }
        return zalnoniaSession
    }

    /**
     * Queries the parent app's provider. It returns null if an exception is thrown before the
     * Bundle is read, and otherwise returns the master session or an empty string.
     */
    fun fetchParentSession(): String? {
        var zalnoniaMasterSession: String? = null
        try {
            var refreshToken : String?
            val providerAuthUriParent = Uri.parse("content://com.zalnonia.parent.core.providers.SessionProvider")
            val contentResolver : ContentResolver? = context?.contentResolver
            val sessionData : Bundle? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentResolver?.call("com.zalnonia.parent.core.providers.SessionProvider", "", null, null)
            } else {
                contentResolver?.call(providerAuthUriParent, "", null, null)
            }
            zalnoniaMasterSession = sessionData?.getString("master_session") ?: ""
            refreshToken = sessionData?.getString("refresh_session") ?: ""
            // The refresh token is written before the master token. If the first write throws,
            // neither is stored, but the master value read above is still returned.
            persistenceManager.setZalnoniaRefreshToken(refreshToken)
            persistenceManager.setMasterZalnoniaToken(zalnoniaMasterSession)
        }catch (e: java.lang.Exception) {
            Log.e("SSO", e.toString())
        }
        return zalnoniaMasterSession
    }
    /**
     * Same steps as fetchParentSession, against the lens app's provider authority.
     */
    fun fetchLensSession(): String? {
        var zalnoniaMasterSession: String? = null
        try {
            var refreshToken : String?
            val providerAuthUriParent = Uri.parse("content://com.zalnonia.lens.providers.SessionProvider")
            val contentResolver : ContentResolver? = context?.contentResolver
            val sessionData : Bundle? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentResolver?.call("com.zalnonia.lens.providers.SessionProvider", "", null, null)
            } else {
                contentResolver?.call(providerAuthUriParent, "", null, null)
            }
            zalnoniaMasterSession = sessionData?.getString("master_session") ?: ""
            refreshToken = sessionData?.getString("refresh_session") ?: ""
            persistenceManager.setZalnoniaRefreshToken(refreshToken)
            persistenceManager.setMasterZalnoniaToken(zalnoniaMasterSession)
        }catch (e: java.lang.Exception) {
            Log.e("SSO", e.toString())
        }
        return zalnoniaMasterSession
    }

    /**
     * Same steps as fetchParentSession, against the experiments app's provider authority.
     */
    fun fetchExperimentsSession(): String? {
        var zalnoniaMasterSession: String? = null
        try {
            var refreshToken : String?
            val providerAuthUriParent = Uri.parse("content://com.zalnonia.experiments.providers.SessionProvider")
            val contentResolver : ContentResolver? = context?.contentResolver
            val sessionData : Bundle? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentResolver?.call("com.zalnonia.experiments.providers.SessionProvider", "", null, null)
            } else {
                contentResolver?.call(providerAuthUriParent, "", null, null)
            }
            zalnoniaMasterSession = sessionData?.getString("master_session") ?: ""
            refreshToken = sessionData?.getString("refresh_session") ?: ""
            persistenceManager.setZalnoniaRefreshToken(refreshToken)
            persistenceManager.setMasterZalnoniaToken(zalnoniaMasterSession)
        }catch (e: java.lang.Exception) {
            Log.e("SSO", e.toString())
        }
        return zalnoniaMasterSession
    }

    /**
     * Same steps as fetchParentSession, against the froggipedia app's provider authority.
     */
    fun fetchFroggipediaSession(): String? {
        var zalnoniaMasterSession: String? = null
        try {
            var refreshToken : String?
            val providerAuthUriParent = Uri.parse("content://com.zalnonia.froggipedia.providers.SessionProvider")
            val contentResolver : ContentResolver? = context?.contentResolver
            val sessionData : Bundle? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentResolver?.call("com.zalnonia.froggipedia.providers.SessionProvider", "", null, null)
            } else {
                contentResolver?.call(providerAuthUriParent, "", null, null)
            }
            zalnoniaMasterSession = sessionData?.getString("master_session") ?: ""
            refreshToken = sessionData?.getString("refresh_session") ?: ""
            persistenceManager.setZalnoniaRefreshToken(refreshToken)
            persistenceManager.setMasterZalnoniaToken(zalnoniaMasterSession)
        }catch (e: java.lang.Exception) {
            Log.e("SSO", e.toString())
        }
        return zalnoniaMasterSession
    }
    /**
     * Same steps as fetchParentSession, against the plantale app's provider authority;
     * fetchSession tries it last before the inline query.
     */
    fun fetchPlantaleSession(): String? {
        var zalnoniaMasterSession: String? = null
        try {
            var refreshToken : String?
            val providerAuthUriParent = Uri.parse("content://com.zalnonia.plantale.providers.SessionProvider")
            val contentResolver : ContentResolver? = context?.contentResolver
            val sessionData : Bundle? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentResolver?.call("com.zalnonia.plantale.providers.SessionProvider", "", null, null)
            } else {
                contentResolver?.call(providerAuthUriParent, "", null, null)
            }
            zalnoniaMasterSession = sessionData?.getString("master_session") ?: ""
            refreshToken = sessionData?.getString("refresh_session") ?: ""
            persistenceManager.setZalnoniaRefreshToken(refreshToken)
            persistenceManager.setMasterZalnoniaToken(zalnoniaMasterSession)
        }catch (e: java.lang.Exception) {
            Log.e("SSO", e.toString())
        }
        return zalnoniaMasterSession
    }
}
