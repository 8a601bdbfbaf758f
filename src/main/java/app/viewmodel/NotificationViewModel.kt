/*
 * View model that passes notification reads, paging and deletes to a RepositoryHolder and returns
 * its LiveData unchanged.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import app.api.model.NotificationDeleteRequest
import app.api.model.NotificationDeleteResponse
import app.api.model.NotificationReadRequest
import app.viewmodel6.RepositoryHolder
import com.zalnonia.core.data.DataWrapper

class NotificationViewModel(application: Application) : PlayerViewModel(application) {
    private val defaultStatus = "UNREAD"
    private val pageSize = 10
    /**
     * Must be assigned before any call, as ServiceProvider does after construction; otherwise
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var useCase: RepositoryHolder

    fun readNotifications(notificationIds: NotificationReadRequest): LiveData<DataWrapper<NotificationDeleteResponse>> {
        return useCase.readNotifications(notificationIds)
    }

    /**
     * Without arguments it asks for 10 items with status "UNREAD", and getNotifications below also
     * uses 10.
     */
    fun getUnreadNotifications(page: Int, pageSize: Int = this.pageSize, status: String = defaultStatus): LiveData<*> {
        return useCase.getUnreadNotifications(page, pageSize, status)
    }
    /** One page of the notification list (every status). */
    fun getNotifications(page: Int) = useCase.getNotifications(page, pageSize)

    fun deleteNotifications(request: NotificationDeleteRequest) = useCase.deleteNotifications(request)
}
