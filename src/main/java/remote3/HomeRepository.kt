/*
 * Repository whose constructor takes an ApiRemoteSource but does not store it.
 */
package remote3

class HomeRepository(remoteSource: ApiRemoteSource)
