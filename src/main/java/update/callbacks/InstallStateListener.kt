/*
 * Turns Play in-app update install-state callbacks into two lambdas. During DOWNLOADING, the byte
 * counts go to onDownLoading as decimal strings. On DOWNLOADED, the owner's current
 * AppUpdateManager is passed to onCompleted. Every other status is ignored.
 */
package update.callbacks

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

/**
 * Listen to the install state and act accordingly (downloading or update completed )
 */
class InstallStateListener(
    private val onDownLoading: (current: String, total: String) -> Unit,
    private val owner: UpdateController,
    private val onCompleted: (manager: AppUpdateManager) -> Unit
) :
    InstallStateUpdatedListener {

    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADING) {
            // Converted to strings before the callback, so 5242880 bytes arrives as "5242880". Any
            // formatting is left to the callback.
            val current = state.bytesDownloaded().toString()
            val total = state.totalBytesToDownload().toString()
            onDownLoading(current, total)
        } else if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // If the owner has no manager at this point, the DOWNLOADED event is dropped without
            // calling onCompleted.
            owner.appUpdateManager?.let {
                onCompleted(it)
            }
        }
    }
}
