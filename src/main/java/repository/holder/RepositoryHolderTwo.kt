/*
 * Holds a single RemoteSource, exposed as the read-only repository property.
 */
package repository.holder

import remote.RemoteSource

class RepositoryHolderTwo(val repository: RemoteSource)
