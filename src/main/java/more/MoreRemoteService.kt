/*
 * Fetches content details through ContentApi, and each call is wrapped in execute. The video
 * detail call and the two-argument test detail call go straight to the api. The book, tests-taken,
 * watch-list and test-series calls each build a new fetcher per call, pass it this and invoke it
 * at once.
 */
package more

import app.data.schema.TestDetailParams
import app.network.home.ContentApi
import com.zalnonia.jioembibe.common.domain.model.home.MoreSectionsReq
import com.zalnonia.jioembibe.stylekit.data.BookDetailFetcher
import com.zalnonia.jioembibe.stylekit.data.MoreTestsTakenFetcher
import com.zalnonia.jioembibe.stylekit.data.MoreWatchListFetcher
import com.zalnonia.jioembibe.stylekit.data.TestDetailFetcher

import data.remote.ApiErrorHandler

class MoreRemoteService(val service: ContentApi) : ApiErrorHandler() {
    suspend fun getVideoDetail(contentId: String, formatReference: String, topicLearnPathName: String) =
        execute { service.getVideoDetail(contentId, formatReference, topicLearnPathName) }

    /**
     * Passes only goalCode, examCode and testCode from params to getFilteredTests. The overload
     * that takes testSeries goes through TestDetailFetcher instead.
     */
    suspend fun getTestDetail(params: TestDetailParams) =
        execute { service.getFilteredTests(params.goalCode, params.examCode, params.testCode) }

    /** The carousel's calls (stylekit's CarouselRepository): each runs its fetcher inside execute. */
    suspend fun getBookDetail(bookId: String, bookType: String) = execute { BookDetailFetcher(this, bookId, bookType)() }

    suspend fun getMoreTestsTaken(params: MoreSectionsReq) = execute { MoreTestsTakenFetcher(this, params)() }

    suspend fun getMoreWatchList(params: MoreSectionsReq) = execute { MoreWatchListFetcher(this, params)() }

    suspend fun getTestDetail(params: TestDetailParams, testSeries: Boolean) = execute { TestDetailFetcher(testSeries, this, params)() }
}
