/*
 * Holds one ServiceDataSource in a read-only property so it can be passed around as a single
 * value.
 */
package app.datasource

class DataSourceHolder(val dataSource: ServiceDataSource)
