/*
 * Passes video-detail lookups straight to MoreRemoteSource. It adds no liveData builder and no
 * loading emission, unlike the other sources here.
 */
package app.sources

import androidx.lifecycle.LiveData
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.model.carousel.CardDetailResponse
import more.MoreRemoteSource

class VideoDetailSource(val repository: MoreRemoteSource) {

    /**
     * Get the [contentId] details
     */
    fun getVideoDetail(
        contentId: String,
        formatReference: String,
        topicLearnPathName: String
    ): LiveData<DataWrapper<CardDetailResponse>> {
        // The repository's LiveData is returned as-is, so its emission timing is the repository's.
        return repository.getVideoDetail(
            contentId,
            formatReference,
            topicLearnPathName
        )
    }
}
