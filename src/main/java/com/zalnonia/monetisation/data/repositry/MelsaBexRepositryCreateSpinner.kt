/*
 * Calls dataSource.createSpinner with no arguments and returns its result.
 */
package com.zalnonia.monetisation.data.repositry

import app.datasource.holder.Repository

suspend fun Repository.createSpinner(
) = dataSource.createSpinner()
