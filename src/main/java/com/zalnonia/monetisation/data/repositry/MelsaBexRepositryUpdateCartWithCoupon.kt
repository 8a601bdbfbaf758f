/*
 * Passes the UpdateCartWithCouponRequest unchanged to dataSource.updateCartWithCoupon and returns
 * its result.
 */
package com.zalnonia.monetisation.data.repositry

import app.payment.UpdateCartWithCouponRequest
import app.datasource.holder.Repository

suspend fun Repository.updateCartWithCoupon(
    request: UpdateCartWithCouponRequest
) = dataSource.updateCartWithCoupon(request)
