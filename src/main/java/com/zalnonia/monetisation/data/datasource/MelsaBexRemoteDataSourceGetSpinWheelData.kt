package com.zalnonia.monetisation.data.datasource

import service.ServiceHolder

/**
 * Takes no arguments, and each invoke suspends on the holder's service getSpinWheelData and
 * returns its result.
 */
class MelsaBexRemoteDataSourceGetSpinWheelData(
    private val serviceHolder: ServiceHolder
) {
    suspend operator fun invoke() = serviceHolder.service.getSpinWheelData()
}
