/*
 * Sends book, topic, favourite-book and practice-question-count requests to two injected services.
 * Each method wraps its single service call in the inherited execute block and returns what
 * execute produces. Only the question count goes to the count service; every other method uses the
 * book summary service. Arguments are forwarded as given, except for the question-count request.
 */
package com.zalnonia.jioembibe.learn.data.remote

import com.zalnonia.core.api.BaseDataSource
import com.zalnonia.jioembibe.common.domain.model.home.SelectedBooks
import com.zalnonia.jioembibe.learn.model.QuestionNoRequest
import app.practice.data.BookSummaryApi as BookSummaryService
import app.practice.data.PracticeCountService as QuestionCountService

class BookSummaryRemoteDataSource(
    private val apiService: BookSummaryService,
    private val countService: QuestionCountService
) : BaseDataSource() {

    suspend fun getBookDetails(
        bookId: String,
        refresh: Boolean
    ) = execute {
        apiService.getBookDetails(
            bookId,
            refresh
        )
    }

    suspend fun getBookTopicDetails(
        topicId: String
    ) = execute {
        apiService.getBookTopicDetails(
            topicId
        )
    }

    suspend fun getFavouriteBooks(
        userId: String,
        subject: String,
        filter: String,
        sortOrder: String
    ) = execute {
        apiService.getFavouriteBooks(
            subject,
            filter,
            sortOrder
        )
    }

    suspend fun getPracticeQuestionCount(
        questionNoRequest: QuestionNoRequest,
    ) = execute {
        // Null request fields are sent as empty strings, so the count service always receives two
        // non-null arguments.
        val formatReference = questionNoRequest.formatReference ?: ""
        val learnpath_name = questionNoRequest.learnpath_name ?: ""
        countService.getPracticeQuestionCount(
            formatReference,
            learnpath_name
        )
    }

    suspend fun setFavoriteBook(
        selectedBooks: SelectedBooks
    ) = execute {
        apiService.setFavoriteBook(
            selectedBooks
        )
    }
}
