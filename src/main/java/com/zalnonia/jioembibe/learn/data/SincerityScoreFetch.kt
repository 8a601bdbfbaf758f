/*
 * Requests a sincerity score through one suspending service call, forwarding the four constructor
 * strings in their declared order.
 */
package com.zalnonia.jioembibe.learn.data

import source.LearnSummarySource

class SincerityScoreFetch(
    private val provider: LearnSummarySource,
    private val formatReference: String, private val learnpathFormat: String, val learnpathName: String, val type: String) {
    suspend operator fun invoke() = provider.service.getSincerityScore(formatReference,learnpathFormat,learnpathName,type )
}
