package com.zalnonia.jioembibe.mobile.data

import app.network.service.SearchApi
import com.zalnonia.core.data.BaseDataSource
import com.zalnonia.jioembibe.common.domain.model.QuestionRequest
import com.zalnonia.jioembibe.mobile.domain.SearchRequest

/**
 * Each call is wrapped in getResult from BaseDataSource, so callers receive its result type, not
 * the raw API response.
 */
class SearchRemoteDataSource(private val searchApi: SearchApi) : BaseDataSource() {

    suspend fun getCrossGradeResults(
        request: SearchRequest
    ) = getResult {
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
    ) = getResult {
        // Arguments are positional and in a different order from searchContent; they must follow
        // the getSearchSuggestions parameter order.
        searchApi.getSearchSuggestions(
            request.userExam, request.userGoal, request.goal, request.userId, request.exam, request.query
        )
    }

    suspend fun getQuestionDetail(
        id: String,
        request: QuestionRequest
    ) = getResult {
        searchApi.getQuestionDetail(
            id,
            request
        )
    }

    suspend fun getValidFacet(
        request: SearchRequest
    ) = getResult {
        // Same arguments as searchContent, preceded by type.
        searchApi.getValidFacet(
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
