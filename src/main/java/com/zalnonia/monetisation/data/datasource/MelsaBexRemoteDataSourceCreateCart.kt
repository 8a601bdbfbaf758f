/*
 * Stores one cart request, and each invoke suspends on the holder's service createCart call and
 * returns its result unchanged.
 */
package com.zalnonia.monetisation.data.datasource

import app.payment.CartRequest
import service.ServiceHolder

class MelsaBexRemoteDataSourceCreateCart(
    private val serviceHolder: ServiceHolder,
    private val request: CartRequest
) {
    suspend operator fun invoke() = serviceHolder.service.createCart(request)
}
