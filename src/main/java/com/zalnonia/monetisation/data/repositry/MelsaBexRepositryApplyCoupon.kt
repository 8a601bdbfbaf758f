/*
 * Passes the coupon request straight to dataSource.applyCoupon and returns its result.
 */
package com.zalnonia.monetisation.data.repositry

import app.payment.ApplyCouponRequest
import app.datasource.holder.Repository

suspend fun Repository.applyCoupon(request: ApplyCouponRequest) =
    dataSource.applyCoupon(request)
