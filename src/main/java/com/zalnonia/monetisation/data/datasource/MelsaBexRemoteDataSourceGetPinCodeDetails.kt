package com.zalnonia.monetisation.data.datasource

import service.ServiceHolder

/**
 * Stores a pin code string, and each invoke passes it unchanged to the holder's service
 * getPinCodeDetails and returns the result.
 */
class MelsaBexRemoteDataSourceGetPinCodeDetails(
    private val serviceHolder: ServiceHolder,
    private val pinCode: String
) {
    suspend operator fun invoke() = serviceHolder.service.getPinCodeDetails(pinCode)
}
