/*
 * Holds the state of the test-feedback screens and forwards their loads to testUseCase. Its
 * feedbackRepository answers every fetch here except the topic summary, which testUseCase answers
 * itself. The screen fills the plain fields (test code, child id, section, filter, responses)
 * before calling, because the load methods read testCode and childId from this object rather than
 * taking them as arguments. countFilteredQuestions joins the paper in testQuestionResponse with
 * either the regular or the retake attempts, chosen by useRetakeAttempts, and copies each
 * attempt's timing onto its question.
 */
package app.feedback.model

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.test_migrated.model.SubFeedbackDetailMenuModel
import com.zalnonia.jioembibe.test_migrated.model.TestQuestion
import com.zalnonia.jioembibe.test_migrated.model.TestQuestionResponse
import com.zalnonia.jioembibe.test_migrated.model.feedback.Achieve
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackAttemptsResponse
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackQuestionResponse
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackRevListResponse
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackTopSkillResponse
import com.zalnonia.jioembibe.test_migrated.model.feedback.ImproveStrategy
import com.zalnonia.jioembibe.test_migrated.model.feedback.Revision
import app.viewmodel.PlayerViewModel
import app.playback.PlaybackListener

class TestFeedbackViewModel(application: Application) : PlayerViewModel(application) {

    companion object {
        const val SCREEN_TYPE = 0
    }

    /**
     * Being lateinit, reading it before assignment throws UninitializedPropertyAccessException,
     * and every load method in this class goes through it.
     */
    lateinit var testUseCase: PlaybackListener
    var testQuestionResponse: TestQuestionResponse? = null
    var attemptsResponse: FeedbackAttemptsResponse? = null
    var retakeAttemptsResponse: FeedbackAttemptsResponse? = null
    var topSkillResponse: FeedbackTopSkillResponse? = null
    var strengthResponse: FeedbackTopSkillResponse? = null
    var questionFeedback: FeedbackQuestionResponse? = null
    var revisionList: FeedbackRevListResponse? = null
    /**
     * Picks which attempts countFilteredQuestions matches against: true reads
     * retakeAttemptsResponse, false reads attemptsResponse.
     */
    var useRetakeAttempts: Boolean = false
    // The detail screen's countdown, cleared by FBDetailCountDownTimer when it runs out
    @JvmField var activeTimer: android.os.CountDownTimer? = null
    var testCode = ""

    var improveStrategy: ImproveStrategy? = null
    var achieveOverall: Achieve? = null
    var achieveTopic: Achieve? = null

    var childId: String = ""
    var dataLoaded: Boolean? = null
    /**
     * These three start with no value, so an observer receives nothing until the screen sets one.
     */
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val successLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val errorLiveData: MutableLiveData<Boolean> = MutableLiveData()

    var subjectSummary: String = ""
    @JvmField var topicName = ""
    var sectionLabel = ""
    var filterType = ""
    var chapterLabel = ""
    var sectionName = ""
    var fromScreen = ""
    var selectedTopic = ""
    var selectedSubject: String? = null

    var currentIndex: Int = 0
    var currentQuestion: TestQuestion? = null
    /**
     * Being lateinit, it must be assigned before any read or the read throws.
     */
    lateinit var dataModel: Content

    /**
     * The feedback detail screen hands its arguments in by these names: the section shown, the
     * section filter and the feedback type (a null leaves the section and filter as they were).
     */
    var feedbackType: String? = null
    fun getSection(section: String?) { section?.let { sectionLabel = it } }
    fun getFilterType(filter: String?) { filter?.let { filterType = it } }
    fun getType(type: String?) { feedbackType = type }
    fun getType(): String? = feedbackType

    /** Whether the screen shows a feedback response handed to it (setTestFeedback) rather than fetching one. */
    private var noFetchFlag = false
    fun setNoFetch(noFetch: Boolean) { noFetchFlag = noFetch }
    fun getNoFetch(): Boolean = noFetchFlag
    /**
     * Replaces attemptsResponse with the JSON parsed by Gson; malformed JSON makes Gson throw, and
     * the old value is then left in place.
     */
    fun setTestFeedback(response: String) { attemptsResponse = com.google.gson.Gson().fromJson(response, FeedbackAttemptsResponse::class.java) }

    /**
     * Picks the revision list by the current filter: the weakness filter gives overall, while the
     * strength filter and any other filter give normal. A null revisionList gives null.
     */
    fun getRevisions(context: Context): List<Revision>? {
        return when {
            filterType == context.getString(R.string.weakness) ->
                revisionList?.overall
            filterType == context.getString(R.string.strength) ->
                revisionList?.normal
            else ->
                revisionList?.normal
        }
    }

    fun getAttemptHistory(request: app.request.AttemptHistoryRequest2) = testUseCase.feedbackRepository.getAttemptHistory(request)

    fun getConcepts(where: String) = testUseCase.feedbackRepository.getConcepts(where)

    fun fetchTestFeedbackTopicSummary(
        testCode: String,
        childId: String,
        chapterName: String,
        chapterLearningMap: String,
        formatReference: String,
        topicLearnPathList: List<String>,
        version: String
    ): LiveData<DataWrapper<List<SubFeedbackDetailMenuModel>>> {
        // Only the test code, child id, learning map and topic path list reach the use case, and
        // its LiveData is returned as is.
        return testUseCase.getTestFeedbackTopicSummary(
            testCode,
            childId,
            chapterLearningMap,
            topicLearnPathList
        )
    }

    /**
     * Counts questions from one subject, or from every section when subject is the all-subjects
     * string. It takes those whose attempt carries the badge type, or every question when type is
     * "AllATTEMPTS", then splits them by timeliness. Along the way it overwrites each visited
     * question's timeSpent, sequence and timelinessType from its attempt, or sets them to null
     * when it has none.
     */
    fun countFilteredQuestions(
        context: Context,
        subject: String,
        type: String,
        remainingQuestions: Boolean
    ): Int {
        val filteredQuestions = mutableListOf<TestQuestion>()

        // A null response, paper or sections map leaves the list empty, so the count is 0.
        testQuestionResponse?.paper?.sections?.keys?.forEach {
            val sectionValue = testQuestionResponse?.paper?.sections?.get(it)
            if (sectionValue?.name == subject || subject == context.getString(R.string.all_subjects)) {
                // Only the first attempt with the same question code is used; a question with no
                // code, or with no matching attempt, gets a null question here.
                sectionValue?.questions?.forEach { ques ->
                    val question = ques.code?.let { code ->
                        when(useRetakeAttempts) {
                            true -> retakeAttemptsResponse?.attempts?.filter { it.questionCode == code }
                            else -> attemptsResponse?.attempts?.filter { it.questionCode == code }
                        }?.takeIf { it.isNotEmpty()}
                            ?.get(0)
                    }
                    // These writes change the questions held in testQuestionResponse itself, so
                    // later readers of that response see the attempt data copied here.
                    ques.timeSpent = question?.timeSpent
                    ques.sequence = question?.sequence
                    ques.timelinessType = question?.timelinessType

                    // A question without an attempt has a null badge, which never equals the
                    // non-null type, so it is counted only under "AllATTEMPTS".
                    if (question?.attemptTypeBadge == type || type == "AllATTEMPTS") {
                        filteredQuestions.add(ques)
                    }
                }
            }
        }

        // true counts timelinessType below 1, with null read as 0, and false counts exactly 1. For
        // example, types null, 0, 1 and 2 give 2 for true and 1 for false, and the 2 falls in
        // neither count.
        return when (remainingQuestions) {
            true -> {
                filteredQuestions
                    .filter {
                        // The elvis operator binds tighter than the comparison, so this reads as
                        // (timelinessType ?: 0) < 1.
                        it.timelinessType?:0 < 1
                    }
                    .size
            }
            else -> {
                filteredQuestions
                    .filter {
                        it.timelinessType?:0 == 1
                    }
                    .size
            }
        }
    }

    /** The feedback's loads, each for this test and child; testUseCase must be assigned first. */
    fun loadAttempts() = testUseCase.feedbackRepository.getFeedbackAttempts(testCode, childId)

    fun loadTopSkills() = testUseCase.feedbackRepository.getSkillsFeedback(testCode, childId)

    fun loadImproveStrategy() = testUseCase.feedbackRepository.getImproveStrategy(testCode, childId)

    /**
     * childId and testCode come from this object's fields and the rest from the caller, so both
     * fields must be set before the call.
     */
    fun loadRevisions(chapterLevel: Boolean, learnpathName: String?, formatReference: String?, goalCode: String?, examCode: String?, version: String?) =
        testUseCase.feedbackRepository.getRevisions(chapterLevel, learnpathName, formatReference, childId, testCode, goalCode, examCode, version)

    /**
     * As with loadRevisions, testCode and childId are taken from this object, not from the caller.
     */
    fun loadCurrentVsPotential(grade: String?, examName: String?, goalCode: String?, examCode: String?) =
        testUseCase.feedbackRepository.getCurrentVsPotential(testCode, childId, grade, examName, goalCode, examCode)
}
