package app.sources

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.share.repository.ShareRepository
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.stylekit.model.share.response.DeepLinkResponse

/**
 * Holds the repository; the share link comes as LOADING, then the repository's answer.
 */
class ShareSource(val shareRepository: ShareRepository) {
    fun getDeeplink(body: Any): LiveData<DataWrapper<DeepLinkResponse>> = liveData {
        emit(DataWrapper.loading())
        emit(shareRepository.getDeeplink(body))
    }
}
