package data

import app.content.WatchListApiService
import com.zalnonia.core.api.BaseDataSource

/**
 * Remote source of the user home's saved items; its call is the extension function in
 * com.zalnonia.jioembibe.home.data.remote.
 */
class WatchListRemoteDataSource(val api: WatchListApiService) : BaseDataSource()
