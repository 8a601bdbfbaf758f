package repository

/** The paged sections' repository; its call runs the remote source's (com.zalnonia.jioembibe.stylekit.data). */
class PaginationRepository(val remoteDataSource: PaginationRemoteDataSource)
