package app.viewmodel6

import app.datasource2.DataSourceHolder

/**
 * Holds one DataSourceHolder, fixed at construction and never reassigned.
 */
class RepositoryHolder(val repository: DataSourceHolder)
