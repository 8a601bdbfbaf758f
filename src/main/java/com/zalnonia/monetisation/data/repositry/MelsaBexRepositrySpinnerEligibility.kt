/*
 * Passes the nullable userId to dataSource.spinnerEligibility, null included, and returns its
 * result.
 */
package com.zalnonia.monetisation.data.repositry

import app.datasource.holder.Repository

suspend fun Repository.spinnerEligibility(
    userId: String?
) = dataSource.spinnerEligibility(userId)
