/*
 * Exposes the feedback screen's data as pairs of request and result LiveData. A screen posts a
 * value to a request field, and the matching result, built with switchMap, runs the repository
 * call in a liveData coroutine: it emits a LOADING Resource first, then whatever the repository
 * returns. Most calls read the id from the shared lateinit test rather than from the posted value,
 * so test must be assigned before those requests fire. Chapter and concept lookups use the posted
 * codes instead. pageRequest carries navigation targets from feedback rows.
 */
package com.zalnonia.jioembibe.test_migrated.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import base.BookTopicViewModel
import com.zalnonia.jioembibe.test_migrated.repo.FeedbackRepo
import app.observers.Resource
import com.zalnonia.jioembibe.test_migrated.model.ChapterInfoResponse
import com.zalnonia.jioembibe.test_migrated.model.FeedbackTestAnalysisResponse
import com.zalnonia.jioembibe.common.domain.model.Result
import com.zalnonia.jioembibe.test_migrated.model.SocialAccuracyResponse
import com.zalnonia.jioembibe.test_migrated.model.SummaryResponse
import com.zalnonia.jioembibe.test_migrated.model.Test
import com.zalnonia.jioembibe.test_migrated.model.TestBehaviorResponse
import com.zalnonia.jioembibe.test_migrated.model.TopPerformersResponse
import com.zalnonia.jioembibe.test_migrated.utils.Status

class FeedbackViewModel(private val feedbackRepo: FeedbackRepo) : BookTopicViewModel() {

    /**
     * Every fetch except the chapter and concept lookups reads this. Reading it before assignment
     * throws UninitializedPropertyAccessException inside the liveData block.
     */
    lateinit var test: Test
    /**
     * The posted string only triggers the fetch. Its content is ignored and test.id is sent
     * instead, as with the summary, top-performer, social-accuracy and pending requests.
     */
    var analysisRequest = MutableLiveData<String>()
    var testAnalysis: LiveData<Resource<FeedbackTestAnalysisResponse>>

    var summaryRequest = MutableLiveData<String>()
    var summary: LiveData<Resource<SummaryResponse>>

    var topPerformersRequest = MutableLiveData<String>()
    var topPerformers: LiveData<Resource<TopPerformersResponse>>

    /**
     * Posting a Test triggers the fetch, but the repository receives the shared test, not the
     * posted one.
     */
    var behaviorRequest = MutableLiveData<Test>()
    var testBehavior: LiveData<Resource<TestBehaviorResponse>>

    var socialAccuracyRequest = MutableLiveData<Test>()
    var socialAccuracy: LiveData<Resource<SocialAccuracyResponse>>

    var chapterInfoRequest = MutableLiveData<String>()
    var chapterInfo: LiveData<Resource<ChapterInfoResponse>>

    var conceptsInfoRequest = MutableLiveData<String>()
    var conceptsInfo: LiveData<Resource<ChapterInfoResponse>>

    //Pending Questions
    var pendingRequest = MutableLiveData<String>()
    var pendingQuestionInfo: LiveData<Resource<Any?>>

    var resultRequest = MutableLiveData<Result>()

    var otherResultRequest = MutableLiveData<Result>()

    /** The chapter page a feedback row asks to open, its code and address: to study it, or to practise it. */
    val pageRequest = MutableLiveData<Pair<String?, String?>>()

    /**
     * This writes the same field as resultRequest below, so observers cannot tell a study target
     * from a practice target by the value alone.
     */
    fun studyPageRequest(code: String?, url: String?) {
        pageRequest.value = code to url
    }

    fun resultRequest(code: String?, practiceUrl: String?) {
        pageRequest.value = code to practiceUrl
    }

    /**
     * With switchMap, each new request value replaces the previous inner liveData, so an older
     * request's result stops reaching observers. Each block runs only while its result LiveData is
     * observed.
     */
    init {
        testAnalysis = analysisRequest.switchMap {
            liveData {
                emit(Resource(Status.LOADING, null, null))
                emit(feedbackRepo.testAnalysis(test.id))
            }
        }
        summary = summaryRequest.switchMap {
            liveData {
                emit(Resource(Status.LOADING, null, null))
                emit(feedbackRepo.summary(test.id))
            }
        }
        topPerformers = topPerformersRequest.switchMap {
            liveData {
                emit(Resource(Status.LOADING, null, null))
                emit(feedbackRepo.topPerformers(test.id))
            }
        }
        testBehavior = behaviorRequest.switchMap {
            liveData {
                emit(Resource(Status.LOADING, null, null))
                emit(feedbackRepo.getTestBehavior(test))
            }
        }
        socialAccuracy = socialAccuracyRequest.switchMap {
            liveData {
                emit(Resource(Status.LOADING, null, null))
                emit(feedbackRepo.socialAccuracy(test.id))
            }
        }
        // The posted codes go straight to the repository. Because each post builds a fresh
        // liveData, posting the same codes again fetches again.
        chapterInfo = chapterInfoRequest.switchMap { chapterCodes ->
            liveData {
                emit(Resource(Status.LOADING, null, null))
                emit(feedbackRepo.getChapterInfo(chapterCodes))
            }
        }
        conceptsInfo = conceptsInfoRequest.switchMap { conceptCodes ->
            liveData {
                emit(Resource(Status.LOADING, null, null))
                emit(feedbackRepo.getConceptsInfo(conceptCodes))
            }
        }

        // The result is typed Resource<Any?>, so observers must cast its data themselves.
        pendingQuestionInfo = pendingRequest.switchMap {
            liveData {
                emit(Resource(Status.LOADING, null, null))
                emit(feedbackRepo.pendingQuestions(test.id))
            }
        }
    }

}
