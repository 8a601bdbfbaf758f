/*
 * Stores an id and a billing request, and each invoke passes both, id first, to the holder's
 * service billingDetails and returns its result.
 */
package com.zalnonia.monetisation.data.datasource

import app.payment.BillingDetailsRequest
import service.ServiceHolder

class MelsaBexRemoteDataSourceBillingDetails(
    private val serviceHolder: ServiceHolder,
    private val id: String,
    private val request: BillingDetailsRequest
) {
    suspend operator fun invoke() = serviceHolder.service.billingDetails(id, request)
}
