/*
 * Unpacks the request and passes only its content types and learn map id, in that order, to the
 * service.
 */
package com.zalnonia.jioembibe.learn.topic.data

import com.zalnonia.jioembibe.learn.domain.LearningObjectRequest
import datasource.TopicSummaryRemoteDataSource

suspend fun TopicSummaryRemoteDataSource.getTopicLearningObject(
    request: LearningObjectRequest
) = service.getTopicLearningObject(request.contentTypes, request.learnMapId)
