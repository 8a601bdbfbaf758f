package com.zalnonia.jioembibe.common.domain.dataSource

import api.audit.EmTapApi
import com.zalnonia.jioembibe.common.domain.network.EmTapEventRequestBody

class EmTapRemoteDataSource(private val service: EmTapApi) {

    /**
     * Posts the given body through safeApiCall instead of calling postEvent directly.
     */
    suspend fun getEmTapEvent(
        emTapEventRequestBody: EmTapEventRequestBody
    ) = safeApiCall { service.postEvent(emTapEventRequestBody) }
}
