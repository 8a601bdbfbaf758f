package com.zalnonia.jioembibe.elrazo.utils.connector

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import handler.DeepLinkHandler
import repository.holder.RepositoryHolderOne
import repository.holder.RepositoryHolderTwo
import kotlinx.coroutines.launch
import request.NotificationStatusRequest

class EmtapInAppNotificationHelper : DeepLinkHandler {
    lateinit var readNotification: RepositoryHolderOne
    lateinit var unreadNotification: RepositoryHolderTwo
    var activity: FragmentActivity? = null
    var deeplinkListener : ((String) -> Unit)? = null

    override fun postReadMessageStatus(deeplink: String, notificationId: String): LiveData<Boolean> {
        val postReadStatus = MutableLiveData<Boolean>()
        // A null activity launches nothing, so the returned LiveData never gets a value;
        // lifecycleScope cancels the call when the activity is destroyed.
        activity?.lifecycleScope?.launch {
            unreadNotification.repository.remote.emtapInAppNotificationService.postNotificationStatus(
                NotificationStatusRequest(notificationId,"READ")
            ).also {
                // True whenever the service returns any non-null response.
                postReadStatus.value = it != null
                // An empty deeplink skips navigation; otherwise the listener runs whether or not
                // the response was null.
                if (deeplink.isNotEmpty())
                    deeplinkListener?.invoke(deeplink)
            }
        }
        return  postReadStatus
    }
}
