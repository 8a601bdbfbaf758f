package app.viewmodel6

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.api.model.NotificationDeleteRequest
import app.api.model.NotificationDeleteResponse
import app.api.model.NotificationReadRequest
import app.api.model.NotificationResponse
import app.datasource2.DataSourceHolder
import com.zalnonia.core.data.DataWrapper

/**
 * Holds one DataSourceHolder, fixed at construction and never reassigned.
 */
class RepositoryHolder(val repository: DataSourceHolder) {
    /** Marks the given notifications read on the server; one DataWrapper with the answer. */
    fun readNotifications(request: NotificationReadRequest): LiveData<DataWrapper<NotificationDeleteResponse>> = liveData {
        emit(repository.dataSource.execute { com.zalnonia.core.data.readNotifications(repository.dataSource, request) })
    }

    /** One page of the notifications in the given status. */
    fun getUnreadNotifications(page: Int, pageSize: Int, status: String): LiveData<*> = liveData {
        emit(repository.dataSource.execute { com.zalnonia.core.data.getUnreadNotifications(repository.dataSource, page, pageSize, status) })
    }

    /** One page of all the profile's in-app notifications, read and unread, for the notification list. */
    fun getNotifications(page: Int, pageSize: Int): LiveData<DataWrapper<NotificationResponse>> = liveData {
        emit(repository.dataSource.execute { repository.dataSource.notificationService.getInAppNotifications(page, pageSize, "HOMEWORK_APP") })
    }

    /** Deletes the given notifications on the server. */
    fun deleteNotifications(request: NotificationDeleteRequest): LiveData<DataWrapper<NotificationDeleteResponse>> = liveData {
        emit(repository.dataSource.execute { repository.dataSource.notificationService.deleteInAppNotifications(request) })
    }
}
