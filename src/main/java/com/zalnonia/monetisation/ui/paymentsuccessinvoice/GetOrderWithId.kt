/*
 * Looks up an order by id through the info view model's use case and hands every wrapped result to
 * the callback.
 */
package com.zalnonia.monetisation.ui.paymentsuccessinvoice

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.domain.SubscribedOrderResponse
import app.image.glide.InfoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun CoroutineScope.getOrderWithId(
    viewModel: InfoViewModel,
    orderId: String,
    callback: (DataWrapper<SubscribedOrderResponse>) -> Unit
) {
    // Returns only after this flow completes, so a flow that never completes keeps the call
    // suspended.
    viewModel.infoUseCase.getOrderWithId(orderId).collectLatest {
        callback(it)
    }
}
