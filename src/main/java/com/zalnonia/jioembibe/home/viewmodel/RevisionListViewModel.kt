/*
 * Backs the revision screens by forwarding question, topic, concept, attempt-history and filter
 * requests to the injected RevisionUseCase. It also keeps the current question list, position and
 * search text. The subject, unit and chapter filter lists follow a trigger pattern: a screen posts
 * an AllSubjectRequest to a trigger and observes the matching LiveData, which fetches again for
 * each new request. revisionUserCase is lateinit and every request path goes through it, so it
 * must be set before any call or any observed trigger fires.
 */
package com.zalnonia.jioembibe.home.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.observers2.ResultWrapper
import com.zalnonia.jioembibe.home.model.RevisionQuestionPage
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.jioembibe.common.domain.model.PrimaryConcept
import com.zalnonia.jioembibe.common.domain.model.testfbquestions.Question
import com.zalnonia.jioembibe.home.model.AllChapters
import com.zalnonia.jioembibe.home.model.AllSubjectRequest
import com.zalnonia.jioembibe.home.model.AllSubjects
import com.zalnonia.jioembibe.home.model.AllUnits
import com.zalnonia.jioembibe.home.model.AttemptHistoryRequest
import com.zalnonia.jioembibe.home.model.MoreTopicsModel
import com.zalnonia.jioembibe.home.model.RevisionListRequest
import java.util.HashMap
import okhttp3.ResponseBody
import usecase.RevisionUseCase
import app.viewmodel.PlayerViewModel

class RevisionListViewModel(
    application: Application
) : PlayerViewModel(application) {
    private val persistenceManager = PersistenceManager(application)
    var position: Int = 0
    var searchText: String = ""
    var currentQuestion: Question? = null
    var selectedExam: String = ""
    var selectedGoal: String = ""
    lateinit var revisionUserCase: RevisionUseCase
    /** The use case under the name the question screens read it by. */
    val revisionUseCase: RevisionUseCase get() = revisionUserCase
    var questions: ArrayList<Question> = arrayListOf()

    /** The question list the question screens show, after they number and reset it. */
    fun updateQuestions(list: List<Question>) {
        // Appends after whatever is already there and clears nothing, so calling this twice with
        // the same list of 5 questions leaves 10 entries.
        questions.addAll(list)
    }

    private val allSubjectsTrigger = MutableLiveData<AllSubjectRequest>()

    val _allSubjectsLiveData: LiveData<DataWrapper<AllSubjects>> = allSubjectsTrigger.switchMap {
        revisionUserCase.getAllSubjectsFilterList(it.selectedExam, it.selectedGoal)
    }

    fun requestAllSubjects(allSubjectRequest: AllSubjectRequest) {
        // Setting value is synchronous and must happen on the main thread. Each call starts a new
        // subject fetch while _allSubjectsLiveData is observed.
        allSubjectsTrigger.value = allSubjectRequest
    }

    fun getRevisionQuestions(revisionListRequest: RevisionListRequest): LiveData<DataWrapper<List<Question>>> {
        // Returns the use case's LiveData unchanged. getRevisionQuestionPage wraps this same call
        // for screens that expect a ResultWrapper.
        return revisionUserCase.getRevisionQuestionList(revisionListRequest)
    }

    /** The units and chapters of a learn path whose questions are to revise, as the revision question screen lists them. */
    fun getRevisionQuestionList(learnpathFormat: String, learnpathName: String, formatId: String) =
        revisionUserCase.getRevisionQuestionChapters(RevisionListRequest().also {
            // Only these three fields are set, and every other field of the request keeps its
            // default.
            it.learnpath_format = learnpathFormat
            it.learnpath_name = learnpathName
            it.format_id = formatId
        })

    /** A page of a chapter's questions to revise, as the revision questions screen observes it. */
    fun getRevisionQuestionPage(revisionListRequest: RevisionListRequest): LiveData<ResultWrapper<RevisionQuestionPage>> =
        revisionUserCase.getRevisionQuestionList(revisionListRequest).map {
            // On SUCCESS the question list becomes the page's results. Any status other than
            // LOADING and SUCCESS becomes a Failure carrying the wrapper's status code and
            // message.
            when (it.status) {
                DataWrapper.Status.LOADING -> ResultWrapper.Loading
                DataWrapper.Status.SUCCESS -> ResultWrapper.Success(RevisionQuestionPage(RevisionQuestionPage.Results(it.data)))
                else -> ResultWrapper.Failure(it.statusCode, it.message)
            }
        }

    /** The topics to revise, grouped under their parents. */
    fun getRevisionList(revisionListRequest: RevisionListRequest) = revisionUserCase.getRevisionTopicList(revisionListRequest)

    fun getConcepts(conceptCodes: String): LiveData<DataWrapper<ResponseBody>> {
        return revisionUserCase.getConcepts(conceptCodes)
    }

    fun getConceptContent(conceptCodes: String): LiveData<DataWrapper<HashMap<String, List<PrimaryConcept>>>> {
        return revisionUserCase.getConceptContent(conceptCodes)
    }

    fun getMoreTopics(revisionListRequest: RevisionListRequest): LiveData<DataWrapper<MoreTopicsModel>> {
        return revisionUserCase.getMoreTopics(revisionListRequest)
    }

    /**
     * These triggers are public, unlike allSubjectsTrigger, so screens post to them directly. The
     * units query adds the subject to exam and goal, and the chapters query adds both subject and
     * unit.
     */
    val allUnitsTrigger = MutableLiveData<AllSubjectRequest>()
    val allChaptersTrigger = MutableLiveData<AllSubjectRequest>()

    val _allUnitsLiveData: LiveData<DataWrapper<AllUnits>> = allUnitsTrigger.switchMap {
        revisionUserCase.getAllUnits(it.selectedExam, it.selectedGoal, it.selectedSubject)
    }

    val _allChaptersLiveData: LiveData<DataWrapper<AllChapters>> = allChaptersTrigger.switchMap {
        revisionUserCase.getAllChaptersFilterList(it.selectedExam, it.selectedGoal, it.selectedSubject, it.selectedUnit)
    }

    fun getAttemptHistory(attemptHistoryRequest: AttemptHistoryRequest): LiveData<DataWrapper<Any>> {
        return revisionUserCase.getAttemptHistory(attemptHistoryRequest)
    }
}
