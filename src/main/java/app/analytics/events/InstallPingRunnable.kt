/*
 * Sends an install event at most once per application, recording the send time in private
 * SharedPreferences under a key built from the application id. A missing key or a stored 0 means
 * no ping has been recorded yet. Errors go to CrashShieldHandler instead of propagating.
 */
package app.analytics.events

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.content.Context
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper

internal class InstallPingRunnable(
    private val context: Context,
    private val preferencesName: String,
    private val applicationId: String
) : Runnable {
    override fun run() {
        if (CrashShieldHandler.isObjectCrashing(this)) return
        try {
            val preferences =
                context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
            val key = applicationId + "pingForOnDevice"
            // A missing key reads as 0, so the first run sends; later runs find a non-zero
            // timestamp and do nothing.
            if (preferences.getLong(key, 0) == 0L) {
                if (!CrashShieldHandler.isObjectCrashing(RemoteServiceWrapper::class.java)) {
                    try {
                        RemoteServiceWrapper.sendInstallEvent(
                            applicationId
                        )
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, RemoteServiceWrapper::class.java)
                    }
                }
                // The timestamp is written even when the send was skipped or threw, because the
                // inner catch swallows the error, so that ping is not retried.
                val editor = preferences.edit()
                editor.putLong(key, System.currentTimeMillis())
                editor.apply()
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }
    }
}
