/*
 * Runs the use case's cart-update flow and passes only its successful emissions to the callback.
 */
package com.zalnonia.monetisation.ui.melsabex.viewmodel

import com.zalnonia.core.data.DataWrapper
import app.api.model2.UpdateCartResponse
import app.payment.CartRequest

internal suspend fun MelsaBexScreenViewModel.updateCartBlock(
    request: CartRequest,
    callback: (DataWrapper<UpdateCartResponse>) -> Unit
) {
    useCase.updateCart(request).collect {
        if (it.status == DataWrapper.Status.SUCCESS) {
            // This can run more than once if the flow emits several successes.
            callback(it)
        }
    }
}
