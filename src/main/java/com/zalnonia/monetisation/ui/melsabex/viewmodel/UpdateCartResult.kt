/*
 * Forwards an update result to the callback only when its status is SUCCESS, and drops all others
 * without notice.
 */
package com.zalnonia.monetisation.ui.melsabex.viewmodel

import com.zalnonia.core.data.DataWrapper
import app.api.model2.UpdateCartResponse

internal fun updateCartResult(
    result: DataWrapper<UpdateCartResponse>,
    callback: (DataWrapper<UpdateCartResponse>) -> Unit,
) {
    if (result.status == DataWrapper.Status.SUCCESS) {
        callback(result)
    }
}
