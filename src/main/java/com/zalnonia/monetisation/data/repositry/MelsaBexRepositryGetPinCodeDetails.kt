/*
 * Passes the pin code string unchanged to dataSource.getPinCodeDetails and returns its result.
 */
package com.zalnonia.monetisation.data.repositry

import app.datasource.holder.Repository

suspend fun Repository.getPinCodeDetails(
    pinCode: String
) = dataSource.getPinCodeDetails(pinCode)
