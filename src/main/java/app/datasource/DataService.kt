package app.datasource

/**
 * The service that ServiceDataSource wraps; no call of it is made.
 */
interface DataService
