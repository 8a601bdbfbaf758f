/*
 * Delegates to dataSource.getOrderStatus with the order id and returns its result.
 */
package com.zalnonia.monetisation.data.repositry

import app.datasource.holder.Repository

suspend fun Repository.getOrderStatus(
    orderId: String,
) = dataSource.getOrderStatus(orderId)
