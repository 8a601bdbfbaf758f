package app.share.repository

import share.ShareRemoteSource

/**
 * Declares no members; it only keeps the remote source passed in.
 */
class ShareRepository(private val shareRemoteDataSource: ShareRemoteSource)
