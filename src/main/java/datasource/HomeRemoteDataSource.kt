package datasource

import com.zalnonia.core.api.BaseDataSource
import home.HomeRemoteService

/**
 * The user home's remote source; its calls are the extension functions in
 * com.zalnonia.jioembibe.home.data.remote, each a call of the service.
 */
class HomeRemoteDataSource(val service: HomeRemoteService) : BaseDataSource()
