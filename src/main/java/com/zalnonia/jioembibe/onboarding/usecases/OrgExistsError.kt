/*
 * Reports a failed flow as a single ERROR DataWrapper with no data and the exception message,
 * which becomes the text "null" if the exception has none.
 */
package com.zalnonia.jioembibe.onboarding.usecases

import com.zalnonia.core.data.DataWrapper
import kotlinx.coroutines.flow.FlowCollector

class OrgExistsError {
    suspend operator fun invoke(
        collector: FlowCollector<DataWrapper<Any>>,
        exception: Throwable,
    ) {
        collector.emit(DataWrapper(DataWrapper.Status.ERROR, null,
            exception.message.toString(), 0))
    }
}
