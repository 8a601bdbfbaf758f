package app.remote.sources

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.resultLiveData

/**
 * Wraps a ContentServiceSource, reachable as remoteSource: its answers as LiveData.
 */
class ContentRepository(val remoteSource :ContentServiceSource) {
    /** The bookmarked videos, as the list the bookmarks' Play All plays. */
    fun getBookmarkedVideo(goal: String, exam: String, offset: String, size: String) = resultLiveData {
        remoteSource.getBookmarkedVideo(goal, exam, offset, size).let { DataWrapper(it.status, it.data?.playAll, it.message, it.statusCode) }
    }
}
