package com.zalnonia.monetisation.data.datasource

import app.payment.InitOrderRequest
import service.ServiceHolder

/**
 * Stores one init-order request, and each invoke suspends on the holder's service initOrder call
 * and returns its result unchanged.
 */
class MelsaBexRemoteDataSourceInitOrder(
    private val serviceHolder: ServiceHolder,
    private val request: InitOrderRequest
) {
    suspend operator fun invoke() = serviceHolder.service.initOrder(request)
}
