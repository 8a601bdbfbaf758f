package com.zalnonia.monetisation.data.datasource

import service.ServiceHolder

/**
 * Takes no arguments, and each invoke suspends on the holder's service registerForTrial and
 * returns its result as is.
 */
class MelsaBexRemoteDataSourceRegisterForTrial(
    private val serviceHolder: ServiceHolder
) {
    suspend operator fun invoke() = serviceHolder.service.registerForTrial()
}
