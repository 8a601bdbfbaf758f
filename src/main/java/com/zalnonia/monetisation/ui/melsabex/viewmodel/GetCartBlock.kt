/*
 * Fetches the cart and sets loaded from whether a successful response carries a cart id.
 */
package com.zalnonia.monetisation.ui.melsabex.viewmodel

import com.zalnonia.core.data.DataWrapper

internal suspend fun MelsaBexScreenViewModel.getCartBlock() {
    useCase.getCart().collect {
        if (it.status == DataWrapper.Status.SUCCESS) {
            // Other statuses leave loaded unchanged.
            loaded = it.data?.data?.id != null
        }
    }
}
