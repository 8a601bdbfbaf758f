/*
 * Hands the caller's insertion-ordered parameter map directly to the service's last-watched
 * lookup.
 */
package com.zalnonia.jioembibe.learn.topic.data

import datasource.TopicSummaryRemoteDataSource

suspend fun TopicSummaryRemoteDataSource.getLastWatched(
    params: LinkedHashMap<String, String>
) = service.getLastWatched(params)
