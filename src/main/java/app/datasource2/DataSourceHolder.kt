/*
 * Wraps one NotificationRepository, imported as DataSource, in a read-only property.
 */
package app.datasource2

import app.notifications.NotificationRepository as DataSource

class DataSourceHolder(val dataSource: DataSource)
