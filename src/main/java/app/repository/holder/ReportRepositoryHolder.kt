/*
 * Wraps a ReportRepository in a holder that exposes it as one read-only property.
 */
package app.repository.holder

import core.ReportRepository

class ReportRepositoryHolder(val repository: ReportRepository)
