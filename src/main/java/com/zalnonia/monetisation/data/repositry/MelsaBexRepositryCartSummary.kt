/*
 * Delegates to dataSource.cartSummary with the cart id and returns its result.
 */
package com.zalnonia.monetisation.data.repositry

import app.datasource.holder.Repository

suspend fun Repository.cartSummary(
    cartId: String
) = dataSource.cartSummary(cartId)
