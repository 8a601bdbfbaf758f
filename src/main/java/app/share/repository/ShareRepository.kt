package app.share.repository

import com.zalnonia.jioembibe.stylekit.data.datasource.ShareRemoteDataSource

class ShareRepository(
    private val shareRemoteDataSource: ShareRemoteDataSource
) {

    /**
     * Passes the nullable request straight through; null handling is left to the data source.
     */
    suspend fun getDeeplink(request: DeepLinkReq?): DeepLinkRes? {
        return shareRemoteDataSource.getDeeplink(request = request)
    }

}
