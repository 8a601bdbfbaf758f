package app.share.repository

import share.ShareRemoteSource

/**
 * Declares no members; it only keeps the remote source passed in.
 */
class ShareRepository(private val shareRemoteDataSource: ShareRemoteSource) {

    /**
     * Passes the nullable request straight through; null handling is left to the data source.
     */
    suspend fun getDeeplink(request: DeepLinkReq?): DeepLinkRes? {
        return shareRemoteDataSource.getDeeplink(request = request)
    }

}
