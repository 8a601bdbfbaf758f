package practice

import androidx.lifecycle.LiveData
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.model.TestDetailResponse
import data.repository.Repository

class ChapterDetailRepository(private val repository: Repository) {
    fun getChapterDetail(
        practiceID: String,
        learnMapId: String,
        type: String
    ): LiveData<DataWrapper<TestDetailResponse>> {
        // Passes all three arguments straight through and returns Repository's LiveData unchanged.
        return repository.getChapterDetail(practiceID, learnMapId, type)
    }
}
