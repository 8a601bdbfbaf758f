package handler

import androidx.lifecycle.LiveData

/**
 * What an in-app message (ElraZoDialog) asks of the EmTap helper when its call to action is
 * tapped: mark the message read and follow its deep link. The LiveData turns true once the read
 * status is stored.
 */
interface DeepLinkHandler {
    fun postReadMessageStatus(deeplink: String, notificationId: String): LiveData<Boolean>
}
