/*
 * Sits between callers and BookSummaryRemoteDataSource, with one method for each data-source
 * method and the same parameters, so both classes must change together when a call is added or its
 * arguments change. Every call to a method here runs resultLiveData again around a fresh
 * data-source call.
 */
package com.zalnonia.jioembibe.learn.data.remote

import com.zalnonia.core.data.resultLiveData
import com.zalnonia.jioembibe.common.domain.model.home.SelectedBooks
import com.zalnonia.jioembibe.learn.model.QuestionNoRequest

// Each function hands back the remote call as LiveData of its result.
class BookSummaryRepository(
    private val remoteSource: BookSummaryRemoteDataSource
) {

    fun getBookDetails(
        bookId: String,
        refresh: Boolean
    ) = resultLiveData {
        remoteSource.getBookDetails(
            bookId,
            refresh
        )
    }

    fun getBookTopicDetails(
        topicId: String
    ) = resultLiveData {
        remoteSource.getBookTopicDetails(
            topicId
        )
    }

    fun getFavouriteBooks(
        userId: String,
        subject: String,
        filter: String,
        sortOrder: String
    ) = resultLiveData {
        remoteSource.getFavouriteBooks(
            userId,
            subject,
            filter,
            sortOrder
        )
    }

    /**
     * The request object is passed whole, and null-field handling happens in the data source.
     */
    fun getPracticeQuestionCount(
        questionNoRequest: QuestionNoRequest,
    ) = resultLiveData {
        remoteSource.getPracticeQuestionCount(
            questionNoRequest
        )
    }

    fun setFavoriteBook(
        selectedBooks: SelectedBooks
    ) = resultLiveData {
        remoteSource.setFavoriteBook(
            selectedBooks
        )
    }
}
