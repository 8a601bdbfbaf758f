/*
 * Wraps one suspending call to the source's service for attempt quality data, passing the four
 * strings held from construction unchanged.
 */
package com.zalnonia.jioembibe.learn.data

import source.LearnSummarySource

class AttemptQualityDataFetch(
    private val provider: LearnSummarySource,
    private val formatReference: String, private val learnpathFormat: String, val learnpathName: String, val type: String) {
    suspend operator fun invoke() = provider.service.getAttemptQualityData(formatReference, learnpathFormat, learnpathName, type)
}
