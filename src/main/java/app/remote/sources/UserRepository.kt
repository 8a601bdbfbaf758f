package app.remote.sources

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.model.book.TopicRequestV3
import com.zalnonia.jioembibe.common.domain.model.carousel.CardDetailResponse

/**
 * Wraps a UserServiceSource, reachable as remoteSource; a book's detail comes as LOADING, then the
 * source's answer.
 */
class UserRepository(val remoteSource : UserServiceSource) {

    fun getBookDetail(bookId: String, type: String): LiveData<DataWrapper<CardDetailResponse>> = liveData {
        emit(DataWrapper.loading())
        emit(remoteSource.getBookDetail(bookId, type))
    }

    /** A book topic's videos, by section, the same way. */
    fun getBookVideoDetails(topicRequest: TopicRequestV3): LiveData<DataWrapper<List<Section>>> = liveData {
        emit(DataWrapper.loading())
        emit(remoteSource.getBookVideoDetails(topicRequest))
    }
}
