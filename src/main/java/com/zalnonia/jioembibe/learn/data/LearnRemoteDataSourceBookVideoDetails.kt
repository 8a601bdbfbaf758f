package com.zalnonia.jioembibe.learn.data

import com.zalnonia.jioembibe.common.domain.model.book.TopicRequestV3
import datasource.LearnRemoteDataSource

// Functions: getBookVideoDetails
suspend fun LearnRemoteDataSource.getBookVideoDetails(topicRequest: TopicRequestV3): Any = service.getBookVideoDetails(topicRequest)
