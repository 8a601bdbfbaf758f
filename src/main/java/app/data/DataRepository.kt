/*
 * Wraps a RemoteSource, exposed as a public property, with no other members.
 */
package app.data

class DataRepository(val remoteSource: RemoteSource) {
}
