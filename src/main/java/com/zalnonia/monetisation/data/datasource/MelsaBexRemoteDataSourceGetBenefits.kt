/*
 * Holds a benefit request, but each invoke sends only its goal and exam values to the holder's
 * service getBenefits.
 */
package com.zalnonia.monetisation.data.datasource

import app.payment.BenefitRequest
import service.ServiceHolder

class MelsaBexRemoteDataSourceGetBenefits(
    private val serviceHolder: ServiceHolder,
    private val request: BenefitRequest
) {
    /**
     * Nothing else in the request reaches the service.
     */
    suspend operator fun invoke() =
        serviceHolder.service.getBenefits(request.goal, request.exam)
}
