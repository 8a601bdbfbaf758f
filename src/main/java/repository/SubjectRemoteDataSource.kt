package repository

import com.zalnonia.core.api.BaseDataSource

/** The subject sections' remote source; its call is the extension in com.zalnonia.jioembibe.stylekit.data. */
class SubjectRemoteDataSource(val subjectService: SubjectService) : BaseDataSource()
