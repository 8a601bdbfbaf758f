/*
 * Sends a cart update request and hands successful results to the callback, following the same
 * steps as cart creation but with update responses.
 */
package com.zalnonia.monetisation.ui.melsabex.viewmodel

import com.zalnonia.core.data.DataWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import app.api.model2.UpdateCartResponse
import app.payment.CartRequest

internal suspend fun CoroutineScope.updateCart(
    viewModel: MonetisationInfoViewModel,
    request: CartRequest,
    callback: (DataWrapper<UpdateCartResponse>) -> Unit,
) {
    // Returns only once the update flow completes.
    viewModel.useCase.updateCart(request).collectLatest { updateCartResult(it, callback) }
}
