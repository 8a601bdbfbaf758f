package app.remote.source

/**
 * Holds the remote data source.
 *
 * @param remoteSource instance of [VideoRemoteSource]
 */
class RemoteDataHolder (
    val remoteSource: VideoRemoteSource
) : vimeo.VimeoRepository(remoteSource)
