/*
 * Stores an order id, and each invoke suspends on the holder's service cancelOrder with that id
 * and returns its result.
 */
package com.zalnonia.monetisation.data.datasource

import service.ServiceHolder

class MelsaBexRemoteDataSourceCancelOrder(
    private val serviceHolder: ServiceHolder,
    private val id: String
) {
    suspend operator fun invoke() = serviceHolder.service.cancelOrder(id)
}
