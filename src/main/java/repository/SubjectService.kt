package repository

import com.zalnonia.jioembibe.common.domain.model.Section
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

/** The sections of one subject on a home page (learn, practice or test). */
interface SubjectService {
    @GET("fiber_ms/v2/home/{section}/{subject}")
    suspend fun getSubjectFilterData(
        @Path("section") section: String?, @Path("subject") subjectName: String?,
        @QueryMap queryParams: Map<String, String>
    ): Response<List<Section>>
}
