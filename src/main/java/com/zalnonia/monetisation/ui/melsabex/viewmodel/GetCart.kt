/*
 * Fetches the current cart and lets getCartResult update the view model's loaded flag from each
 * emission.
 */
package com.zalnonia.monetisation.ui.melsabex.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.getCart(viewModel: MonetisationInfoViewModel) {
    viewModel.useCase.getCart().collectLatest { getCartResult(it, viewModel) }
}
