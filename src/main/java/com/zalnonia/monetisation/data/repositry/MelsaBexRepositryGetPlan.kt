/*
 * Calls dataSource.getPlans and passes planId through even when it is null.
 */
package com.zalnonia.monetisation.data.repositry

import app.datasource.holder.Repository

suspend fun Repository.getPlan(
    planId: String?
) = dataSource.getPlans(planId)
