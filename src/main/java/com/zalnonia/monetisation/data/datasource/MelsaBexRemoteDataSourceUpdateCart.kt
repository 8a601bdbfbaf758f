package com.zalnonia.monetisation.data.datasource

import app.payment.CartRequest
import service.ServiceHolder

/**
 * Stores one cart request, and each invoke suspends on the holder's service updateCart call and
 * returns its result unchanged.
 */
class MelsaBexRemoteDataSourceUpdateCart(
    private val serviceHolder: ServiceHolder,
    private val request: CartRequest
) {
    suspend operator fun invoke() = serviceHolder.service.updateCart(request)
}
