package app.topicsummary

import androidx.lifecycle.LiveData
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.model.lastwatched.LastWatchedContentRes
import com.zalnonia.jioembibe.learn.model.TopicDetailRes
import com.zalnonia.jioembibe.learn.topic.data.TopicSummaryRepository
import java.util.LinkedHashMap

/**
 * Thin pass-through: results come straight from the repository with no caching or mapping here.
 */
class TopicSummaryService(private val repository: TopicSummaryRepository) {
    /**
     * The map is passed on unchanged, in its insertion order.
     */
    fun getLastWatched(map: LinkedHashMap<String, String>): LiveData<DataWrapper<LastWatchedContentRes>> {
        return repository.getLastWatched(map)
    }

    fun getTopicDetails(
        contentId: String,
        learnMapId: String,
        type: String
    ): LiveData<DataWrapper<TopicDetailRes>> {
        return repository.getTopicDetails(contentId, learnMapId, type)
    }
}
