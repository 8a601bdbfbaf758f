/*
 * Fetches test data through TestApi and keeps tests, their sections and their events in ObjectBox
 * boxes. Each network method builds a MutableLiveData, enqueues a call whose callback fills it,
 * and returns it at once, so callers observe rather than wait. Stored tests are looked up by
 * test_code through findTest, which createSession, addEvent, the save methods and addEventsAll all
 * use. When App.boxStore is null every box is null, so writes do nothing and findTest returns
 * null. testOfPaper and the fetched argument of savePaperWithTestCode work around that case.
 * loadPaperMillis carries a value across the pages of one fetchTestEvents run.
 */
package app.lazy

import android.util.Log
import app.notifications.UserSession
import app.request.SessionRequest
import com.zalnonia.jioembibe.test_migrated.model.BehaviorMeterParams
import com.zalnonia.jioembibe.test_migrated.model.GetBehaviourResponse
import com.zalnonia.jioembibe.test_migrated.model.GetSessionResponse
import com.zalnonia.jioembibe.test_migrated.model.LearnMapResponse
import com.zalnonia.jioembibe.test_migrated.model.TestEventWE
import com.zalnonia.jioembibe.test_migrated.model.TestEvent_
import com.zalnonia.jioembibe.test_migrated.model.TestListResponse
import com.zalnonia.jioembibe.test_migrated.model.TestMetaInfoResponse
import com.zalnonia.jioembibe.test_migrated.model.TestStatsParams
import com.zalnonia.jioembibe.test_migrated.model.TestStatsResponse
import kotlin.jvm.internal.Ref
import androidx.lifecycle.MutableLiveData
import app.observers.Resource
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.jioembibe.test_migrated.application.App
import com.zalnonia.jioembibe.test_migrated.model.GetEventResponse
import com.zalnonia.jioembibe.test_migrated.model.SectionET
import com.zalnonia.jioembibe.test_migrated.model.Test
import com.zalnonia.jioembibe.test_migrated.model.TestEvent
import com.zalnonia.jioembibe.test_migrated.model.Result2
import com.zalnonia.jioembibe.test_migrated.model.TestInstructionsResponse
import com.zalnonia.jioembibe.test_migrated.model.TestMetaInfoResult
import com.zalnonia.jioembibe.test_migrated.model.TestQuestion
import com.zalnonia.jioembibe.test_migrated.model.TestQuestionResponse
import com.zalnonia.jioembibe.test_migrated.model.Test_
import com.zalnonia.jioembibe.test_migrated.utils.Status
import com.google.gson.internal.LinkedTreeMap
import io.objectbox.Box
import retrofit2.Callback
import retrofit2.Call
import retrofit2.Response
import test.api.TestApi
import test.api.XPathWebService

class TestRepository(
    @JvmField var baseWebService: TestApi,
    @JvmField var xPathWebService: XPathWebService
) {
    /**
     * The callback classes also use this as the tag of their response logs.
     */
    val logTag = "TestRepo"
    /**
     * Resolved once at construction, so a store opened later is not picked up by this instance.
     */
    var testBox: Box<Test>? = App.boxStore?.boxFor(Test::class.java)
    var testEventBox: Box<TestEvent>? = App.boxStore?.boxFor(TestEvent::class.java)
    var testQuestionBox: Box<TestQuestion>? = App.boxStore?.boxFor(TestQuestion::class.java)
    /**
     * Set only by page 0 of fetchTestEvents, and only when that page holds a load_paper event.
     * Otherwise the value from an earlier run stays and is what SUCCESS reports.
     */
    private var loadPaperMillis: Long = 0
    /**
     * Asks checkTest for the test's state. On a 200 reply it records the returned id as the
     * session_id of the stored Test. SUCCESS carries the raw body either way, even when no Test is
     * stored.
     */
    fun createSession(test_code: String): MutableLiveData<Resource<Any?>?>? {
        val liveData = MutableLiveData<Resource<Any?>?>()
        liveData.postValue(Resource(Status.LOADING))
        baseWebService.checkTest(test_code).enqueue(object : Callback<Any?> {
            override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                if (response.code() == 200) {
                    // success
                    if (response.isSuccessful()) {
                        Log.e(logTag, "RESPONSE: " + response.body())
                        // The call is typed Any?, so Gson delivers a JSON object as a
                        // LinkedTreeMap, read here by its "id" key.
                        val data = response.body() as LinkedTreeMap<String,String>
                        val test = findTest(test_code)
                        if (test != null) {
                            test.session_id = data["id"]
                            saveTest(test)
                        }
                        liveData.setValue(Resource(Status.SUCCESS, response.body()!!))
                    } else {
                        liveData.setValue(Resource(Status.ERROR, null, response.message()))
                    }
                } else {
                    // Only this branch passes the HTTP code as a fourth argument, so observers can
                    // tell non-200 replies apart from network failures.
                    liveData.setValue(Resource(Status.ERROR, null, response.message(), response.code()))
                }
            }

            override fun onFailure(call: Call<Any?>, t: Throwable) {
                liveData.setValue(Resource(Status.ERROR, null, t.message))
            }
        })
        return liveData
    }

    /**
     * Walks the event pages of a session recursively and stores each page's events under
     * test_code. Once a page has last set, it sets SUCCESS with loadPaperMillis. The first call
     * passes null and gets a new LiveData; each later call reuses it, so the caller's observer
     * sees every page's LOADING and then the final result.
     */
    fun fetchTestEvents(
        sessionId: String, page: Int, test_code: String,
        liveData: MutableLiveData<Resource<Long?>?>?
    ): MutableLiveData<Resource<Long?>?>? {
        var liveData: MutableLiveData<Resource<Long?>?> =
            liveData ?: MutableLiveData<Resource<Long?>?>()
        liveData.postValue(Resource(Status.LOADING))
        baseWebService.getEventsPage(sessionId, page)
            .enqueue(object : Callback<GetEventResponse?> {
                override fun onResponse(
                    call: Call<GetEventResponse?>,
                    response: Response<GetEventResponse?>
                ) {
                    if (response.code() == 200) {
                        // success
                        if (response.isSuccessful()) {
                            Log.e(logTag, "RESPONSE: " + response.body())
                            val res = response.body() as GetEventResponse
                            // Only page 0 is searched, and only its first load_paper event counts.
                            if (page == 0) {
                                val event = res.events.find { it.eventType == "load_paper" }
                                val t = event?.t
                                // Seconds to milliseconds: a t of 12.5 gives 12500.
                                if (t != null) loadPaperMillis = (t.toDouble() * 1000).toLong()
                            }
                            // An empty page stores nothing, but the last flag still decides
                            // whether to go on.
                            if (res.events.size > 0) {
                                addEventsAll(test_code, res.events)
                            }
                            if (!res.last) {
                                // need to fetch more
                                fetchTestEvents(sessionId, page + 1, test_code, liveData)
                            } else {
                                liveData.setValue(Resource(Status.SUCCESS, loadPaperMillis))
                            }
                        } else {
                            liveData.setValue(Resource(Status.ERROR, null, response.message()))
                        }
                    } else {
                        liveData.setValue(Resource(Status.ERROR, null, response.message(), response.code()))
                    }
                }

                override fun onFailure(call: Call<GetEventResponse?>, t: Throwable) {
                    liveData.setValue(Resource(Status.ERROR, null, t.message))
                }
            })
        return liveData
    }

    /**
     * Returns the first stored Test whose test_code equals testCode. Returns null when none
     * matches or there is no store.
     */
    fun findTest(testCode: String): Test? {
        var test: Test? = null
        val box = testBox
        if (box != null) {
            val q = box.query()
            test = q.equal(Test_.test_code, testCode).build().findFirst() as Test?
        }
        return test
    }

    /**
     * The test of a fetched paper as the store would hold it (its meta and sections, and the
     * instructions' meta from the paper's), for a device where no store opens and findTest finds
     * nothing.
     */
    fun testOfPaper(testCode: String, res: TestQuestionResponse): Test {
        // With no store this creates a fresh Test that is not persisted but still carries the
        // meta.
        val test = saveTestMetaInfoResponse(testCode, res)
        // Passing the Test as fetched makes the sections land on this same object when findTest
        // finds nothing.
        savePaperWithTestCode(testCode, res, test)
        test.testMetaInfoV2 = TestInstructionsResponse(Result2(code = res.code, name = res.name, duration = res.duration,
            maxMarks = res.max_marks, language = res.language, testType = res.test_type, isSectionLock = res.is_section_lock))
        return test
    }

    /**
     * Appends one event to a stored Test. A null or empty code, or a code with no stored Test, is
     * ignored, unlike addEventsAll, which creates the Test.
     */
    fun addEvent(testCode: String?, event: TestEvent) {
        if (testCode != null && testCode.length != 0) {
            val test = findTest(testCode)
            if (test != null) {
                test.objEventList.add(event)
                testBox?.put(test)
            }
        }
    }

    /**
     * Does nothing without a store. ObjectBox put inserts a Test whose id is 0 and otherwise
     * overwrites the record with that id.
     */
    fun saveTest(test: Test) {
        testBox?.put(test)
    }

    /**
     * Copies the response metadata into a TestMetaInfoResult and attaches it to the Test for
     * testCode, creating that Test if none is stored, and returns that Test.
     */
    fun saveTestMetaInfoResponse(testCode: String, res: TestQuestionResponse): Test {
        // Field-for-field copy; only this result, not the response object, ends up on the Test.
        val result = TestMetaInfoResult()
        result.setLearningMap(res.learning_map)
        result.setNamespace(res.namespace)
        result.setLanguage(res.language)
        result.setCode(res.code)
        result.setSectionLock(res.is_section_lock)
        result.setVersion(res.version)
        result.setLearningMapCode(res.learning_map_code)
        result.setName(res.name)
        result.setTestType(res.test_type)
        result.setSlug(res.slug)
        result.setMocktestSectionCode(res.mocktest_section_code)
        result.setUiSectionLevel(res.ui_section_level)
        result.setDuration(res.duration)
        result.setMaxMarks(res.max_marks)
        result.setQuestionCount(res.question_count)
        result.setQualityScore(res.quality_score)
        result.setSequence(res.sequence)
        result.setMinAvgScore(res.min_avg_score)
        result.setMinGoodScore(res.min_good_score)
        result.setInstructions(res.instructions)
        result.setOldXpath(res.old_xpath)
        result.setPath(res.path)
        result.setGoalCode(res.goal_code)
        result.setCutoff(res.cutoff)
        result.setAutoSubmitAlertAtInSec(res.auto_submit_alert_at_in_sec)
        result.setInstanceDetails(res.instance_details)
        result.setSectionLockingInfo(res.section_locking_info)
        // The Test is looked up only after the copy is built, and a new one gets testCode as its
        // code.
        var test = findTest(testCode)
        if (test == null) {
            test = Test()
            test.test_code = testCode
        }
        // instructions are kept on the Test itself as well as inside testMetaInfo.
        test.instructions = result.instructions
        test.testMetaInfo = result
        saveTest(test)
        return test
    }

    /**
     * Replaces the Test's sections with those in the response. An empty section map leaves the
     * Test untouched. With no store, [fetched] (the paper's Test) takes them.
     */
    fun savePaperWithTestCode(testCode: String, res: TestQuestionResponse, fetched: Test? = null) {
        // Any exception in the whole save is printed and swallowed, so callers get no sign that
        // the paper was not stored.
        try {
            val sections: LinkedTreeMap<String, SectionET> = res.paper.sections
            if (sections.size > 0) {
                // A stored Test takes priority; fetched is used only when the store has none for
                // testCode.
                var test = findTest(testCode) ?: fetched
                if (test == null) {
                    // With neither a stored Test nor fetched, this new Test is saved only if a box
                    // exists.
                    test = Test()
                }
                // The code is taken from the reply, not from the testCode argument.
                test.test_code = res.code
                // Cleared before the rebuild, though the list assigned below replaces it in any
                // case.
                if (test.objSections.size > 0) {
                    test.objSections = ArrayList()
                }
                val list = ArrayList<SectionET>()
                // LinkedTreeMap keeps insertion order, so sections are stored in the order the
                // reply listed them. A null section value is skipped.
                for (key in sections.keys) {
                    val section = sections[key]
                    if (section != null) {
                        // sets each question's default text to the one in the current language
                        section.questions?.forEachIndexed { index, question ->
                            val target = section.questions?.get(index)
                            // target is the same object as question, so each question's
                            // questionInDefault becomes its own text in the current language. For
                            // a language other than en or hi, the field is set to itself and stays
                            // unchanged.
                            if (target != null) {
                                target.questionInDefault = getQuestionInLanguage(question)
                            }
                        }
                        list.add(section)
                    }
                }
                test.objSections = list
                testBox?.put(test)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Picks the text by the current app language: "en" gives questionInEng, "hi" gives
     * questionInHindi, and any other, such as "ta", gives questionInDefault.
     */
    fun getQuestionInLanguage(testQuestion: TestQuestion) =
        LocaleHelper.getLanguage().let { language ->
            if (language == "en") testQuestion.questionInEng
            else if (language == "hi") testQuestion.questionInHindi
            else testQuestion.questionInDefault
        }

    /**
     * Appends a page of events to the Test for test_code, creating the Test if none is stored, and
     * writes it once. Events already in the list are appended again if the same page is fetched
     * twice.
     */
    private fun addEventsAll(test_code: String, listOfEvents: List<TestEvent>) {
        if (listOfEvents.size > 0) {
            val test = findTest(test_code) ?: Test().apply { this.test_code = test_code }
            listOfEvents.forEach { event ->
                test.objEventList?.add(event)
            }
            testBox?.put(test)
        }
    }

    /** The server's clock (milliseconds), which the countdown of a test reads. */
    fun getTime(): MutableLiveData<Resource<Long>> {
        // No initial value is set, unlike getTestStatus, so observers get nothing until the
        // callback writes one.
        val liveData = MutableLiveData<Resource<Long>>()
        baseWebService.getServerTime().enqueue(LongResponseCallback(liveData))
        return liveData
    }

    /** The learner's state of the test, keyed by its code: status, version and ui style. */
    fun getTestStatus(test_code: String): MutableLiveData<Resource<Any>> {
        // The constructor sets LOADING at once, so observers see it as soon as they subscribe.
        val liveData = MutableLiveData<Resource<Any>>(Resource(Status.LOADING))
        baseWebService.checkTest(test_code).enqueue(GenericResponseCallback(this, liveData))
        return liveData
    }

    /** The session of the test that the learner has open on the server. */
    fun getCurrentSession(test_code: String): MutableLiveData<Resource<Any>> {
        val liveData = MutableLiveData<Resource<Any>>(Resource(Status.LOADING))
        // Same callback class as getTestStatus; only the endpoint differs.
        baseWebService.startSession(test_code).enqueue(GenericResponseCallback(this, liveData))
        return liveData
    }

    /** Starts a session of the test. */
    fun getSession(test_code: String, session: SessionRequest): MutableLiveData<Resource<GetSessionResponse>> {
        val liveData = MutableLiveData<Resource<GetSessionResponse>>(Resource(Status.LOADING))
        // getSession and getLoadSessionForTest share GetSessionCallback and differ only in the
        // endpoint: startTestSession here, resumeSession below.
        baseWebService.startTestSession(test_code, session).enqueue(GetSessionCallback(this, liveData))
        return liveData
    }

    /** Resumes the learner's session of the test. */
    fun getLoadSessionForTest(test_code: String): MutableLiveData<Resource<GetSessionResponse>> {
        val liveData = MutableLiveData<Resource<GetSessionResponse>>(Resource(Status.LOADING))
        baseWebService.resumeSession(test_code).enqueue(GetSessionCallback(this, liveData))
        return liveData
    }

    /** Fetches the test's paper in the given locales and stores it with the test. */
    fun getTestQuestions(test_code: String, all_locale: String, testVersion: String): MutableLiveData<Resource<TestQuestionResponse?>> {
        val liveData = MutableLiveData<Resource<TestQuestionResponse?>>(Resource(Status.LOADING))
        // UserSession.goal and examCode are read when the call is made. The callback stores the
        // paper before it sets SUCCESS.
        baseWebService.getQuestions(test_code, UserSession.goal, UserSession.examCode, testVersion, all_locale, null)
            .enqueue(TestQuestionCallback(this, test_code, liveData))
        return liveData
    }

    /** Sends the session's events that the server has not had yet. */
    fun getSyncEvents(sessionId: String, eventList: List<TestEvent>): MutableLiveData<Resource<List<TestEvent>>> {
        val liveData = MutableLiveData<Resource<List<TestEvent>>>(Resource(Status.LOADING))
        // Each stored event is copied field by field into a TestEventWE for the request; the
        // TestEvent objects themselves are not changed here.
        val events = eventList.map {
            TestEventWE(it.id, it.sent, it.eventInfo, it.section, it.t, it.questionCode, it.eOrder, it.sequence, it.eventType)
        }
        baseWebService.postTestEvents(sessionId, events).enqueue(TestEventsCallback(this, liveData))
        return liveData
    }

    /** The stored events of a test, the newest first. */
    fun findTestEventByBacklinkTestIdTest(testId: Long): ArrayList<TestEvent>? {
        // Returns null without a store. The query result is copied into a new ArrayList, sorted by
        // eOrder from highest to lowest.
        val box = testEventBox ?: return null
        return ArrayList(box.query().equal(TestEvent_.backLinkTestId, testId).orderDesc(TestEvent_.eOrder).build().find())
    }

    /** The main category of a question of the stored paper, looked up in its section. */
    fun getMainCategory(testCode: String, questionCode: String, section: String): String? =
        findTest(testCode)?.objSections?.filter { section.isEmpty() || it.code == section }
            ?.flatMap { it.questions }?.firstOrNull { it.code == questionCode }?.mainCategory

    fun getTestList(xPath: String): MutableLiveData<Resource<TestListResponse?>?> {
        // Starts empty. TestListCallback sets SUCCESS or ERROR only when a reply arrives, and a
        // network failure leaves it without a value.
        val liveData = MutableLiveData<Resource<TestListResponse?>?>()
        baseWebService.getTestTypes(xPath).enqueue(TestListCallback(liveData))
        return liveData
    }

    fun getLearnMap(xPath: String): MutableLiveData<Resource<LearnMapResponse?>?> {
        // Same pattern as getTestList: it stays empty until LearnMapCallback gets a reply, and a
        // network failure sets nothing.
        val liveData = MutableLiveData<Resource<LearnMapResponse?>?>()
        baseWebService.getLearnMap(xPath).enqueue(LearnMapCallback(liveData))
        return liveData
    }

    fun getTestStats(params: TestStatsParams): MutableLiveData<Resource<TestStatsResponse?>> {
        val liveData = MutableLiveData<Resource<TestStatsResponse?>>()
        // The exam code comes from UserSession, while level and code come from params.
        baseWebService.getTestStats(UserSession.examCode, params.level, params.code).enqueue(TestStatsCallback(liveData))
        return liveData
    }

    fun getBehaviour(params: BehaviorMeterParams): MutableLiveData<Resource<GetBehaviourResponse?>?> {
        val liveData = MutableLiveData<Resource<GetBehaviourResponse?>?>()
        // All three query values come from params, and BehaviourCallback sets a value only when a
        // reply arrives.
        baseWebService.getBehaviourMeter(params.contentCode, params.contentType, params.examCode).enqueue(BehaviourCallback(liveData))
        return liveData
    }

    /** The latest meta of the test bundle at [path]. */
    fun getMetaInfoFromExamCode(path: String?): MutableLiveData<Resource<TestMetaInfoResponse?>?> {
        // The LiveData is wrapped in a Ref.ObjectRef for TestMetaInfoCallback, which writes
        // through element. The same LiveData object is returned, with no initial value.
        val result = Ref.ObjectRef<MutableLiveData<Resource<TestMetaInfoResponse?>?>>().apply { element = MutableLiveData() }
        baseWebService.getTestMetaInfo(path).enqueue(TestMetaInfoCallback(this, result))
        return result.element
    }
}
