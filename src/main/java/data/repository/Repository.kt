package data.repository

/**
 * Only holds the remote source; it declares no methods of its own.
 */
class Repository(val remoteSource: RemoteDataSource)
