/*
 * Runs the use case's cart-creation flow and passes only its successful emissions to the callback,
 * dropping all other statuses.
 */
package com.zalnonia.monetisation.ui.melsabex.viewmodel

import com.zalnonia.core.data.DataWrapper
import app.api.model2.GetCartResponse
import app.payment.CartRequest

internal suspend fun MelsaBexScreenViewModel.createCartBlock(
    request: CartRequest,
    callback: (DataWrapper<GetCartResponse>) -> Unit
) {
    useCase.createCart(request).collect { data ->
        if (data.status == DataWrapper.Status.SUCCESS) {
            // Runs once for each successful emission.
            callback(data)
        }
    }
}
