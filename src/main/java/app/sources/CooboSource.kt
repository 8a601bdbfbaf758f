/*
 * Exposes coobo lookups as LiveData by wrapping repository extension calls in liveData builders.
 * Each call makes a new LiveData. Its block runs when the LiveData is first observed and emits the
 * repository's single DataWrapper result. No loading state is emitted first.
 */
package app.sources

import androidx.lifecycle.LiveData
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.RelatedCoobos
import androidx.lifecycle.liveData
import com.zalnonia.jioembibe.stylekit.data.getChapaterCoobo
import com.zalnonia.jioembibe.stylekit.data.getCooboSummary
import com.zalnonia.jioembibe.stylekit.data.getRelatedCoobo
import com.zalnonia.jioembibe.stylekit.data.getTopicCoobo
import repository.CooboRepository

class CooboSource(val repository: CooboRepository) {

    /**
     * Get Chapter Coobos
     */
    fun getChapterCoobos(
        learnmapID: String
    ): LiveData<DataWrapper<List<Content>>> {
        // Every call to this method builds a separate LiveData, so two callers cause two
        // repository requests.
        return liveData { emit(repository.getChapaterCoobo(learnmapID)) }

    }

    /**
     * Get Topic Coobos
     */
    fun getTopicCoobo(learnmapID: String): LiveData<DataWrapper<List<Content>>> {
        return liveData { emit(repository.getTopicCoobo(learnmapID)) }
    }

    /**
     * Get Coobo Summary: the coobo for the exam
     */
    fun getSummary(cooboID: String, examCode: String): LiveData<DataWrapper<Content>> {
        return liveData { emit(repository.getCooboSummary(cooboID, examCode)) }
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
        // offset and limit are passed unchanged to the repository, which pages through the related
        // coobos.
        return liveData { emit(repository.getRelatedCoobo(cooboID,examCode,offset,limit)) }

    }
}
