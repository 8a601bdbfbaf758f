/*
 * Holds an ApiRemoteSource as the repository's only remote source.
 */
package app.data.remote

class ContentRepository(val remoteSource: ApiRemoteSource)
