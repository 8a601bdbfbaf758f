/*
 * Delegates the cart request to dataSource.createCart and returns its result unchanged.
 */
package com.zalnonia.monetisation.data.repositry

import app.payment.CartRequest
import app.datasource.holder.Repository

suspend fun Repository.createCart(request: CartRequest) =
    dataSource.createCart(request)
