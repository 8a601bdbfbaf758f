/*
 * Calls dataSource.getSpinWheelData without arguments and returns its result.
 */
package com.zalnonia.monetisation.data.repositry

import app.datasource.holder.Repository

suspend fun Repository.getSpinWheelData(
) = dataSource.getSpinWheelData()
