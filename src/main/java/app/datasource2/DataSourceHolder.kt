package app.datasource2

import datasource.DataSource

/**
 * Wraps one DataSource so it can be passed or injected as a single object.
 */
class DataSourceHolder(val dataSource: DataSource)
