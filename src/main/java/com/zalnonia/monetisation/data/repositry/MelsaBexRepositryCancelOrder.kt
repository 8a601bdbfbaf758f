/*
 * Delegates to dataSource.cancelOrder with the order id and returns its result.
 */
package com.zalnonia.monetisation.data.repositry

import app.datasource.holder.Repository

suspend fun Repository.cancelOrder(
    orderId: String
) = dataSource.cancelOrder(orderId)
