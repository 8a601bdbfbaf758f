/*
 * Gives the learn feature one entry point for its remote calls: each suspend method passes its
 * arguments unchanged to the same-named data source method and returns that result as is, with no
 * caching, mapping or error handling.
 */
package com.zalnonia.jioembibe.learn.data

import datasource.LearnRemoteDataSource

import com.zalnonia.jioembibe.common.domain.model.book.TopicRequestV3
import com.zalnonia.jioembibe.learn.domain.LearnRequest
import com.zalnonia.jioembibe.stylekit.model.HeroBannerRequest
import com.zalnonia.jioembibe.stylekit.model.PaginationRequest

/**
 * Return types are inferred from the data source, so changing a signature there changes it here;
 * the public val lets callers bypass this class.
 */
class LearnRepository(val remoteDataSource: LearnRemoteDataSource) {
    suspend fun continueLearning(request: PaginationRequest) =
        remoteDataSource.continueLearning(request)

    suspend fun getBookDetail(bookId: String, detailId: String) =
        remoteDataSource.getBookDetail(bookId, detailId)

    suspend fun getBookVideoDetails(topicRequest: TopicRequestV3) =
        remoteDataSource.getBookVideoDetails(topicRequest)

    suspend fun getEmbiumServicePoints() =
        remoteDataSource.getEmbiumServicePoints()

    suspend fun getHeroBannerData(heroBannerRequest: HeroBannerRequest) =
        remoteDataSource.getHeroBannerData(heroBannerRequest)

    suspend fun getLearn(learnRequest: LearnRequest) =
        remoteDataSource.getLearn(learnRequest)

    suspend fun getRenleRelList(queryParams: Map<String, String>) =
        remoteDataSource.getRenleRelList(queryParams)
}
