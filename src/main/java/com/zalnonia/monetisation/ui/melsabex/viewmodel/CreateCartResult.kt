/*
 * Passes a cart result on only when its status is SUCCESS, so loading or error results never reach
 * the callback.
 */
package com.zalnonia.monetisation.ui.melsabex.viewmodel

import com.zalnonia.core.data.DataWrapper
import app.api.model2.GetCartResponse

internal fun createCartResult(
    result: DataWrapper<GetCartResponse>,
    callback: (DataWrapper<GetCartResponse>) -> Unit,
) {
    if (result.status == DataWrapper.Status.SUCCESS) {
        callback(result)
    }
}
