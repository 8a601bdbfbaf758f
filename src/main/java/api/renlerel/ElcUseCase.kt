package api.renlerel

/**
 * Wraps an ElcRepository; callers reach the live class API through dataSource.
 */
class ElcUseCase constructor(val dataSource: ElcRepository)
