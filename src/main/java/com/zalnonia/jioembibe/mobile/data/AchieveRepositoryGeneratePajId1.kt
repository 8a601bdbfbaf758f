package com.zalnonia.jioembibe.mobile.data

import com.zalnonia.jioembibe.mobile.domain.GeneratePajRequest
import repository.AchieveRepository

/**
 * Builds a deferred call; each invocation of the result re-sends the request.
 */
fun AchieveRepository.generatePajId(examID: String, model: GeneratePajRequest) =
      suspend { remoteDataSource.generatePajId(examID, model) }
