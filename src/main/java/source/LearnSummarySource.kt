package source

import app.practice.data.LearnApiService
import com.zalnonia.core.api.BaseDataSource

/**
 * The chapter summary's remote source, read by the fetch classes of com.zalnonia.jioembibe.learn.data.
 */
class LearnSummarySource(val service: LearnApiService) : BaseDataSource()
