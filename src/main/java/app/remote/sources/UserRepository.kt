package app.remote.sources

/**
 * Wraps a UserServiceSource, reachable as remoteSource; defines no operations of its own.
 */
class UserRepository(val remoteSource : UserServiceSource) {



}
