package app.usecase

import app.remote.sources.ScoreRepository

/**
 * Exposes the given repository unchanged as scoreRepository.
 */
class LearnRepositoryHolder(repository: ScoreRepository) {
    val scoreRepository: ScoreRepository = repository
}
