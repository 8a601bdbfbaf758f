/*
 * Marks the view model as loaded when a successful cart response carries an id.
 */
package com.zalnonia.monetisation.ui.melsabex.viewmodel

import com.zalnonia.core.data.DataWrapper
import app.api.model2.GetCartResponse

internal fun getCartResult(
    result: DataWrapper<GetCartResponse>,
    getMelsaBexResponse: MonetisationInfoViewModel,
) {
    if (result.status == DataWrapper.Status.SUCCESS) {
        // A success with null data or a null id sets loaded to false, while other statuses leave
        // it unchanged.
        getMelsaBexResponse.loaded = (result.data?.data?.id != null)
    }
}
