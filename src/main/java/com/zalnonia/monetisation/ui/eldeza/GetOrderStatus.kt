/*
 * Relays each order-status result from the view model's use case to the callback, suspending until
 * the underlying flow finishes emitting.
 */
package com.zalnonia.monetisation.ui.eldeza

import app.eldeza.ui.PlanSelectionViewModel
import com.zalnonia.core.data.DataWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import app.payment.TransactionStatusResponse

suspend fun CoroutineScope.getOrderStatus(
    viewModel: PlanSelectionViewModel,
    orderId: String,
    callback: (DataWrapper<TransactionStatusResponse>) -> Unit
) {
    // Each DataWrapper is handed over unchanged, so reading the status from it is left to the
    // callback.
    viewModel.useCase.getOrderStatus(orderId).collectLatest {
        callback(it)
    }
}
