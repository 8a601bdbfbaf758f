package data

/**
 * Repository of the user home's saved items; its call runs the remote source's call inside
 * execute (com.zalnonia.jioembibe.home.data.remote).
 */
class BookmarkVideoRepository(val remoteDataSource: BookmarkVideoRemoteDataSource)
