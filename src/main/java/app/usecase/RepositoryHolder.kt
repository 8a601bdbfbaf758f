/*
 * Holds the given content repository, unchanged, as contentRepository.
 */
package app.usecase

import app.remote.sources.ContentRepository

class RepositoryHolder(repository: ContentRepository) {
    val contentRepository: ContentRepository = repository
}
