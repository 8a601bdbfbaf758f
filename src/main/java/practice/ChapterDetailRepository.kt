/*
 * Fetches a chapter's test detail as LiveData by wrapping the remote call in the remote source's
 * execute and then in resultLiveData.
 */
package practice

import androidx.lifecycle.LiveData
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.resultLiveData
import com.zalnonia.jioembibe.common.domain.model.TestDetailResponse
import data.repository.Repository

class ChapterDetailRepository(val repository: Repository) {
    /**
     * All three identifiers go to the service call unchanged, and a new LiveData is built on each
     * call.
     */
    fun getChapterDetail(
        practiceID: String,
        learnMapId: String,
        type: String
    ): LiveData<DataWrapper<TestDetailResponse>> {
        // Fetched through the fiber service of the repository's remote source.
        return resultLiveData { repository.remoteSource.execute { repository.remoteSource.service.getChapterDetail(practiceID, learnMapId, type) } }
    }
}
