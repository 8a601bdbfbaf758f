package com.zalnonia.jioembibe.learn.data.remote

import com.zalnonia.jioembibe.common.domain.model.home.SelectedBooks
import com.zalnonia.jioembibe.learn.model.QuestionNoRequest

// Each function hands back the remote call as a block for the caller to run.
class BookSummaryRepository(
    private val remoteSource: BookSummaryRemoteDataSource
) {

    /**
     * Calling this sends nothing. The request runs each time the returned block is invoked, so
     * invoking it twice fetches twice.
     */
    fun getBookDetails(
        bookId: String,
        refresh: Boolean
    ) = suspend {
        remoteSource.getBookDetails(
            bookId,
            refresh
        )
    }

    fun getBookTopicDetails(
        topicId: String
    ) = suspend {
        remoteSource.getBookTopicDetails(
            topicId
        )
    }

    fun getFavouriteBooks(
        userId: String,
        subject: String,
        filter: String,
        sortOrder: String
    ) = suspend {
        remoteSource.getFavouriteBooks(
            userId,
            subject,
            filter,
            sortOrder
        )
    }

    fun getPracticeQuestionCount(
        questionNoRequest: QuestionNoRequest,
    ) = suspend {
        remoteSource.getPracticeQuestionCount(
            questionNoRequest
        )
    }

    /**
     * No update is sent until the caller invokes the returned block, so dropping the block skips
     * the write.
     */
    fun setFavoriteBook(
        selectedBooks: SelectedBooks
    ) = suspend {
        remoteSource.setFavoriteBook(
            selectedBooks
        )
    }
}
