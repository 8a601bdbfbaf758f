/*
 * Delegates to dataSource.getOrderWithId with the order id and returns its result.
 */
package com.zalnonia.monetisation.data.repositry

import app.datasource.holder.Repository

suspend fun Repository.getOrderWithId(
    orderId: String
) = dataSource.getOrderWithId(orderId)
