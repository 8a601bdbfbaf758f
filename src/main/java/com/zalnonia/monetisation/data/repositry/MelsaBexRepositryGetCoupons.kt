/*
 * Passes query, course id, page size and sort order unchanged, in that order, to
 * dataSource.getCoupons.
 */
package com.zalnonia.monetisation.data.repositry

import app.datasource.holder.Repository

suspend fun Repository.getCoupons(
    couponQuery: String,
    courseId: String,
    pageSize: Int,
    sortOrder: String
) = dataSource.getCoupons(couponQuery, courseId, pageSize, sortOrder)
