package datasource

import com.zalnonia.core.api.BaseDataSource

/**
 * The Achieve landing's remote source; its call is the extension function in
 * com.zalnonia.jioembibe.learn.data, a call of the service.
 */
class AchieveRemoteDataSource(val service: AchieveReadinessApi) : BaseDataSource()
