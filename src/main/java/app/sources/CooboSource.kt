package app.sources

import androidx.lifecycle.LiveData
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.RelatedCoobos
import more.MoreSectionRemoteSource

class CooboSource(val repository: MoreSectionRemoteSource) {

    /**
     * Get Chapter Coobos
     */
    fun getChapterCoobos(
        learnmapID: String
    ): LiveData<DataWrapper<List<Content>>> {
        // Returns the repository's LiveData itself, so observers see its updates directly.
        return repository.getChapaterCoobo(learnmapID)

    }

    /**
     * Get Related Coobos
     */
    fun getRelatedCoobos(
        cooboID: String,
        examCode: String,
        offset: Int,
        limit: Int
    ): LiveData<DataWrapper<RelatedCoobos?>> {
        // Offset and limit pass through unchecked; paging bounds are left to the repository.
        return repository.getRelatedCoobo(cooboID,examCode,offset,limit)

    }
}
