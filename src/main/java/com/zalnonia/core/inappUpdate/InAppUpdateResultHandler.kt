/*
 * Reacts to one AppUpdateInfo from Play's in-app update API by checking its install status first
 * and then its update availability. As a plain (AppUpdateInfo) -> Unit function, it reports
 * through onResult, which only ever gets false here and can be called twice in one pass. When an
 * update can be offered, it starts an immediate or a flexible flow on the given activity. A
 * downloaded install hands the manager to onManagerReady.
 */
package com.zalnonia.core.inappUpdate

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import update.callbacks.UpdateController

class InAppUpdateResultHandler(
    private val onResult: (Boolean) -> Unit,
    private val manager: UpdateController,
    private val immediate: Boolean,
    private val onFailure: () -> Unit,
    private val activity: Activity,
    private val onManagerReady: (AppUpdateManager) -> Unit
) : (AppUpdateInfo) -> Unit {
    override fun invoke(appUpdateResult: AppUpdateInfo) {
        // Statuses not listed here, such as pending or installing, fall through with no call.
        when (appUpdateResult.installStatus()) {
            InstallStatus.CANCELED -> onResult(false)
            InstallStatus.DOWNLOADED -> {
                onResult(false)
                // Skipped without notice when the controller holds no manager.
                manager.appUpdateManager?.let {
                    onManagerReady(it)
                }
            }

            InstallStatus.FAILED -> onResult(false)
            InstallStatus.DOWNLOADING -> onResult(false)
            InstallStatus.INSTALLED -> onResult(false)
        }
        when (appUpdateResult.updateAvailability()) {
            UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS,
            UpdateAvailability.UPDATE_AVAILABLE -> {
                if (immediate) {
                    // A throw from starting the flow goes to onFailure instead of the caller,
                    // while a null manager quietly starts nothing.
                    try {
                        manager.appUpdateManager?.startUpdateFlowForResult(
                            appUpdateResult,
                            AppUpdateType.IMMEDIATE,
                            activity,
                            11 // request code
                        )
                    } catch (exception: Exception) {
                        onFailure()
                    }
                } else {
                    try {
                        manager.appUpdateManager?.startUpdateFlowForResult(
                            appUpdateResult,
                            AppUpdateType.FLEXIBLE,
                            activity,
                            11 // request code
                        )
                    } catch (exception: Exception) {
                        onFailure()
                    }
                }
            }

            else -> {
                onResult(false)
            }
        }
    }
}
