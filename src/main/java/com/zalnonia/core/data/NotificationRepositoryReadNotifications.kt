/*
 * Sends the stored read request through readNotifications inside the holder's data source execute
 * on each invoke; the result reuses the delete response type.
 */
package com.zalnonia.core.data

import app.api.model.NotificationDeleteResponse
import app.api.model.NotificationReadRequest
import app.datasource2.DataSourceHolder

internal class NotificationRepositoryReadNotifications (
    private val holder: DataSourceHolder,
    private val request: NotificationReadRequest
){
    suspend operator fun invoke(): DataWrapper<NotificationDeleteResponse> {
        return with(holder.dataSource) {
            execute { readNotifications(this, request) }
        }
    }
}
