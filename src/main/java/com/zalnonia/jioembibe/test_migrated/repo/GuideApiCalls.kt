package com.zalnonia.jioembibe.test_migrated.repo

import retrofit2.Call
import retrofit2.HttpException
import retrofit2.awaitResponse
import test.api.TestApi

// The suspending calls FeedbackRepo makes on TestApi, each awaiting TestApi's Call.

suspend fun TestApi.loadChapterInfo(chapterCodes: String) = getChapterInfo(chapterCodes).reply()

suspend fun TestApi.loadConceptsInfo(conceptCodes: String) = getConceptsInfo(conceptCodes).reply()

suspend fun TestApi.sendZalnoniaGuideMessage(guideId: String, body: com.zalnonia.jioembibe.test_migrated.model.ZalnoniaMessageBody) =
    sendGuideMessage(guideId, body).reply()

suspend fun TestApi.startZalnoniaGuide(guideId: String) = startGuide(guideId).reply()

suspend fun TestApi.loadTestBehavior(sessionId: String, examCode: String, level: String) =
    getTestBehavior(sessionId, examCode, level).reply()

/** The body of a successful reply; any other reply throws HttpException. */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> Call<T>.reply(): T =
    awaitResponse().let { if (it.isSuccessful) it.body() as T else throw HttpException(it) }
