package app.share.repository

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.stylekit.model.share.response.DeepLinkResponse
import share.ShareRemoteSource

/**
 * Keeps the remote source passed in and hands the share-link request to it.
 */
class ShareRepository(private val shareRemoteDataSource: ShareRemoteSource) {

    /**
     * Passes the nullable request straight through; null handling is left to the data source.
     */
    suspend fun getDeeplink(request: Any?): DataWrapper<DeepLinkResponse> {
        return shareRemoteDataSource.getDeeplink(request = request)
    }

}
