/*
 * Fetches one watchlist page for the request's exam and goal.
 */
package com.zalnonia.jioembibe.stylekit.data

import com.zalnonia.jioembibe.common.domain.model.home.MoreSectionsReq
import more.MoreRemoteService

class MoreWatchListFetcher(
    private val service: MoreRemoteService,
    private val request: MoreSectionsReq
) {
    /**
     * A null exam or goal becomes an empty string, a null offset becomes 0, and a null size
     * becomes 100.
     */
    suspend operator fun invoke() = service.service.getWatchlist(
        request.exam ?: "",
        request.goal ?: "",
        request.offset ?: 0,
        request.size ?: 100
    )
}
