package more

import app.network.home.SectionApi

import com.zalnonia.jioembibe.stylekit.model.PaginationRequest
import data.remote.ApiErrorHandler

/**
 * Holds a SectionApi and inherits its error handling from ApiErrorHandler.
 */
class MoreItemRemoteService(private val service: SectionApi) : ApiErrorHandler() {
    /** One page of a screen's sections, from the address the section names. */
    suspend fun fetchSections(url: String, paginationRequest: PaginationRequest) =
        execute { service.fetchSections(url, paginationRequest) }
}
