/*
 * Starts the plans request for a slug as an async job in the receiver scope.
 */
package com.zalnonia.monetisation.ui.melsabex.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal fun CoroutineScope.plansDeferred(
    viewModel: MonetisationInfoViewModel,
    slug: String,
) = async { viewModel.useCase.getPlans(slug) }
