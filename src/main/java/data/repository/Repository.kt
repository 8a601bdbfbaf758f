package data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.model.TestDetailResponse

/**
 * Holds the remote source; a chapter's detail comes as LOADING, then the service's answer.
 */
class Repository(val remoteSource: RemoteDataSource) {

    fun getChapterDetail(practiceId: String, learnMapId: String, type: String): LiveData<DataWrapper<TestDetailResponse>> =
        liveData {
            emit(DataWrapper.loading())
            emit(remoteSource.execute { remoteSource.service.getChapterDetail(practiceId, learnMapId, type) })
        }
}
