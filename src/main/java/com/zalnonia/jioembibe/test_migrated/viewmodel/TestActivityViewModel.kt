/*
 * Holds the state of a test-taking screen: a TestSession in testManager that tracks sections,
 * position, answers, statuses, review flags and an event log, plus many LiveData fields the
 * screens observe. loadTestManager must run first. It builds a fresh session on the IO dispatcher
 * from the stored test, or from a paper just fetched. When events are stored, it replays them
 * through handleLastEvents to restore position and answers, and only then sets isReadyLiveData to
 * true. After that, answer and navigation calls go through logTestEvent, which stores each event
 * through the repository, puts it at the front of testManager.events, and updates statusMap and
 * answers. Unsent events are sent with syncEvents and flagged with markEventsSent. Network lookups
 * use a trigger pattern: a key is pushed into a MutableLiveData, and switchMap turns it into a
 * repository call.
 */
package com.zalnonia.jioembibe.test_migrated.viewmodel

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import base.BookTopicViewModel
import clock.ServerClock
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.jioembibe.common.domain.timeline.TimelineActivityRequest
import com.zalnonia.jioembibe.test_migrated.application.App
import com.zalnonia.jioembibe.test_migrated.model.BehaviorMeterParams
import com.zalnonia.jioembibe.test_migrated.model.BundleDetails
import com.zalnonia.jioembibe.test_migrated.model.GetBehaviourResponse
import com.zalnonia.jioembibe.test_migrated.model.GetSessionResponse
import com.zalnonia.jioembibe.test_migrated.model.InstructionInfo
import com.zalnonia.jioembibe.test_migrated.model.LearnMapResponse
import com.zalnonia.jioembibe.test_migrated.model.SectionET
import com.zalnonia.jioembibe.test_migrated.model.SummaryData
import com.zalnonia.jioembibe.test_migrated.model.Test
import com.zalnonia.jioembibe.test_migrated.model.TestEvent
import com.zalnonia.jioembibe.test_migrated.model.TestEvent_
import com.zalnonia.jioembibe.test_migrated.model.TestInstructionsResponse
import com.zalnonia.jioembibe.test_migrated.model.TestListResponse
import com.zalnonia.jioembibe.test_migrated.model.TestQuestion
import com.zalnonia.jioembibe.test_migrated.model.TestQuestionResponse
import com.zalnonia.jioembibe.test_migrated.model.TestStatsParams
import com.zalnonia.jioembibe.test_migrated.model.TestStatsResponse
import com.zalnonia.jioembibe.test_migrated.model.TestTimeDetails
import com.zalnonia.jioembibe.test_migrated.model.Test_
import header.TimestampHeader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.lazy.TestRepository
import app.request.SessionRequest
import app.observers.Resource
import app.test.lock.TestSession
import app.analytics4.PostTimelineActivityUseCase
import user.AppUserUtil
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TestActivityViewModel(testRepo: TestRepository) : BookTopicViewModel() {
    val repository: TestRepository = testRepo

    /**
     * Only loadTestManager assigns this, on an IO thread. Methods guarded by isInitialized return
     * defaults before then. Unguarded ones, such as jumpToQuestion, goToPreviousQuestion,
     * isMarkedForReview, savedAnswer, hasTimeRemaining and logViewQuestion, need it loaded first.
     */
    lateinit var testManager: TestSession
    /**
     * This class never assigns startTime or currentTime beyond their defaults. loadTestManager
     * passes their current values to handleLastEvents, which hands them to
     * restoreSectionForQuestion.
     */
    var startTime = 0L
    var hasStarted = false
    lateinit var timelineActivityUseCase: PostTimelineActivityUseCase

    lateinit var persistenceManager: PersistenceManager

    /**
     * TestInstructionsHandler fills duration, passwordProtected, password, scheduled and testName
     * from an instructions response; they keep their defaults until one arrives.
     */
    var duration: Double? = null
    var passwordProtected: Boolean = false
    var password : String ?= null
    var scheduled: Boolean = false
    var testName : String ?= null
    var bundleDetails : BundleDetails ?= null

    var currentTime: Long = 0

    /**
     * Set only when TestInstructionsHandler updates a test that is already stored; a newly created
     * test is not posted here.
     */
    var testLiveData: MutableLiveData<Test> = MutableLiveData()
    internal var questionCodes: ArrayList<String> = ArrayList()

    /**
     * TestInstructionsHandler writes this field directly and does not touch
     * selectedLanguageLiveData; setSelectedLanguage is the path that updates both.
     */
    var selectedLanguage : String = ""
    /** The light-mode screen's language choice: selectedLanguage, told to the screen's label. */
    val selectedLanguageLiveData = MutableLiveData<String>()
    /**
     * With more than one entry, isBilingual is true.
     */
    var localeList: ArrayList<String> = arrayListOf()
    var otherInstructionData: BundleDetails? = null
    var otherInstruction: String = ""

    /**
     * Java callers see this setter as selectLanguage. It uses setValue, so it must be called on
     * the main thread.
     */
    @JvmName("selectLanguage")
    fun setSelectedLanguage(language: String) {
        selectedLanguage = language
        selectedLanguageLiveData.value = language
    }

    /**
     * Sends the stored test's unsent events for its session, as TestActivity's submission does;
     * with no test store, the events the screen holds, oldest first.
     */
    fun submitTestAnswers(testCode: String, sessionId: String?): MutableLiveData<Resource<List<TestEvent>>> {
        val test = getTestByCode(testCode)
        // The session id is taken from the stored test's session_id, then the argument, then an
        // empty string. logTestEvent inserts at index 0, so testManager.events is newest first and
        // reversed() flips it; that branch needs testManager loaded.
        return syncEvents(test?.session_id ?: sessionId ?: "", test?.let { getUnsentEvents(it.id) } ?: testManager.events.reversed())
    }

    var testCodeLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts with an empty InstructionInfo; null is written only after a failed or bodiless
     * instructions response, or by TestInstructionsErrorHandler.
     */
    val instructionInfoLiveData = MutableLiveData(InstructionInfo())
    val timeDetailsLiveData = MutableLiveData<TestTimeDetails>()
    /** Set once the learner starts the exam from its instructions; the instruction screens leave on it. */
    val isExamActive = MutableLiveData(false)
    /**
     * Read-only view of isExamActive.
     */
    val testStartEvent: LiveData<Boolean> get() = isExamActive
    /** Asks the screen showing a test's details, opened from a running test, to close. */
    val detailClosed = MutableLiveData<Boolean>()
    fun closeDetail() {
        detailClosed.value = true
    }
    /**
     * These accessors only read and write the backing field.
     */
    var sectionCode = ""
        get() {
            return field
        }
        set(value) {
            field = value
        }
    var bundleDetailsLiveData = MutableLiveData(BundleDetails())
    var examNameLiveData = MutableLiveData<String>()
    var isReadyLiveData = MutableLiveData<Boolean>()
    var isFinishedLiveData = MutableLiveData<Boolean>()
    /**
     * Within this class only startTimer writes it, with the value 2.
     */
    var timerStateLiveData = MutableLiveData<Int>()
    var isStartedLiveData = MutableLiveData(false)
    var isWarningLiveData = MutableLiveData<Boolean?>(null)
    var isNavigationLiveData = MutableLiveData<Boolean>()
    var isQuestionChangedLiveData = MutableLiveData<Boolean>()
    var isTimeUpLiveData = MutableLiveData<Boolean>()
    var isDialogLiveData = MutableLiveData<Boolean>()
    /**
     * Setting an exam code here makes metaInfoFromExamCode call getMetaInfoFromExamCode.
     */
    var examMetaInfoParams = MutableLiveData<String?>()
    val currentQuestionLiveData = MutableLiveData<TestQuestion?>()
    private val testListXPath = MutableLiveData<String>()
    private val learnMapXPath = MutableLiveData<String>()
    private val statsParamsLiveData = MutableLiveData<TestStatsParams>()
    private val behaviorParamsLiveData = MutableLiveData<BehaviorMeterParams>()
    var instructionsLiveData = MutableLiveData<Resource<TestInstructionsResponse>>()

    /**
     * switchMap calls the repository again each time testListXPath gets a new value and drops the
     * previous call's LiveData. Nothing is fetched until the trigger is set and the result has an
     * observer; the three fields below work the same way.
     */
    val getListLiveData: LiveData<Resource<TestListResponse?>?> =
        testListXPath.switchMap { xPath -> repository.getTestList(xPath) }

    val learnMapLiveData: LiveData<Resource<LearnMapResponse?>?> =
        learnMapXPath.switchMap { xPath -> repository.getLearnMap(xPath) }

    val testStatsLiveData: LiveData<Resource<TestStatsResponse?>> =
        statsParamsLiveData.switchMap { testStatsParams -> repository.getTestStats(testStatsParams) }

    val behaviorMeterLiveData: LiveData<Resource<GetBehaviourResponse?>?> =
        behaviorParamsLiveData.switchMap { behaviorParams -> repository.getBehaviour(behaviorParams) }

    val metaInfoFromExamCode =
        examMetaInfoParams.switchMap { repository.getMetaInfoFromExamCode(it) }

    /**
     * Logs a view_question event with an empty answer; logTestEvent then marks the question
     * skipped if it has no status yet.
     */
    fun logViewQuestion() {
        logTestEvent(testManager.currentQuestion?.code, "", "view_question")
    }

    /**
     * The refresh_timeline flag is written before the post, so it is set even when the post fails.
     */
    suspend fun fetchTimeline(params: TimelineActivityRequest): DataWrapper<Any> {
        persistenceManager.putBoolean2("refresh_timeline", true)
        return timelineActivityUseCase.postTimelineActivity(params)
    }

    /**
     * Removes every stored Test row whose test_code matches; with a null testBox nothing happens.
     */
    fun deleteTest(testCode: String) {
        repository.testBox?.query()
            ?.equal(Test_.test_code, testCode)
            ?.build()?.remove()
    }

    fun loadSessionForTest(test_code: String): MutableLiveData<Resource<GetSessionResponse>> {
        return repository.getLoadSessionForTest(test_code)
    }


    /**
     * Records one event, and does nothing until a TestSession is loaded. eventOrder is incremented
     * before use. When it is 1, a load_paper event takes order 1 and this event gets order 2. The
     * event is stored through the repository and at index 0 of testManager.events, then statusMap
     * and answers are updated by event type.
     */
    fun logTestEvent(questionCode: String?, answer: String?, type: String) {
        val event = TestEvent()
        if (::testManager.isInitialized && isTestLoaded()) {
            // The first event of a session is preceded by a load_paper event
            if (testManager.eventOrder == 1) {
                val tempEvent = TestEvent()
                tempEvent.eOrder = testManager.eventOrder
                tempEvent.section = testManager.currentSection.code
                // The load_paper stamp comes from the device clock through LocaleHelper, while
                // regular events use ServerClock.
                tempEvent.t = (
                    (LocaleHelper().getCurrentTime() / 1000).toString()
                )
                tempEvent.questionCode = testManager.currentQuestion?.code
                tempEvent.eventInfo = ""
                testManager.currentQuestion?.sequence?.let { tempEvent.sequence = it }
                tempEvent.eventType = "load_paper"
                tempEvent.sent = false
                // The load_paper event goes only to the repository, not into testManager.events,
                // and is dropped when the test has no code.
                testManager.test.test_code?.let { repository.addEvent(it, tempEvent) }
            }
            testManager.eventOrder++
            event.eOrder = testManager.eventOrder
            event.section = testManager.currentSection.code
            val starts_at = testManager.test.starts_at
            val duration = testManager.test.testMetaInfoV2.result?.duration

            // Events are never stamped later than the end of the test window
            val currentTimestamp: Long
            // Stamps are capped at starts_at plus duration seconds. Example: starts_at 5,000,000
            // ms and duration 60 give an end of 5,060,000 ms; once server time passes it, t stays
            // "5060". duration.toLong() truncates, so 1.5 adds 1000 ms. A zero or null starts_at,
            // or a null duration, uses plain server time.
            if (starts_at != null && duration != null && starts_at.toLong() != 0L) {
                val startTime = starts_at.toLong()
                currentTimestamp =
                    startTime + (duration.toLong() * 1000)
                event.t = if (currentTimestamp < ServerClock.now()) { (currentTimestamp / 1000).toString() } else { (ServerClock.now() / 1000).toString() }
            } else {
                event.t = (ServerClock.now() / 1000).toString()
            }


            event.questionCode = questionCode
            event.eventInfo = answer
            testManager.currentQuestion?.sequence?.let { event.sequence = it }
            event.eventType = type
            event.sent = false
            // Without a test code the event is neither stored nor added to the list, but the
            // status updates below still run.
            testManager.test.test_code?.let {
                repository.addEvent(it, event)
                testManager.events.add(0, event)
            }

            when (type) {

                "review_attempt" -> {
                }


                "view_question" -> {
                    // Only a question with no status yet becomes skipped, so viewing an attempted
                    // question again keeps it attempted.
                    if (questionCode != null && (testManager.statusMap[questionCode] == null)) {
                        testManager.statusMap[questionCode] = "skipped"
                    }
                }

                "save_attempt" -> {
                    // An answer counts as given unless it is null, empty or equal to the escaped
                    // literal compared here. Either branch needs a non-null questionCode, or the
                    // !! throws. The flag to updateCompulsoryQuestion is false when attempted and
                    // true when skipped.
                    if (answer != null && (!answer.isEmpty()) && !answer.equals("[[\\\"\\\"]]")) {
                        testManager.statusMap[questionCode!!] = "attempted"
                        testManager.answers[questionCode] = answer
                        testManager.updateCompulsoryQuestion(testManager.currentSection.code, testManager.currentQuestion?.mainCategory, questionCode, false)
                    } else {
                        testManager.statusMap[questionCode!!] = "skipped"
                        testManager.updateCompulsoryQuestion(testManager.currentSection.code, testManager.currentQuestion?.mainCategory, questionCode, true)
                        testManager.answers.remove(questionCode)
                    }
                }
            }
        }
    }


    fun syncEvents(sessionId: String, eventList: List<TestEvent>): MutableLiveData<Resource<List<TestEvent>>> {
        return repository.getSyncEvents(sessionId, eventList)
    }


    /**
     * Logs review_attempt with the current working answer, then stores the given flag, under the
     * empty key when there is no current question. Replay in handleLastEvents flips the flag once
     * per review_attempt event and does not read this value. reviewFlags is accessed outside any
     * load check.
     */
    fun markForReview(reviewFlag: Boolean) {
        logTestEvent(testManager.currentQuestion?.code, testManager.currentAnswer, "review_attempt")
        testManager.reviewFlags[testManager.currentQuestion?.code ?: ""] = reviewFlag
    }

    /**
     * Movement is restricted only when isSectionLock is exactly true. Then questionIndex 0 blocks
     * going back; a null or false lock, or an unloaded test, allows it.
     */
    fun canGoToPrevious(): Boolean {
        if (::testManager.isInitialized) {
            val testSession = testManager
            if(testSession.test.testMetaInfo.isSectionLock == true) {
                return !(testSession.questionIndex <= 0)
            }
            else{
                return true
            }
        }
        return true
    }


    /**
     * With the section lock on, the last question of the section blocks moving on: 5 questions and
     * questionIndex 4 give false. Without a current section the lock is ignored and true is
     * returned.
     */
    fun canGoToNext(): Boolean {
        if (::testManager.isInitialized) {
            val testSession = testManager
            if( testSession.hasCurrentSection() && testSession.test.testMetaInfo.isSectionLock == true) {
                return !(testSession.currentSection.questions.size == (testSession.questionIndex + 1))
            }
            else{
                return true
            }
        }
        return true
    }

    /**
     * Each event is matched to stored rows by test id and eOrder, and every matching row is
     * flagged sent, including duplicates. Events without eOrder are skipped, and a null
     * testEventBox makes the !! throw.
     */
    fun markEventsSent(testIdTest: Long, events: List<TestEvent>) {
        for (e in events) {
            if(e.eOrder != null){
                val eventOrder = e.eOrder as Int


                var event = repository.testEventBox!!.query()
                    .equal(TestEvent_.backLinkTestId, testIdTest)
                    .equal(TestEvent_.eOrder, eventOrder.toLong())
                    .build().find()
                if(event != null) {
                    for (e in event) {
                        e.sent = true
                        repository.testEventBox?.put(e)
                    }
                }
            }
        }
    }

    /**
     * Searches sections in order for the first question whose code matches exactly,
     * case-sensitively, and sets both indices. If none matches, the position is unchanged but
     * isQuestionChangedLiveData still posts true.
     */
    fun jumpToQuestion(questioncode: String) {
        var sectionIndex = 0
        var found = false
        var questionIndex: Int
        for (et in testManager.sections) {
            questionIndex = 0
            for (t in et.questions) {
                if (t.code.equals(questioncode, ignoreCase = false)) {
                    testManager.questionIndex = questionIndex
                    testManager.sectionIndex = sectionIndex
                    testManager.selectSection(
                        testManager.getActiveQuestion()
                    )
                    testManager.currentQuestion = testManager.getCurrentQuestion()
                    found = true
                    break
                }
                questionIndex++
            }
            if (found) {
                break
            }
            sectionIndex++
        }
        isQuestionChangedLiveData.setValue(true)
    }

    /**
     * True when either count is -1, or when getCompulsoryCount() is below
     * getRemainingCompulsory(). Example: count 3 and remaining 5 give true; 5 and 5 give false.
     */
    fun hasTimeRemaining(): Boolean {
            return testManager.getRemainingCompulsory() == -1 ||
                    testManager.getCompulsoryCount() == -1 || testManager.getCompulsoryCount() < testManager.getRemainingCompulsory()
    }

    fun isTestLoaded(): Boolean {
        return ::testManager.isInitialized
    }

    /**
     * Builds the session request from the current user's primary exam, exam code and session id,
     * and a UTC timestamp with milliseconds and a literal Z. The success URL is sent as the
     * redirect only when enableSecureLogin is true; otherwise the redirect is null.
     */
    fun createSessionForTest(test_code: String, successUrl: String?, failureUrl: String?, cancelUrl: String?, cancelMessage: String?, enableSecureLogin: Boolean, uiStyle : String): LiveData<Resource<GetSessionResponse>> {
        val session = SessionRequest()
        session.setSource("fiber")
        session.setPrimaryExam(AppUserUtil.instance.getPrimaryExam())
        session.setExamCode(AppUserUtil.instance.getExamCode())
        session.setSessionId(AppUserUtil.instance.getSessionId())
        val timestampHeader = TimestampHeader()
        val sdf =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val date = Date()
        val timeStamp = sdf.format(date)
        timestampHeader.setTimestamp(timeStamp)
        session.setTimestampHeader(timestampHeader)
        session.setUiStyle(uiStyle)
        session.setRedirectUrl(if (!enableSecureLogin) null else successUrl)
        session.setCancelUrl(cancelUrl)
        session.setFailureUrl(failureUrl)
        session.setCancelMessage(cancelMessage)

        // A one-off trigger. Setting it at once makes switchMap call getSession as soon as result
        // gains an observer. The trigger value is ignored and the captured test_code is used;
        // later methods repeat this pattern.
        val testCodeData = MutableLiveData<String>()
        val result = testCodeData.switchMap {
            repository.getSession(test_code, session)
        }
        testCodeData.setValue(test_code)
        return result
    }

    /**
     * Loads the test's instructions and meta; TestInstructionsHandler stores them and fills the
     * instruction, time, exam name and bundle live data. A failed load sets the instruction info
     * to null, which TestLauncher's observer takes as an error.
     */
    fun getTestInstructions(testCode: String, testXpath: String) {
        // Exam code and goal are read from UserSession when the call is made. With Retrofit's
        // default Android callback executor, both callbacks run on the main thread, which setValue
        // requires.
        repository.baseWebService.getBundleInstructions(testCode, app.notifications.UserSession.examCode, app.notifications.UserSession.goal)
            .enqueue(object : retrofit2.Callback<TestInstructionsResponse> {
                override fun onResponse(call: retrofit2.Call<TestInstructionsResponse>, response: retrofit2.Response<TestInstructionsResponse>) {
                    val body = response.body()
                    if (body != null) TestInstructionsHandler(this@TestActivityViewModel, testCode)(body)
                    else instructionInfoLiveData.setValue(null)
                }

                override fun onFailure(call: retrofit2.Call<TestInstructionsResponse>, t: Throwable) {
                    instructionInfoLiveData.setValue(null)
                }
            })
    }

    /** Marks the stored test of [testCode] finished on this device, once its submission is asked for. */
    fun markTestFinished(testCode: String) {
        // Does nothing if no test with this code is stored.
        val test = repository.findTest(testCode) ?: return
        test.status = "finished"
        repository.saveTest(test)
    }

    /**
     * Same one-off trigger pattern, calling getCurrentSession for test_code.
     */
    fun getCurrentSessionStatus(test_code: String): LiveData<Resource<Any>> {
        val testCodeData = MutableLiveData<String>()
        val result = testCodeData.switchMap {
            repository.getCurrentSession(test_code)
        }
        testCodeData.setValue(test_code)
        return result
    }


    /**
     * Removes every stored event linked to the first Test with this code. Nothing happens if there
     * is no such test or either box is null.
     */
    fun deleteEventsForTest(test_code: String) {
        var test : Test?= null
        test = repository.testBox?.query()
            ?.equal(Test_.test_code, test_code)
            ?.build()?.findFirst()
        if(test != null) {
            repository.testEventBox?.query()
                ?.equal(TestEvent_.backLinkTestId, test.id)
                ?.build()?.remove()
        }
    }


    /**
     * sent is matched as 0, that is unsent. The trailing !! throws if testEventBox is null.
     */
    fun getUnsentEvents(testId : Long): List<TestEvent> {
        return repository.testEventBox?.query()
            ?.equal(TestEvent_.backLinkTestId, testId)
            ?.equal(TestEvent_.sent, 0L)
            ?.build()?.find()!!
    }


    /**
     * fetchTestEvents always gets null as its fourth argument here. The !! throws inside switchMap
     * if it returns null.
     */
    fun getEventsBySessionId(
        sessionId: String,
        boundaryType: Int,
        testCode: String
    ): LiveData<Resource<Long?>?> {
        val sessionIdData = MutableLiveData<String>()
        val result = sessionIdData.switchMap {
            repository.fetchTestEvents(
                sessionId,
                boundaryType,
                testCode,
                null
            )!!
        }
        sessionIdData.setValue(sessionId)
        return result
    }

    /**
     * Null when the test is not stored or its meta info has no result.
     */
    fun getInstructionInfo(test_code: String): InstructionInfo? {
        val test = repository.findTest(test_code)
        if (test != null) {
            return test.testMetaInfoV2.result?.instructions_info
        }
        return null
    }

    /**
     * False when no flag is stored for the current question; testManager must be loaded.
     */
    fun isMarkedForReview(): Boolean {
        val flag = testManager.reviewFlags[testManager.currentQuestion?.code]
        return flag != null && flag as Boolean
    }


        /**
         * Passes test code, locale string and version to getTestQuestions through the one-off
         * trigger pattern.
         */
        fun getQuestionForTest(
            test_code: String, all_locale: String,
            withoutApiCall: Boolean,testVersion : String
        ): LiveData<Resource<TestQuestionResponse?>> {
            val testCodeData = MutableLiveData<String>()
            val result = testCodeData.switchMap {
                repository.getTestQuestions(test_code, all_locale, testVersion)
            }
            testCodeData.setValue(test_code)
            return result
        }



    /**
     * The answer kept by the last applied save_attempt for the current question, or an empty
     * string; testManager must be loaded.
     */
    val savedAnswer: String
        get() {
            val answer = testManager.answers[testManager.currentQuestion?.code]
            return if (answer == null || answer.isEmpty()) {
                ""
            } else answer
        }

    /**
     * Writes a status onto each question in place and returns the same list. Attempted with a true
     * review flag becomes attempted_marked_for_review, and skipped with one becomes
     * unattempted_marked_for_review. Questions with no statusMap entry keep whatever status they
     * already had.
     */
    fun getSectionsWithStatus(): List<SectionET> {
        if (::testManager.isInitialized) {
            val sections = testManager.sections
            val statusMap = testManager.statusMap
            val reviewFlags = testManager.reviewFlags
            for (et in sections) {
                for (t in et.questions) {
                    if (statusMap[t.code] != null) {
                        if (statusMap[t.code] == "attempted") {
                            if (reviewFlags[t.code] != null && reviewFlags[t.code] as Boolean) {
                                t.status = "attempted_marked_for_review"
                            } else {
                                t.status = "attempted"
                            }
                        } else if (statusMap[t.code] == "skipped") {
                            if (reviewFlags[t.code] != null && reviewFlags[t.code] as Boolean) {
                                t.status = "unattempted_marked_for_review"
                            } else {
                                t.status = "unattempted"
                            }
                        }
                    }
                }
            }
            return sections
        }
        return ArrayList()
    }

    /**
     * Counts questions by status across all sections, or only those whose code equals sectionET's
     * code. With showOneSection and a null sectionET, only sections with a null code match.
     * Statuses not listed below are not counted, and both spellings of not visited are.
     */
    fun getSummaryData(showOneSection: Boolean=false, sectionET: SectionET? = null): SummaryData {
        val data = SummaryData(0, 0, 0, 0, 0)
        var sections = getSectionsWithStatus()
        if (showOneSection) {
            sections = sections.filter { s -> s.code == sectionET?.code }
        }
        for (et in sections) {
            for (t in et.questions) {
                when (t.status) {
                    "attempted" -> {
                        data.attempted += 1
                    }
                    "unattempted" -> {
                        data.not_attempted += 1
                    }
                    "Not Visited", "not_visited" -> data.not_visited += 1
                    "unattempted_marked_for_review" -> data.not_attempted_mark_for_review += 1
                    "attempted_marked_for_review" -> data.attempted_mark_for_review += 1
                }
            }
        }
        return data
    }

    fun getTestByCode(test_code: String): Test? {
        return repository.findTest(test_code)
    }

    fun getTestStatus(test_code: String): LiveData<Resource<Any>> {
        val testCodeData = MutableLiveData<String>()
        val result = testCodeData.switchMap {
            repository.getTestStatus(test_code)
        }
        testCodeData.setValue(test_code)
        return result
    }


    /**
     * The trigger value 0L is ignored; it only starts getTime once result is observed.
     */
    fun getTime(): LiveData<Resource<Long>> {
        val trigger = MutableLiveData<Long>()
        val result = trigger.switchMap {
            repository.getTime()
        }
        trigger.setValue(0L)
        return result
    }


    /**
     * Does nothing before a test is loaded; otherwise it posts 2 to the timer state and marks the
     * test started.
     */
    fun startTimer() {
        if (::testManager.isInitialized) {
            timerStateLiveData.setValue(2)
            isStartedLiveData.setValue(true)
        }
    }


        /**
         * True only when the first stored Test with this code has a section and its first section
         * has a question; later sections are not checked.
         */
        fun hasQuestions(test_code: String): Boolean {
            val test = repository.testBox?.query()
                ?.equal(Test_.test_code, test_code)
                ?.build()?.findFirst()
            return test != null &&
                    test.objSections != null &&
                    test.objSections?.size!! > 0 &&
                    test.objSections!![0].questions != null && test.objSections!![0].questions?.size!! > 0
        }


    /**
     * Always logs a save_attempt for the working answer first. When navigating from the last
     * question of a section, it moves to question 0 of the next section and wraps from the last
     * section to the first: 3 sections at sectionIndex 2 go to 0. Otherwise it steps one question
     * forward. isQuestionChangedLiveData receives isNavigated, so a save without navigation posts
     * false.
     */
    fun saveAnswer(isNavigated: Boolean) {
        if (::testManager.isInitialized) {
            logTestEvent(testManager.currentQuestion?.code, testManager.currentAnswer, "save_attempt")
            if (isNavigated) {
                val testSession = testManager
                if (testSession.hasCurrentSection()) {
                    if (testSession.currentSection.questions.size ==
                        (testSession.questionIndex + 1)
                    ) {
                        if (testSession.sections.size == (testSession.sectionIndex + 1)) {
                            testSession.sectionIndex = 0
                        } else {
                            testSession.sectionIndex++
                        }
                        testSession.selectSection(testSession.test.objSections!![testSession.sectionIndex])
                        testSession.questionIndex = 0
                        testSession.currentQuestion = testSession.getCurrentQuestion()
                    } else {
                        if (testSession.currentSection.questions.size > (testSession.questionIndex + 1)) {
                            testSession.questionIndex++
                            testSession.currentQuestion = testSession.getCurrentQuestion()
                        }
                    }
                }
            }
            isQuestionChangedLiveData.setValue(isNavigated)
        }
    }

    /**
     * At question 0 it moves to the last question of the previous section, wrapping from the first
     * to the last: 4 sections at sectionIndex 0 go to section 3. An empty target section leaves
     * questionIndex at -1. testManager must be loaded.
     */
    fun goToPreviousQuestion() {
        val session = testManager
        if (session.questionIndex == 0) {
            // Wrap to the last question of the previous section
            if (testManager.sectionIndex == 0) {
                testManager.sectionIndex = testManager.sections.size - 1
            } else {
                testManager.sectionIndex--
            }
            testManager.selectSection(
                testManager.test.objSections!![testManager.sectionIndex]
            )
            testManager.questionIndex = testManager.currentSection.questions.size - 1
            testManager.currentQuestion = testManager.getCurrentQuestion()
        } else {
            testManager.questionIndex--
            testManager.currentQuestion = testManager.getCurrentQuestion()
        }
        isQuestionChangedLiveData.setValue(true)
    }

    /** The place reached in the test, under the names the light-mode screen's dispatcher reads. */
    inner class State {
        /**
         * Each member reads testManager when accessed, so a State follows later moves; reading
         * before loadTestManager throws.
         */
        val question: TestQuestion? get() = testManager.currentQuestion
        fun test(): Test = testManager.getTest()
        val questionPosition: Int get() = testManager.questionIndex
        val answer: String get() = testManager.currentAnswer
        fun sections(): List<SectionET> = testManager.getSections()
        val sectionPosition: Int get() = testManager.sectionIndex
    }

    fun state() = State()

    /** Whether the test comes in more than one language, so a question may be switched between them. */
    val isBilingual: Boolean get() = localeList.size > 1

    /** Whether the test is set up and stands on a question. */
    fun hasQuestion(): Boolean = ::testManager.isInitialized && testManager.currentQuestion != null

    /** After a save that stays on the question, its working answer is the saved one again. */
    fun resetQuestionState() {
        // savedAnswer is an empty string when nothing was saved, so the working answer is cleared
        // then.
        if (::testManager.isInitialized) testManager.setCurrentAnswer(savedAnswer)
    }

    fun notifyTimeUp() {
        isTimeUpLiveData.setValue(true)
    }

    fun loadTestManager(test_code: String, paper: TestQuestionResponse? = null) {
        // testManager is replaced before the lookup, so isTestLoaded is true even when no test is
        // found. objSections!! throws if the stored test has no sections. With no store (it opens
        // on x86-64 only) the test is that of the paper just fetched.
        viewModelScope.launch(Dispatchers.IO) {
            testManager = TestSession()
            // The stored test is used first; the paper is used only when the lookup returns null.
            val test = repository.findTest(test_code) ?: paper?.let { repository.testOfPaper(test_code, it) }
            if (test != null) {

                testManager.test = test
                testManager.sections = test.objSections!!
                // With an empty section list, neither isReadyLiveData nor the toast is posted, so
                // observers are not told.
                if (!testManager.sections.isNullOrEmpty()) {
                    val lastEvent = repository.findTestEventByBacklinkTestIdTest(test.id)

                    if (lastEvent != null && lastEvent.size> 0) {
                        // If the first event returned is load_paper, its t in seconds becomes
                        // starts_at in milliseconds. logTestEvent then caps later stamps against
                        // it: t "5000" gives 5,000,000.
                        if("load_paper"== lastEvent[0].eventType) {
                            val t = lastEvent[0].t
                            if(t != null) {
                                testManager.test.starts_at = (t.toDouble() * 1000).toLong()
                            }
                        }
                        // handleLastEvents reverses testManager.events in place, so the list order
                        // changes after this call.
                        testManager.events.addAll(lastEvent)
                        handleLastEvents(this@TestActivityViewModel,testManager.events,
                            test_code, startTime, currentTime)

                    }
                    else {
                        // No stored events: start at question 0 of section 0.
                        testManager.sectionIndex = 0
                        if (test.objSections != null && test.objSections!!.size > 0) {
                            testManager.selectSection(
                                testManager.getActiveQuestion()
                            )
                            testManager.questionIndex = 0
                            testManager.currentQuestion = testManager.getCurrentQuestion()
                        }

                    }
                    // setValue must run on the main thread, so the ready signal is posted from
                    // Main rather than from this IO coroutine.
                    viewModelScope.launch(Dispatchers.Main) {

                        isReadyLiveData.setValue(true)
                    }
                }

            } else {
                viewModelScope.launch(Dispatchers.Main) {
                    Toast.makeText(App.context, "No Test Found-$test_code", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // Replays the stored events (oldest first) to restore the position, answers,
    // statuses and review flags of a resumed test
    private fun handleLastEvents(
        model: TestActivityViewModel,
        attempts: ArrayList<TestEvent>?,
        testCode: String,
        startTime: Long,
        currentTime: Long
    ) {
        if (attempts != null && attempts.size > 0) {
            // Reverses the caller's list in place. lastAttempt becomes the first event whose
            // question code is not the empty string, where a null code also qualifies, or the
            // first event if none does.
            Collections.reverse(attempts)
            var lastAttempt = attempts[0]
            for (attempt in attempts) {
                if (attempt.questionCode != "") {
                    lastAttempt = attempt
                    break
                }
            }
            if (lastAttempt.questionCode != null && !lastAttempt.questionCode.equals("", ignoreCase = false)) {
                val questionCode = lastAttempt.questionCode
                // -1 means section locking moved the test on to another section
                val questionIndex = if (questionCode != null) {
                    model.testManager.restoreSectionForQuestion(questionCode, startTime, currentTime)
                } else {
                    0
                }
                // After a view_question the position stays on that question; after any other event
                // it moves one ahead unless that passes the section end. Example: a save at index
                // 4 of 6 resumes at 5, and a save at index 5 stays at 5.
                if (questionIndex == -1) {
                    model.testManager.questionIndex = 0
                } else if (!lastAttempt.eventType.equals("view_question", ignoreCase = false)) {
                    val nextIndex = questionIndex + 1
                    if (nextIndex < model.testManager.currentSection.questions.size) {
                        model.testManager.questionIndex = nextIndex
                    } else {
                        model.testManager.questionIndex = questionIndex
                    }
                } else {
                    model.testManager.questionIndex = questionIndex
                }
            } else {
                model.testManager.questionIndex = 0
                model.testManager.sectionIndex = 0
            }
            model.testManager.currentQuestion = model.testManager.getCurrentQuestion()
            if (!model.testManager.sections.isNullOrEmpty()) {
                model.testManager.selectSection(model.testManager.getActiveQuestion())
            }
            // Numbering resumes after lastAttempt. For example, eOrder 12 sets eventOrder to 13,
            // and logTestEvent increments before use, so the next logged event gets 14. A null
            // eOrder makes the cast throw.
            model.testManager.eventOrder = (lastAttempt.eOrder as Int) + 1
            for (attempt in attempts) {
                if (model.isTestLoaded()) {
                    attempt.section?.let { Log.i("section name", it) }
                    when (attempt.eventType) {
                        "save_attempt" -> {
                            // A save is applied only while answers has no entry for the question.
                            // Once any value is stored, even an empty one, later save_attempt
                            // events for that question in this order are skipped.
                            if (model.testManager.answers[attempt.questionCode] == null) {
                                if (attempt.eventInfo.equals("", ignoreCase = false)) {
                                    attempt.questionCode?.let { model.testManager.statusMap[it] = "skipped" }
                                } else {
                                    val questionCode = attempt.questionCode
                                    if (questionCode != null) {
                                        model.testManager.statusMap[questionCode] = "attempted"
                                        // The category is looked up by test, question and section
                                        // because the replayed question is not necessarily the
                                        // current one.
                                        val mainCategory = model.repository.getMainCategory(
                                            testCode,
                                            questionCode,
                                            attempt.section ?: ""
                                        )
                                        model.testManager.updateCompulsoryQuestion(
                                            attempt.section,
                                            mainCategory,
                                            questionCode,
                                            false
                                        )
                                    }
                                }
                                val questionCode = attempt.questionCode
                                val eventInfo = attempt.eventInfo
                                if (questionCode != null && eventInfo != null) {
                                    model.testManager.answers[questionCode] = eventInfo
                                }
                            }
                        }

                        "view_question" -> {
                            if (attempt.questionCode != null &&
                                model.testManager.statusMap[attempt.questionCode] == null
                            ) {
                                model.testManager.statusMap[attempt.questionCode!!] = "skipped"
                            }
                        }

                        "review_attempt" -> {
                            // Each review event toggles the flag
                            if (model.testManager.reviewFlags[attempt.questionCode] != null &&
                                model.testManager.reviewFlags[attempt.questionCode] != false
                            ) {
                                attempt.questionCode?.let { model.testManager.reviewFlags[it] = false }
                            } else {
                                attempt.questionCode?.let { model.testManager.reviewFlags[it] = true }
                            }
                        }
                    }
                }
            }
        }
    }
}
