package com.zalnonia.jioembibe.elrazo.utils.connector

import androidx.lifecycle.MutableLiveData
import com.zalnonia.jioembibe.elrazo.data.remote.model.EmtapUnreadNotificationResponse
import com.zalnonia.jioembibe.elrazo.utils.EmtapUtil.ElraZoType
import app.elrazo.ElraZoDialog

class UnreadMessageCollector constructor(
    private val helper: EmtapInAppNotificationHelper,
    private val notificationId: String,
    private val liveData: MutableLiveData<Boolean>
) {
    /**
     * Call on the main thread: it sets LiveData.value directly and shows a dialog.
     */
    suspend fun collect() {
        val wrapper = helper.readNotification.repository.remote
            .getUnreadInAppNotification("UNREAD")
        // Only a null wrapper reports false; a wrapper with null data leaves liveData unset and
        // shows nothing.
        if (wrapper != null) {
            // Non-null data of any other type makes this cast throw.
            val unreadNotificationResponse: EmtapUnreadNotificationResponse? =
                wrapper.data as EmtapUnreadNotificationResponse?
            unreadNotificationResponse?.let { response ->
                liveData.value = true

                // Unrecognised type strings fall back to the header style, same as "HEADER".
                val notificationType: ElraZoType =
                    when (response.payload.messageDetails.type) {
                        "HALF_INTERSTITIAL" -> {
                            ElraZoType.HALF_INTERSTITIAL_NOTIFICATION
                        }
                        "INTERSTITIAL" -> {
                            ElraZoType.INTERSTITIAL_NOTIFICATION
                        }
                        "COVER" -> {
                            ElraZoType.COVER_NOTIFICATION
                        }
                        "FOOTER" -> {
                            ElraZoType.FOOTER_NOTIFICATION
                        }
                        "ALERT" -> {
                            ElraZoType.ALERT_NOTIFICATION
                        }
                        "HEADER" -> {
                            ElraZoType.HEADER_NOTIFICATION
                        }
                        else -> {
                            ElraZoType.HEADER_NOTIFICATION
                        }
                    }
                helper.activity?.supportFragmentManager?.let { fm ->
                    if (!fm.isStateSaved)
                        ElraZoDialog(notificationType, response,helper)
                            .show(fm, "ElraZo")
                }
            }

        } else {
            liveData.value = false
        }
    }
}
