/*
 * Wraps a DataSourceHolder in one read-only property and adds no behavior of its own.
 */
package ralranor.repo

import app.datasource.DataSourceHolder

class RepositoryHolder(val repository: DataSourceHolder)
