/*
 * Fetches one page of unread notifications: each invoke passes the stored page, pageSize and
 * filter string to getUnreadNotifications inside the holder's data source execute.
 */
package com.zalnonia.core.data

import app.api.model.NotificationResponse
import app.datasource2.DataSourceHolder

internal class NotificationRepositoryGetUnreadNotifications(
    private val holder: DataSourceHolder,
    private val page: Int,
    private val pageSize: Int,
    private val filter: String
){
    suspend operator fun invoke(): DataWrapper<NotificationResponse> {
        return with(holder.dataSource) {
            execute { getUnreadNotifications(this, page, pageSize, filter) }
        }
    }
}
