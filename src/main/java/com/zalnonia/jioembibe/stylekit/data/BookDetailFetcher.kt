/*
 * Fetches one book's details from the remote service on each suspend call.
 */
package com.zalnonia.jioembibe.stylekit.data

import app.notifications.UserSession
import more.MoreRemoteService

class BookDetailFetcher(
    private val service: MoreRemoteService,
    private val bookId: String,
    private val bookTitle: String
) {
    /**
     * Goal and exam codes are read from the session at call time, not at construction.
     */
    suspend operator fun invoke() = service.service.getBook(
        bookId,
        bookTitle,
        UserSession.instance.getPrimaryGoalCode(),
        UserSession.instance.getExamCode()
    )
}
