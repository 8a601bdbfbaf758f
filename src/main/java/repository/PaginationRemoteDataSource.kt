package repository

import com.zalnonia.core.api.BaseDataSource

/** The paged sections' remote source; its call is the extension in com.zalnonia.jioembibe.stylekit.data. */
class PaginationRemoteDataSource(val paginationService: PaginationService) : BaseDataSource()
