/*
 * Takes no arguments, and each invoke suspends on the holder's service createSpinner and returns
 * its result.
 */
package com.zalnonia.monetisation.data.datasource

import service.ServiceHolder

class MelsaBexRemoteDataSourceCreateSpinner(
    private val serviceHolder: ServiceHolder
) {
    suspend operator fun invoke() = serviceHolder.service.createSpinner()
}
