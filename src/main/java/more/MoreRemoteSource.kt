package more

import app.data.schema.TestDetailParams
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

    /** One test's detail, fetched anew on every call (nothing is cached here, so refresh changes nothing). */
    fun getTestDetail(params: TestDetailParams, refresh: Boolean) =
        resultLiveData { remoteSource.getTestDetail(params) }
}
