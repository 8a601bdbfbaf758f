package com.zalnonia.jioembibe.learn.data

import source.LearnSummarySource

class SincerityScoreFetch(
    private val provider: LearnSummarySource,
    private val chapterId: String, private val learnMapId: String, val learningObjectIds: String, val actualLearningObjectIds: String) {
    /**
     * Four same-typed Strings go by position; reordering them still compiles.
     */
    suspend operator fun invoke() = provider.service.getSincerityScore(chapterId,learnMapId,learningObjectIds,actualLearningObjectIds )
}
