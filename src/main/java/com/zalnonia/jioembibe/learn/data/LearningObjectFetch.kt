/*
 * Fetches learning objects by unpacking the request's content types and learn map id into separate
 * arguments for one suspending service call.
 */
package com.zalnonia.jioembibe.learn.data

import com.zalnonia.jioembibe.learn.domain.LearningObjectRequest
import source.LearnSummarySource

class LearningObjectFetch(
    private val provider: LearnSummarySource,
    private val contentTypes: LearningObjectRequest
) {
    suspend operator fun invoke() =
        provider.service.getLearningObject(contentTypes.contentTypes, contentTypes.learnMapId)
}
