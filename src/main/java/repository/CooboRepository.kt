package repository

import com.zalnonia.jioembibe.stylekit.data.CooboRemoteDataSource

/**
 * The interactive (Coobo) content's data: each call goes to the Coobo service through its remote
 * data source.
 */
class CooboRepository(val remoteDataSource: CooboRemoteDataSource)
