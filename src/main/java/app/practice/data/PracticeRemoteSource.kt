/*
 * Holds the book summary and practice count services and extends ApiErrorHandler.
 */
package app.practice.data

import data.remote.ApiErrorHandler

class PracticeRemoteSource(
    val service: BookSummaryApi,
    val practiceCountService: PracticeCountService
) : ApiErrorHandler()
