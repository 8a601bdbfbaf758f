/*
 * Fetches content for the Carousel page, delegating both lookups to carouselUseCase and returning
 * their LiveData unchanged.
 */
package app.carousel2

import android.app.Application
import androidx.lifecycle.LiveData
import app.data.schema.TestDetailParams
import app.sources.VideoDetailSource
import app.viewmodel.PlayerViewModel
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.carousel.CardDetailResponse

/**
 * ViewModel for the Carousel page.
 * **/
class CarouselViewModel(application: Application) : PlayerViewModel(application) {
    /**
     * Must be assigned before either fetch, or Kotlin throws UninitializedPropertyAccessException;
     * ServiceFactory assigns it when switchId is 0.
     */
    lateinit var carouselUseCase: VideoDetailSource

    /**
     * refresh is passed straight to the repository's getTestDetail, along with the request.
     */
    fun loadTestDetail(
        homeTestDetailRequest: TestDetailParams,
        refresh: Boolean
    ): LiveData<DataWrapper<Content>> =
        carouselUseCase.repository.getTestDetail(homeTestDetailRequest, refresh)

    /**
     * The three identifiers are forwarded unchanged to getVideoDetail.
     */
    fun fetchCardDetail(
        contentId: String,
        formatReference: String,
        learn_path_format_name: String
    ): LiveData<DataWrapper<CardDetailResponse>> =
        carouselUseCase.getVideoDetail(contentId, formatReference, learn_path_format_name)
}
