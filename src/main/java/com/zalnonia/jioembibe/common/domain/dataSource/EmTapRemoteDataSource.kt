package com.zalnonia.jioembibe.common.domain.dataSource

import api.audit.EmTapApi
import com.zalnonia.jioembibe.common.domain.network.EmTapEventRequestBody
import data.remote.ApiErrorHandler

class EmTapRemoteDataSource(private val service: EmTapApi) : ApiErrorHandler() {

    /**
     * Posts the given body through execute instead of calling postEvent directly.
     */
    suspend fun getEmTapEvent(
        emTapEventRequestBody: EmTapEventRequestBody
    ) = execute { service.postEvent(emTapEventRequestBody) }
}
