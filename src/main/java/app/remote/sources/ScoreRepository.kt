/*
 * Holds a ScoreServiceSource, reachable as remoteSource, and declares no methods.
 */
package app.remote.sources

class ScoreRepository(val remoteSource : ScoreServiceSource) {
}
