/*
 * Sends a CartRequest, the same type createCart takes, to dataSource.updateCart.
 */
package com.zalnonia.monetisation.data.repositry

import app.payment.CartRequest
import app.datasource.holder.Repository

suspend fun Repository.updateCart(request: CartRequest) =
    dataSource.updateCart(request)
