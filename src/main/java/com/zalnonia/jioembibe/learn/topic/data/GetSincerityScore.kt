/*
 * Forwards the learn map, subject, chapter and topic identifiers, in order, to the service's
 * sincerity score call.
 */
package com.zalnonia.jioembibe.learn.topic.data

import datasource.TopicSummaryRemoteDataSource

suspend fun TopicSummaryRemoteDataSource.getSincerityScore(
    learnMapId: String,
    subjectId: String,
    chapterId: String,
    topicId: String
) = service.getSincerityScore(learnMapId, subjectId, chapterId, topicId)
