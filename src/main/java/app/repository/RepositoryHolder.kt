/*
 * Holds a DataSourceHolder, exposed as its repository property.
 */
package app.repository

import app.notifications.DataSourceHolder

class RepositoryHolder(val repository: DataSourceHolder)
