/*
 * Stores an id, and each invoke suspends on the holder's service cartSummary with that id and
 * returns its result.
 */
package com.zalnonia.monetisation.data.datasource

import service.ServiceHolder

class MelsaBexRemoteDataSourceCartSummary(
    private val serviceHolder: ServiceHolder,
    private val id: String
) {
    suspend operator fun invoke() = serviceHolder.service.cartSummary(id)
}
