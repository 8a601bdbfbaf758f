/*
 * Stores one coupon request, and each invoke suspends on the holder's current service applyCoupon
 * call and returns its result as is.
 */
package com.zalnonia.monetisation.data.datasource

import app.payment.ApplyCouponRequest
import service.ServiceHolder

class MelsaBexRemoteDataSourceApplyCoupon(
    private val serviceHolder: ServiceHolder,
    private val request: ApplyCouponRequest
) {
    /**
     * The service is read from the holder on each call, not captured when the object is built.
     */
    suspend operator fun invoke() = serviceHolder.service.applyCoupon(request)
}
