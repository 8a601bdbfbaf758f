/*
 * Returns a suspend lambda that fetches the tap event from the remote source only when it is
 * invoked.
 */
package com.zalnonia.jioembibe.common.domain.Repository

import com.zalnonia.jioembibe.common.domain.network.EmTapEventRequestBody
import repository.EmTapRepository

fun EmTapRepository.getEmTapEvent(emTapEventRequestBody: EmTapEventRequestBody): suspend () -> Any? = {
    remoteDataSource.getEmTapEvent(emTapEventRequestBody)
}
