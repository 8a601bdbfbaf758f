package com.zalnonia.monetisation.data.datasource

import service.ServiceHolder

/**
 * Takes no arguments, and each invoke suspends on the holder's service getCart and returns its
 * result.
 */
class MelsaBexRemoteDataSourceGetCart(
    private val serviceHolder: ServiceHolder
) {
    suspend operator fun invoke() = serviceHolder.service.getCart()
}
