package app.repository.holder

import repository.ReportRepository

/**
 * A wrapper holder for ReportRepository.
 */
class ReportRepositoryHolder(val repository: ReportRepository)
