package datasource

import com.zalnonia.core.api.BaseDataSource

/**
 * The topic summary's remote source; its calls are the extension functions in
 * com.zalnonia.jioembibe.learn.topic.data, each a call of the service.
 */
class TopicSummaryRemoteDataSource(val service: TopicSummaryApi) : BaseDataSource()
