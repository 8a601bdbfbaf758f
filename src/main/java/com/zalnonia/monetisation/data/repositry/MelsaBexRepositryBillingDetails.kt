/*
 * Passes the order id, then the billing request, to dataSource.billingDetails and returns its
 * result.
 */
package com.zalnonia.monetisation.data.repositry

import app.payment.BillingDetailsRequest
import app.datasource.holder.Repository

suspend fun Repository.billingDetails(
    orderId: String, request: BillingDetailsRequest
) = dataSource.billingDetails(orderId, request)
