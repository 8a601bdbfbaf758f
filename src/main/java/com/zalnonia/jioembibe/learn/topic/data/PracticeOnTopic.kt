/*
 * Sends the chapter practice request as is to the service's practice-on-topic call.
 */
package com.zalnonia.jioembibe.learn.topic.data

import com.zalnonia.jioembibe.learn.domain.PracticeOnChapterRequest
import datasource.TopicSummaryRemoteDataSource

suspend fun TopicSummaryRemoteDataSource.practiceOnTopic(
    request: PracticeOnChapterRequest
) = service.practiceOnTopic(request)
