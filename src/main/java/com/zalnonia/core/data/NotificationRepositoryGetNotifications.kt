package com.zalnonia.core.data

import app.datasource2.DataSourceHolder

internal class NotificationRepositoryGetNotifications(
    private val holder: DataSourceHolder,
    private val page: Int,
    private val pageSize: Int
){
    /**
     * Passes page and pageSize through unchanged; no range check happens here.
     */
    suspend operator fun invoke(): DataWrapper<NotificationResponseList> {
        return with(holder.dataSource) {
            getNotifications(page, pageSize)
        }
    }
}
