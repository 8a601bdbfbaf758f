/*
 * Each public method takes the same path. The repository returns the request as a suspending
 * function, not a response, and that function goes to live. So nothing is sent until the remote
 * data source's execute calls it inside resultLiveData. The caller gets LiveData of a DataWrapper
 * around the response body type.
 */
package app.topicsummary

import androidx.lifecycle.LiveData
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.resultLiveData
import com.zalnonia.jioembibe.common.domain.model.lastwatched.LastWatchedContentRes
import com.zalnonia.jioembibe.learn.model.TopicDetailRes
import com.zalnonia.jioembibe.learn.topic.data.TopicSummaryRepository
import com.zalnonia.jioembibe.learn.domain.LearningObjectRequest
import com.zalnonia.jioembibe.learn.domain.PracticeOnChapterRequest
import java.util.LinkedHashMap
import retrofit2.Response

/**
 * The topic summary's calls as LiveData: each runs the repository's call through its remote
 * source's error handling, with no caching or mapping here.
 */
class TopicSummaryService(private val repository: TopicSummaryRepository) {
    /**
     * T is inferred from the Response type of the repository call. This gives the
     * expression-bodied methods below their LiveData type without declaring it.
     */
    private fun <T> live(call: suspend () -> Response<T>) = resultLiveData { repository.remoteDataSource.execute(call) }

    fun getLastWatched(map: LinkedHashMap<String, String>): LiveData<DataWrapper<LastWatchedContentRes>> {
        // The map reaches the repository unchanged, and as a LinkedHashMap it keeps its insertion
        // order.
        return live(repository.getLastWatched(map))
    }

    fun getTopicDetails(
        contentId: String,
        learnMapId: String,
        type: String
    ): LiveData<DataWrapper<TopicDetailRes>> {
        return live(repository.getTopicDetails(contentId, learnMapId, type))
    }

    /**
     * The four strings pass through in order. Since all are String, swapping two arguments still
     * compiles, so check the order against the repository signature.
     */
    fun getSincerityScore(formatId: String, learnpathFormat: String, learnpathName: String, type: String) =
        live(repository.getSincerityScore(formatId, learnpathFormat, learnpathName, type))

    fun getAttemptQualityData(formatId: String, learnpathFormat: String, learnpathName: String, type: String) =
        live(repository.getAttemptQualityData(formatId, learnpathFormat, learnpathName, type))

    fun getTopicLearningObject(request: LearningObjectRequest) = live(repository.getTopicLearningObject(request))

    /**
     * These three methods take the same PracticeOnChapterRequest type, so one request object can
     * be passed to each of them.
     */
    fun relatedTopics(request: PracticeOnChapterRequest) = live(repository.relatedTopics(request))

    fun prerequisitesOnTopic(request: PracticeOnChapterRequest) = live(repository.prerequisitesOnTopic(request))

    fun practiceOnTopic(request: PracticeOnChapterRequest) = live(repository.practiceOnTopic(request))
}
