package com.zalnonia.monetisation.data.datasource

import service.ServiceHolder

/**
 * Stores an order id, and each invoke suspends on the holder's service getOrderStatus with it and
 * returns the result.
 */
class MelsaBexRemoteDataSourceGetOrderStatus(
    private val serviceHolder: ServiceHolder,
    private val id: String
) {
    suspend operator fun invoke() = serviceHolder.service.getOrderStatus(id)
}
