package app.repository.holder

import data.BookmarkQuestionRepository as LearnerRepository

/**
 * A wrapper holder for LearnerRepository
 * */
class LearnerRepositoryHolder(val repository: LearnerRepository)
