/*
 * Wraps each remote call in a suspend lambda that is returned without running, so callers choose
 * when, and how often, a request runs by invoking the returned value from a coroutine. Every
 * method passes its arguments to the remote source unchanged.
 */
package com.zalnonia.jioembibe.stylekit.data

import com.zalnonia.jioembibe.common.domain.model.home.MoreSectionsReq
import app.data.schema.TestDetailParams
import more.MoreRemoteService as CarouselRemoteDataSource

class CarouselRepository(
    private val remoteDataSource: CarouselRemoteDataSource
) {

    /**
     * Calling this only builds the lambda. Each invocation of the returned value issues a fresh
     * call, and nothing is cached between calls.
     */
    fun getBookDetail(bookId: String, bookType: String) =
        suspend {
            remoteDataSource.getBookDetail(bookId, bookType)
        }


    fun getMoreTestsTaken(params: MoreSectionsReq) =
        suspend {
            remoteDataSource.getMoreTestsTaken(params)
        }

    fun getMoreWatchList(params: MoreSectionsReq) =
        suspend {
            remoteDataSource.getMoreWatchList(params)
        }

    fun getTestDetail(
        params: TestDetailParams,
        testSeries: Boolean
    ) = suspend {
        remoteDataSource.getTestDetail(
            params,
            testSeries
        )
    }

    fun getVideoDetail(
        params: String,
        bookId: String,
        bookType: String
    ) = suspend {
        remoteDataSource.getVideoDetail(
            params,
            bookId,
            bookType
        )
    }
}
