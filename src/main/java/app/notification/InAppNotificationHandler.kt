package app.notification

import app.notifications2.InAppNotificationApi as RemoteApiService
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.elrazo.data.remote.model.EmtapUnreadNotificationResponse
import javax.inject.Inject

/**
 * Gets createError and the logging handler from DataWrapperFactory.
 */
class InAppNotificationHandler @Inject constructor(
    val emtapInAppNotificationService: RemoteApiService
) : DataWrapperFactory() {
    /**
     * The learner's first EmTap in-app message with the given status: a SUCCESS wrapper whose data
     * is null when there is none, or null when the call fails.
     */
    suspend fun getUnreadInAppNotification(status: String): DataWrapper<EmtapUnreadNotificationResponse?>? = try {
        val response = emtapInAppNotificationService.getUnreadInAppNotification(status)
        if (response.isSuccessful) {
            DataWrapper(DataWrapper.Status.SUCCESS, response.body()?.takeIf { it.success }, response.message(), response.code())
        } else null
    } catch (e: Exception) {
        null
    }
}
