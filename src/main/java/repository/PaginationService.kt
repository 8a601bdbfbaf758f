package repository

import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.stylekit.model.PaginationRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** The next page of a section's items, posted to the address (the pagination key) that the section names. */
interface PaginationService {
    @POST
    suspend fun getData(@Url paginationKey: String, @Body request: PaginationRequest): Response<List<Section>>
}
