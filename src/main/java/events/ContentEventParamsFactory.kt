package events

import core.ReportRepository

/** Built by app.fragment.ProviderFactory's case 3 from its ReportRepository. */
class ContentEventParamsFactory(val reportRepository: ReportRepository)
