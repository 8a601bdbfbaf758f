/*
 * Drives a question-detail search. Posting a MySearchQuestionDetailRequest to
 * questionDetailRequest makes the switchMap in init call searchUseCase.getQuestionDetail with the
 * current locale, and _questionDetailResponse carries that call's result. The use cases and
 * services are lateinit fields assigned from outside after construction. The switchMap only
 * touches searchUseCase once a request arrives while the response is being observed. Connected
 * profiles are saved separately, through whoLearningUseCase inside an Anko doAsync block.
 */
package com.zalnonia.jioembibe.mobile.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.viewmodel.PlayerViewModel
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.jioembibe.common.domain.model.MySearchQuestionDetailRequest
import com.zalnonia.jioembibe.common.domain.model.QuestionSearchResponse
import com.zalnonia.jioembibe.onboarding.usecases.SignUpUseCase
import app.achieve.ReadinessRepositoryHolder
import practice.ChapterDetailRepository
import app.topicsummary.TopicSummaryService
import data.usecase.WhoLearningUseCase
import search.SearchRepository
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse
import org.jetbrains.anko.doAsync

class SearchViewModel(application: Application) :
    PlayerViewModel(application) {


    lateinit var searchUseCase: ReadinessRepositoryHolder

    lateinit var signUpUseCase: SignUpUseCase

    lateinit var localStore: TopicSummaryService

    lateinit var sessionHelper: ChapterDetailRepository

    lateinit var persistenceManager: PersistenceManager

    lateinit var whoLearningUseCase: WhoLearningUseCase

    /** The search service's repository, set by the app's view model factory. */
    var searchRepository: SearchRepository? = null

    var searchQuery = MutableLiveData<String>()

    var pageNumber: Int = 0

    var questionDetailRequest = MutableLiveData<MySearchQuestionDetailRequest>()

    lateinit var _questionDetailResponse: MutableLiveData<DataWrapper<QuestionSearchResponse>>

    init {
        with(questionDetailRequest) {
            // switchMap returns LiveData. The cast holds because androidx builds that result as a
            // MediatorLiveData, which is a MutableLiveData subclass. Each new request drops the
            // previous source.
            _questionDetailResponse = switchMap {
                // The locale is read per request, so a locale change applies to the next query.
                val locale = LocaleHelper.getLocale()
                searchUseCase.getQuestionDetail(
                    it.questionId,
                    it.questionRequest,
                    locale)
            } as MutableLiveData<DataWrapper<QuestionSearchResponse>>
        }
    }



    /** Saves the connected profiles to the database on a background thread. */
    fun setConnectProfilesToDb(response: ConnectedProfileResponse?) {
        doAsync {
            whoLearningUseCase.saveConnectedProfiles(response)
        }
    }
}
