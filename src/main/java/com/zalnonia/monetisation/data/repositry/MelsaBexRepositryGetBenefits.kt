/*
 * Delegates the benefit request to dataSource.getBenefits and returns its result.
 */
package com.zalnonia.monetisation.data.repositry

import app.payment.BenefitRequest
import app.datasource.holder.Repository

suspend fun Repository.getBenefits(
    request: BenefitRequest
) = dataSource.getBenefits(request)
