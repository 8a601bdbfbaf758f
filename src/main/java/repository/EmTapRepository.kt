package repository

import com.zalnonia.jioembibe.common.domain.dataSource.EmTapRemoteDataSource

/**
 * The EmTap (in-app message) events' data: each call goes to the EmTap audit service through its
 * remote data source.
 */
class EmTapRepository(val remoteDataSource: EmTapRemoteDataSource)
