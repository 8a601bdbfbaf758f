/*
 * Passes the child and topic identifiers straight to the service to read the bookmark status.
 */
package com.zalnonia.jioembibe.learn.topic.data

import datasource.TopicSummaryRemoteDataSource

suspend fun TopicSummaryRemoteDataSource.getBookmarkStatus(
    childId: String,
    topicId: String
) = service.getBookmarkStatus(childId, topicId)
