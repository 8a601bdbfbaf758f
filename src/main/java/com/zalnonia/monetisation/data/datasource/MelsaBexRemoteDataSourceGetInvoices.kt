package com.zalnonia.monetisation.data.datasource

import service.ServiceHolder

/**
 * Takes no arguments, and each invoke suspends on the holder's service getInvoices and returns its
 * result.
 */
class MelsaBexRemoteDataSourceGetInvoices(
    private val serviceHolder: ServiceHolder
) {
    suspend operator fun invoke() = serviceHolder.service.getInvoices()
}
