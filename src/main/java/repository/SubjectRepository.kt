package repository

/** The subject sections' repository; its call runs the remote source's (com.zalnonia.jioembibe.stylekit.data). */
class SubjectRepository(val remoteDataSource: SubjectRemoteDataSource)
