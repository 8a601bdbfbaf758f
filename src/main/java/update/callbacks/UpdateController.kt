package update.callbacks

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.zalnonia.core.inappUpdate.InAppUpdateResultHandler

/**
 * Asks Play for an available update of the app and hands the answer to InAppUpdateResultHandler,
 * which starts the immediate or flexible flow; a downloaded flexible update is installed.
 */
class UpdateController(private val activity: Activity) {
    var appUpdateManager: AppUpdateManager? = AppUpdateManagerFactory.create(activity)

    /**
     * onResult(false) is told when there is nothing to update or the check fails.
     */
    fun checkInAppUpdateAvailable(immediate: Boolean, onResult: (Boolean) -> Unit) {
        val manager = appUpdateManager ?: return onResult(false)
        manager.registerListener(InstallStateListener({ _, _ -> }, this) { it.completeUpdate() })
        val handler = InAppUpdateResultHandler(
            onResult, this, immediate, { onResult(false) }, activity
        ) { it.completeUpdate() }
        manager.appUpdateInfo
            .addOnSuccessListener { handler(it) }
            .addOnFailureListener { onResult(false) }
    }
}
