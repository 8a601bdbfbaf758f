package datasource

import app.practice.data.LearnApiService
import com.zalnonia.core.api.BaseDataSource

/**
 * The learn tab's remote source; its calls are the extension functions in
 * com.zalnonia.jioembibe.learn.data, each a call of the service.
 */
class LearnRemoteDataSource(val service: LearnApiService) : BaseDataSource()
