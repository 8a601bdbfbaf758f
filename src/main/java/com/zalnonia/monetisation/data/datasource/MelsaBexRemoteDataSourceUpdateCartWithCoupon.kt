package com.zalnonia.monetisation.data.datasource

import app.payment.UpdateCartWithCouponRequest
import service.ServiceHolder

/**
 * Stores one cart-with-coupon request, and each invoke suspends on the holder's service
 * updateCartWithCoupon call, returning its result unchanged.
 */
class MelsaBexRemoteDataSourceUpdateCartWithCoupon(
    private val serviceHolder: ServiceHolder,
    private val request: UpdateCartWithCouponRequest
) {
    /**
     * Invoking twice sends the same request twice, because the request is fixed at construction.
     */
    suspend operator fun invoke() = serviceHolder.service.updateCartWithCoupon(request)
}
