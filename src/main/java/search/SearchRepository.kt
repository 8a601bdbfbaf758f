package search

import com.zalnonia.jioembibe.mobile.data.SearchRemoteDataSource

/**
 * Search's data: each call goes to the search service through its remote data source.
 */
class SearchRepository(val remoteDataSource: SearchRemoteDataSource)
