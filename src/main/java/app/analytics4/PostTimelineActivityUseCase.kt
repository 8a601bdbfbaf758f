/*
 * Forwards a timeline activity request to the repository's remote source and returns its
 * DataWrapper result unchanged, adding no logic of its own.
 */
package app.analytics4

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.timeline.TimelineActivityRequest

class PostTimelineActivityUseCase constructor(private val repository: TimelineRepository) {

    suspend fun postTimelineActivity(timelineActivityRequest: TimelineActivityRequest): DataWrapper<Any> {
        return repository.remoteSource.postTimelineActivity(timelineActivityRequest)
    }

}
