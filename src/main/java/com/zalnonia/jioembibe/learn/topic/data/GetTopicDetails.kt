/*
 * Forwards the learning map, subject and syllabus identifiers, in order, to the service's topic
 * details call.
 */
package com.zalnonia.jioembibe.learn.topic.data

import datasource.TopicSummaryRemoteDataSource

suspend fun TopicSummaryRemoteDataSource.getTopicDetails(
    learningMapId: String,
    subjectId: String,
    syllabusId: String
) = service.getTopicDetails(learningMapId, subjectId, syllabusId)
