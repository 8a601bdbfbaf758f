package app.repository.holder

import repository.ClassRepository

/**
 * A wrapper holder for ClassRepository.
 */
class ClassRepositoryHolder(val repository: ClassRepository)
