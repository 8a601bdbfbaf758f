/*
 * Maps a SearchRequest onto the positional arguments each SearchApi call expects. The results and
 * facet calls pass the same nine fields, with the facet call adding request.type first.
 * Suggestions pass six fields in another order, and the question detail call sends an id with a
 * QuestionRequest body.
 */
package com.zalnonia.jioembibe.mobile.data

import app.network.service.SearchApi
import com.zalnonia.jioembibe.common.domain.model.QuestionRequest
import com.zalnonia.jioembibe.mobile.domain.SearchRequest
import data.remote.ApiErrorHandler

/**
 * Each call is wrapped in ApiErrorHandler's execute, so callers receive a DataWrapper, not the raw
 * API response.
 */
class SearchRemoteDataSource(private val searchApi: SearchApi) : ApiErrorHandler() {

    suspend fun getCrossGradeResults(
        request: SearchRequest
    ) = execute {
        searchApi.searchContent(
            request.query,
            request.userId,
            request.goal,
            request.exam,
            request.crossGrade,
            request.userGoal,
            request.userExam,
            request.offset,
            request.size
        )
    }

    suspend fun getCrossGradeSuggestions(
        request: SearchRequest
    ) = execute {
        // Arguments are positional, so this order, unlike the other calls, must match the
        // parameter list of getSearchSuggestions; offset and size are not sent.
        searchApi.getSearchSuggestions(
            request.userExam, request.userGoal, request.goal, request.userId, request.exam, request.query
        )
    }

    suspend fun getQuestionDetail(
        id: String,
        request: QuestionRequest
    ) = execute {
        searchApi.postQuestionSearch(
            id,
            request
        )
    }

    suspend fun getValidFacet(
        request: SearchRequest
    ) = execute {
        // Same fields as getCrossGradeResults, with request.type added in front.
        searchApi.searchByType(
            request.type,
            request.query,
            request.userId,
            request.goal,
            request.exam,
            request.crossGrade,
            request.userGoal,
            request.userExam,
            request.offset,
            request.size
        )
    }
}
