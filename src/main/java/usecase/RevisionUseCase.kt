package usecase

import com.zalnonia.core.data.resultLiveData
import com.zalnonia.jioembibe.home.data.remote.getAllChaptersFilterList
import com.zalnonia.jioembibe.home.data.remote.getAllSubjectsFilterList
import com.zalnonia.jioembibe.home.data.remote.getAllUnitsFilterList
import com.zalnonia.jioembibe.home.data.remote.getAttemptHistory
import com.zalnonia.jioembibe.home.data.remote.getConceptContent
import com.zalnonia.jioembibe.home.data.remote.getConcepts
import com.zalnonia.jioembibe.home.data.remote.getMoreTopics
import com.zalnonia.jioembibe.home.data.remote.getQuestionAttemptDetail
import com.zalnonia.jioembibe.home.data.remote.getQuestionDetail
import app.notifications.UserSession
import com.zalnonia.jioembibe.home.data.remote.getRevisionQuestionListByRequest
import com.zalnonia.jioembibe.home.data.remote.getRevisionTopicList
import com.zalnonia.jioembibe.home.model.AttemptHistoryRequest
import com.zalnonia.jioembibe.home.model.RevisionListRequest
import data.remote.ApiErrorHandler
import ka.ActivityViewHolder
import retrofit2.Response

/**
 * The revision screens' calls as LiveData: each runs its call of the revision service through
 * this use case's error handling. The goal is the course the filters ask for.
 */
class RevisionUseCase(private val service: ActivityViewHolder) : ApiErrorHandler() {
    private fun <T> live(call: suspend () -> Response<T>) = resultLiveData { execute(call) }

    fun getAllSubjectsFilterList(exam: String, goal: String) = live { getAllSubjectsFilterList(service, goal, exam) }

    fun getAllUnits(exam: String, goal: String, subject: String) = live { getAllUnitsFilterList(service, goal, subject, "") }

    fun getAllChaptersFilterList(exam: String, goal: String, subject: String, unit: String) =
        live { getAllChaptersFilterList(service, goal, subject, unit, "") }

    fun getRevisionQuestionList(request: RevisionListRequest) = live { getRevisionQuestionListByRequest(service, request) }

    fun getRevisionTopicList(request: RevisionListRequest) = live { getRevisionTopicList(service, request) }

    /** The units of a learn path with the chapters whose questions are to revise. */
    fun getRevisionQuestionChapters(request: RevisionListRequest) = live {
        service.api.getRevisionQuestionChapters(request.learnpath_format ?: "", request.learnpath_name ?: "", request.format_id ?: "")
    }

    fun getConcepts(conceptCodes: String) = live { getConcepts(service, conceptCodes) }

    fun getConceptContent(conceptCodes: String) = live { getConceptContent(service, conceptCodes) }

    fun getMoreTopics(request: RevisionListRequest) = live { getMoreTopics(service, request) }

    fun getAttemptHistory(request: AttemptHistoryRequest) = live { getAttemptHistory(service, request) }

    /** The use case under the name the question screens reach it by, as their repository. */
    val repository: RevisionUseCase get() = this

    /** A question of a test session as the learner attempted it. */
    fun getQuestionAttemptDetail(request: RevisionListRequest) = live { getQuestionAttemptDetail(service, request, "", "") }

    /** A question by its code, for the learner's goal and exam. */
    fun getQuestionDetail(request: RevisionListRequest) = live { getQuestionDetail(UserSession.goal, UserSession.exam, service, request) }
}
