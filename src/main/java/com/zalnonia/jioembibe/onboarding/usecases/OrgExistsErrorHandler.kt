/*
 * Its receiver and parameter match the block Flow.catch takes, emitting an ERROR wrapper of
 * OrgResponse.
 */
package com.zalnonia.jioembibe.onboarding.usecases

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.domain.OrgResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DataWrapper<OrgResponse>>.orgExistsError(_ERROR: Throwable) {
    // A null message becomes the text "null" here.
    val error = _ERROR.message.toString()
    emit(DataWrapper(DataWrapper.Status.ERROR, null, error, 0))
}
