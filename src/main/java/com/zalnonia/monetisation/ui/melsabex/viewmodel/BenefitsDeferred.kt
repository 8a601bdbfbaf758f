/*
 * Wraps the use case's benefits request in an async job in the receiver scope, so benefits can
 * load alongside plans.
 */
package com.zalnonia.monetisation.ui.melsabex.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.payment.BenefitRequest

internal fun CoroutineScope.benefitsDeferred(
    viewModel: MonetisationInfoViewModel,
    benefitRequest: BenefitRequest,
) = async {
    viewModel.useCase.getBenefits(
        benefitRequest,
    )
}
