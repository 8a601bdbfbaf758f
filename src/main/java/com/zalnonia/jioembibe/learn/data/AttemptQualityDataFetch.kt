package com.zalnonia.jioembibe.learn.data

import source.LearnSummarySource

class AttemptQualityDataFetch(
    private val provider: LearnSummarySource,
    private val obj: String, private val obj1: String, val obj2: String, val obj3: String) {
    /**
     * All four Strings go by position; swapping two still compiles.
     */
    suspend operator fun invoke() = provider.service.getAttemptQualityData(obj, obj1, obj2, obj3)
}
