/*
 * Holds one NotificationRepository as its dataSource property.
 */
package app.notifications

class DataSourceHolder(
    val dataSource: NotificationRepository,
)
