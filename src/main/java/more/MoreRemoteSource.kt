package more

import com.zalnonia.core.data.resultLiveData

/**
 * Takes a MoreRemoteService as its only constructor dependency, kept private.
 */
class MoreRemoteSource(
    private val remoteSource: MoreRemoteService
) {
    /** The card detail of one video, as LOADING then SUCCESS or ERROR. */
    fun getVideoDetail(contentId: String, formatReference: String, topicLearnPathName: String) =
        resultLiveData { remoteSource.getVideoDetail(contentId, formatReference, topicLearnPathName) }
}
