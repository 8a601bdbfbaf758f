/*
 * Fetches one page of notifications: each invoke runs getNotifications with the stored page and
 * pageSize inside the holder's data source execute.
 */
package com.zalnonia.core.data

import app.api.model.NotificationResponse
import app.datasource2.DataSourceHolder

internal class NotificationRepositoryGetNotifications(
    private val holder: DataSourceHolder,
    private val page: Int,
    private val pageSize: Int
){
    suspend operator fun invoke(): DataWrapper<NotificationResponse> {
        return with(holder.dataSource) {
            execute { getNotifications(this, page, pageSize) }
        }
    }
}
