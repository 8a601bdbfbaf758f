/*
 * Calls dataSource.getCart without arguments, so its return type follows that call.
 */
package com.zalnonia.monetisation.data.repositry

import app.datasource.holder.Repository

suspend fun Repository.getCart(
) = dataSource.getCart()
