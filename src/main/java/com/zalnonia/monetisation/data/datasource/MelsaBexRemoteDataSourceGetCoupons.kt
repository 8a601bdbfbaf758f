package com.zalnonia.monetisation.data.datasource

import service.ServiceHolder

/**
 * Stores the plan id, plan duration, page and sort, and each invoke passes all four to the
 * holder's service getCoupons without checking them.
 */
class MelsaBexRemoteDataSourceGetCoupons(
    private val serviceHolder: ServiceHolder,
    private val planId: String,
    private val planDuration: String,
    private val page: Int,
    private val sort: String
) {
    /**
     * Named arguments bind each value to its parameter, so reordering the constructor parameters
     * cannot swap them.
     */
    suspend operator fun invoke() =
        serviceHolder.service.getCoupons(
            planId = planId,
            planDuration = planDuration,
            page = page,
            sort = sort
        )
}
