package com.zalnonia.monetisation.data.datasource

import service.ServiceHolder

/**
 * Stores an order id, and each invoke suspends on the holder's service getOrderWithId with it and
 * returns the result.
 */
class MelsaBexRemoteDataSourceGetOrderWithId(
    private val serviceHolder: ServiceHolder,
    private val id: String
) {
    suspend operator fun invoke() = serviceHolder.service.getOrderWithId(id)
}
