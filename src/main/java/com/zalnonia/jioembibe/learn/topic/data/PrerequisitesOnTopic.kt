/*
 * Reuses the chapter practice request type and sends it as is to the service to get a topic's
 * prerequisites.
 */
package com.zalnonia.jioembibe.learn.topic.data

import com.zalnonia.jioembibe.learn.domain.PracticeOnChapterRequest
import datasource.TopicSummaryRemoteDataSource

suspend fun TopicSummaryRemoteDataSource.prerequisitesOnTopic(
    request: PracticeOnChapterRequest
) = service.prerequisitesOnTopic(request)
