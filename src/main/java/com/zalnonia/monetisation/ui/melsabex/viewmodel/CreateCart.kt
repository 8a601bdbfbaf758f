/*
 * Sends a cart-creation request and hands only successful results to the caller's callback, using
 * createCartResult as the filter.
 */
package com.zalnonia.monetisation.ui.melsabex.viewmodel

import com.zalnonia.core.data.DataWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import app.api.model2.GetCartResponse
import app.payment.CartRequest

internal suspend fun CoroutineScope.createCart(
    viewModel: MonetisationInfoViewModel,
    request: CartRequest,
    callback: (DataWrapper<GetCartResponse>) -> Unit,
) {
    // This suspends until the flow completes, and every emission is checked, so non-success
    // results are dropped without notice.
    viewModel.useCase.createCart(request).collectLatest { createCartResult(it, callback) }
}
