/*
 * Wraps a DataService in a class that extends ApiErrorHandler, exposing the service as a read-only
 * property.
 */
package app.datasource

import data.remote.ApiErrorHandler

class ServiceDataSource(val service: DataService) : ApiErrorHandler()
