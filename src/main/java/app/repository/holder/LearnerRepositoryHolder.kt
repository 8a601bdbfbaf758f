package app.repository.holder

import repository.LearnerRepository

/**
 * A wrapper holder for LearnerRepository
 * */
class LearnerRepositoryHolder(val repository: LearnerRepository)
