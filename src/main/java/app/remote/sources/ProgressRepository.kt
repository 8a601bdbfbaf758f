/*
 * Holds a ProgressServiceSource, reachable as remoteSource, and declares no methods.
 */
package app.remote.sources

class ProgressRepository(val remoteSource : ProgressServiceSource) {
}
