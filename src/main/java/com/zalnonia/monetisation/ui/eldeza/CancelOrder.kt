/*
 * Passes each result of the view model's order-cancellation flow to the callback, suspending the
 * caller until that flow completes.
 */
package com.zalnonia.monetisation.ui.eldeza

import app.eldeza.ui.PlanSelectionViewModel
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.domain.ApiSuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun CoroutineScope.cancelOrder(
    viewModel: PlanSelectionViewModel,
    orderId: String,
    callback: (DataWrapper<ApiSuccessResponse>) -> Unit
) {
    // The callback is not a suspend function, so collectLatest never interrupts it partway through
    // a value.
    viewModel.useCase.cancelOrder(orderId).collectLatest {
        callback(it)
    }
}
