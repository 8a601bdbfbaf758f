/*
 * Delegates the init-order request to dataSource.initOrder and returns its result.
 */
package com.zalnonia.monetisation.data.repositry

import app.payment.InitOrderRequest
import app.datasource.holder.Repository

suspend fun Repository.initOrder(request: InitOrderRequest) =
    dataSource.initOrder(request)
