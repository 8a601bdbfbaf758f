package app.notification

import app.notifications2.InAppNotificationApi as RemoteApiService
import javax.inject.Inject

/**
 * Gets createError and the logging handler from DataWrapperFactory.
 */
class InAppNotificationHandler @Inject constructor(
    val emtapInAppNotificationService: RemoteApiService
) : DataWrapperFactory()
