/*
 * Calls dataSource.getInvoices without arguments and returns whatever it yields.
 */
package com.zalnonia.monetisation.data.repositry

import app.datasource.holder.Repository

suspend fun Repository.getInvoices(
) = dataSource.getInvoices()
