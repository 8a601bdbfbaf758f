/*
 * Holds the given progress repository, unchanged, under the name subjectRepository.
 */
package app.usecase

import app.remote.sources.ProgressRepository

class SubjectRepositoryHolder(repository: ProgressRepository) {
    val subjectRepository: ProgressRepository = repository
}
