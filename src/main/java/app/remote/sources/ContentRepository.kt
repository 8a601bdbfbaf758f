package app.remote.sources

/**
 * Wraps a ContentServiceSource, reachable as remoteSource; defines no operations of its own.
 */
class ContentRepository(val remoteSource :ContentServiceSource) {
}
