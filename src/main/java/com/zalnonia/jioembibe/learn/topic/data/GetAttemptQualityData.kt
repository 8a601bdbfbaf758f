/*
 * Forwards the learn map, subject, chapter and topic identifiers unchanged to the service to fetch
 * attempt quality data.
 */
package com.zalnonia.jioembibe.learn.topic.data

import datasource.TopicSummaryRemoteDataSource

suspend fun TopicSummaryRemoteDataSource.getAttemptQualityData(
    learnMapId: String,
    subjectId: String,
    chapterId: String,
    topicId: String
) = service.getAttemptQualityData(learnMapId, subjectId, chapterId, topicId)
