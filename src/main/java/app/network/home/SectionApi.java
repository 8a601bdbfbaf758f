/*
 * Posts a pagination request to a URL chosen per call and returns the parsed section list.
 */
package app.network.home;

import com.zalnonia.jioembibe.common.domain.model.Section;
import com.zalnonia.jioembibe.stylekit.model.PaginationRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface SectionApi {
    @POST
    Object fetchSections(@Url String url, @Body PaginationRequest paginationRequest, Continuation<? super Response<List<Section>>> continuation);
}
