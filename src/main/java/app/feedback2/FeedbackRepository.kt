/*
 * Fetches a learner's test feedback and test-tab data from the server, and keeps three of the
 * feedback replies in one local ObjectBox row per test code and child. Each fetch returns a
 * LiveData that first emits a loading wrapper and then the wrapped server reply. The request runs
 * only once that LiveData is observed. The attempts, skills and revision fetches write any reply
 * data into the row through the save methods before emitting it, so it can later be read back with
 * findFeedbackModel. Store failures are caught and answered by reinitialising the app's box store.
 */
package app.feedback2

import com.zalnonia.jioembibe.test_migrated.application.App
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackAttemptsResponse
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackModel
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackModel_
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackRevListResponse
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackTopSkillResponse
import io.objectbox.Box
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.config.model.ConfigurationResponse
import app.request.CreateTestResponse
import app.request.ScheduleTestRequest
import app.request.TestRequest
import com.zalnonia.jioembibe.stylekit.model.HeroBannerRequest
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.model.TestTopicSummaryRequest
import com.zalnonia.jioembibe.test.domain.chapter.ChapterResponse
import com.zalnonia.jioembibe.test.domain.createtest.CreateOwnTest
import com.zalnonia.jioembibe.test.domain.subject.SubjectData
import com.zalnonia.jioembibe.test_migrated.model.SubFeedbackDetailMenuModel
import com.zalnonia.jioembibe.test_migrated.model.feedback.Achieve
import com.zalnonia.jioembibe.test_migrated.model.feedback.ImproveStrategy

class FeedbackRepository(val remoteSource: FeedbackServiceWrapper){

    /**
     * Null when App.boxStore was null at construction; then every put is skipped and
     * findFeedbackModel returns null.
     */
    private var box: Box<FeedbackModel>?

    init {
        box = App.boxStore?.boxFor(FeedbackModel::class.java)
    }

    /**
     * Upserts the attempts reply. If a row for this test code and child exists, only its attempts
     * field is replaced and the stored revision and skills replies are kept. Otherwise a new row
     * holding the two keys and just this reply is added. Any exception from the put is caught, the
     * box store is reinitialised, and the reply is not written again.
     */
    fun saveAttemptsResponse(childId: String, testCode: String, response: FeedbackAttemptsResponse) {
        val feedbackModel = findFeedbackModel(testCode, childId)
        try {
            if (feedbackModel != null) {
                feedbackModel.testAttemptResponse = (response)
                box?.put(feedbackModel)
            } else {
                val model = FeedbackModel()
                model.childId=(childId)
                model.testCode = (testCode)
                model.testAttemptResponse = (response)
                box?.put(model)
            }
        } catch (e: Exception) {
            App.initBoxStore()
        }
    }

    /**
     * Same upsert as saveAttemptsResponse, for the revision list. Chapter-level and topic-level
     * revision replies share this one field.
     */
    fun saveRevListResponse(childId: String, testCode: String, response: FeedbackRevListResponse) {
        val feedbackModel = findFeedbackModel(testCode, childId)
        try {
            if (feedbackModel != null) {
                feedbackModel.testFeedbackRevListResponse = (response)
                box?.put(feedbackModel)
            } else {
                val model = FeedbackModel()
                model.childId = (childId)
                model.testCode = (testCode)
                model.testFeedbackRevListResponse = (response)
                box?.put(model)
            }
        } catch (e: Exception) {
            App.initBoxStore()
        }
    }
    /**
     * Same upsert again, this time filling the row's skills field.
     */
    fun saveTopSkillResponse(childId: String, testCode: String, response: FeedbackTopSkillResponse) {
        val feedbackModel = findFeedbackModel(testCode, childId)
        try {
            if (feedbackModel != null) {
                feedbackModel.testSkillsResponse = (response)
                box?.put(feedbackModel)
            } else {
                val model = FeedbackModel()
                model.childId = (childId)
                model.testCode = (testCode)
                model.testSkillsResponse = (response)
                box?.put(model)
            }
        } catch (e: Exception) {
            App.initBoxStore()
        }
    }

    /** Stores the model (a new row, or the row of its id). */
    fun save(model: FeedbackModel) = box?.put(model)

     /**
      * Matches rows on both test code and child id. When several rows match, findFirst gives only
      * the first; when none match, it gives null.
      */
     fun findFeedbackModel(testCode: String, childId: String): FeedbackModel? {
         var feedbackModel: FeedbackModel? = null
         try {
            val query = box?.query()?.apply {
                equal(FeedbackModel_.testCode, testCode)
                equal(FeedbackModel_.childId, childId)
            }?.build()
            // The inner try closes the query even if findFirst throws, before the outer catch
            // handles the failure.
            try {
                feedbackModel = query?.findFirst()
            } finally {
                query?.close()
            }
        }catch (e: Exception){
            // A failure in building or running the query leaves the result null after the store is
            // reinitialised.
            App.initBoxStore()
        }
        return feedbackModel
    }

    /** One request as LOADING, then the server's answer. */
    private fun <T> load(block: suspend () -> retrofit2.Response<T>): LiveData<DataWrapper<T>> = liveData {
        // The builder runs when the LiveData becomes active, so observers always get the loading
        // state before the reply of execute.
        emit(DataWrapper.loading())
        emit(remoteSource.execute(block))
    }

    /** The tests of the test tab's subject, as sections. */
    fun getTestHome(request: TestRequest): LiveData<DataWrapper<List<Section>>> = load {
        remoteSource.service.getSubjectTests(request.subject, request.board, request.exam, request.examName, request.goal,
            request.grade, request.formatReference, request.channel)
    }

    /**
     * Posts the test code, child id, chapter learn path and topic learn paths together as one
     * summary request body.
     */
    fun getTestFeedbackTopicSummary(testCode: String, childId: String, chapterLearnpath: String, topicLearnPathList: List<String>):
        LiveData<DataWrapper<List<SubFeedbackDetailMenuModel>>> =
        load { remoteSource.service.postTopicSummary(TestTopicSummaryRequest(testCode, childId, chapterLearnpath, topicLearnPathList)) }

    /** The exam's subjects to make a test of: the subjects of its exam configuration (type "subject"). */
    fun getSubjects(body: HashMap<String, Any>): LiveData<DataWrapper<List<SubjectData>>> = liveData {
        emit(DataWrapper.loading())
        // Fetches the exam configuration and turns it into subjects below, instead of passing the
        // raw reply on.
        val reply = remoteSource.execute { remoteSource.service.postExamConfig(body) }
        // Keeps the reply's status, message and status code and replaces only the data. Each
        // subject of testFormat becomes a SubjectData with both flags false and its list index (0,
        // 1, 2, …). A missing testFormat or subject list gives null data.
        emit(DataWrapper(reply.status, reply.data?.testFormat?.subjects?.mapIndexed { i, s ->
            SubjectData(false, false, s.name, s.display_name, null, i, null) }, reply.message, reply.statusCode))
    }

    /** The chapters of the chosen subjects (type "chapter"), in the exam configuration's test format. */
    fun getChapters(body: HashMap<String, Any>): LiveData<DataWrapper<ChapterResponse>> = load { remoteSource.service.postExamConfig(body) }

    /**
     * Sends both chapter counts as the request's arguments, for example 3 selected of 10.
     */
    fun getTestConfiguration(selectedChapters: Int, totalChapters: Int): LiveData<DataWrapper<ConfigurationResponse>> =
        load { remoteSource.service.getExamConfigurations(selectedChapters, totalChapters) }

    fun createTestRequest(test: CreateOwnTest): LiveData<DataWrapper<CreateTestResponse>> = load { remoteSource.service.postCreateTest(test) }

    /** The feedback's attempts, kept for the detail screens once loaded. */
    fun getFeedbackAttempts(testCode: String, childId: String) = liveData {
        // Emits loading first, then runs the request. Reply data that is not null is stored before
        // the reply is emitted, so an observer reacting to the reply finds the attempts already
        // saved.
        emit(DataWrapper.loading())
        val reply = remoteSource.execute { remoteSource.service.getFeedbackAttempts(testCode, childId) }
        reply.data?.let { saveAttemptsResponse(childId, testCode, it) }
        emit(reply)
    }

    /**
     * Same flow as getFeedbackAttempts; here the reply data goes into the row's skills field.
     */
    fun getSkillsFeedback(testCode: String, childId: String) = liveData {
        emit(DataWrapper.loading())
        val reply = remoteSource.execute { remoteSource.service.getSkillsFeedback(testCode, childId) }
        reply.data?.let { saveTopSkillResponse(childId, testCode, it) }
        emit(reply)
    }

    fun getImproveStrategy(testCode: String, childId: String): LiveData<DataWrapper<ImproveStrategy>> =
        load { remoteSource.service.getImproveStrategy(testCode, childId) }

    fun getCurrentVsPotential(testCode: String, childId: String, grade: String?, examName: String?, goalCode: String?, examCode: String?):
        LiveData<DataWrapper<Achieve>> = load { remoteSource.service.getCurrentVsPotential(testCode, childId, grade, examName, goalCode, examCode) }

    /** The topics (or, for chapter level, the chapters) to revise after the test. */
    fun getRevisions(chapterLevel: Boolean, learnpathName: String?, formatReference: String?, childId: String, testCode: String,
                     goalCode: String?, examCode: String?, version: String?) = liveData {
        emit(DataWrapper.loading())
        // chapterLevel only picks the endpoint; both endpoints take the same arguments. Their data
        // is saved into the one revision-list field, so for the same test and child, whichever of
        // a chapter fetch and a topic fetch finishes later overwrites the other.
        val reply = remoteSource.execute {
            if (chapterLevel) remoteSource.service.getChapterRevision(learnpathName, formatReference, childId, testCode, goalCode, examCode, version)
            else remoteSource.service.getTopicRevision(learnpathName, formatReference, childId, testCode, goalCode, examCode, version)
        }
        reply.data?.let { saveRevListResponse(childId, testCode, it) }
        emit(reply)
    }

    /** The tests the learner started and finished, for the test tab's continue and feedback sections. */
    fun getContinueTest(request: TestRequest) = load { remoteSource.service.getTestStatus(request.childId, request.exam, request.goal) }

    /** The test tab's hero banners. */
    fun getHeroBannerData(request: HeroBannerRequest) = load {
        remoteSource.service.getHeroBanners(request.examCode, request.exam, request.goal, request.goalCode, request.module, request.channel, request.subjectName, request.appName)
    }

    /** The learner's own (custom) tests, as the one section they make; null data when there are none. */
    fun getCustomTest(request: TestRequest): LiveData<DataWrapper<Section>> = firstSection {
        remoteSource.service.getCustomTest(request.board, request.childId, request.exam, request.examName, request.goal, request.grade, request.channel)
    }

    /** The scheduled tests of the exam's subject, as one section. */
    fun getScheduleTestSection(request: ScheduleTestRequest): LiveData<DataWrapper<Section>> = firstSection {
        // Asks for the sections of type "schedule" for the request's subject; firstSection then
        // keeps only the first of them.
        remoteSource.service.getTestSections(request.exam, request.examName, request.goal, request.format_reference, "schedule", request.subject)
    }

    /**
     * Runs the request the way load does but keeps only the first section. An empty or missing
     * list gives null data, while status, message and status code are copied from the reply
     * unchanged.
     */
    private fun firstSection(block: suspend () -> retrofit2.Response<List<Section>>): LiveData<DataWrapper<Section>> = liveData {
        emit(DataWrapper.loading())
        val reply = remoteSource.execute(block)
        emit(DataWrapper(reply.status, reply.data?.firstOrNull(), reply.message, reply.statusCode))
    }

    /** The short summary (test meta) of each test code, keyed by code. */
    fun getTestMeta(testCodes: ArrayList<String>) = load { remoteSource.service.postShortSummary(testCodes) }

    /** The user's earlier attempts at the questions of the request. */
    fun getAttemptHistory(request: app.request.AttemptHistoryRequest2) = load { remoteSource.service.postUserAttempts(request) }

    /** The concepts that the where-query (JSON) names, as the page's raw JSON. */
    fun getConcepts(where: String) = load { remoteSource.service.getConcepts(where) }

    /** How far the server has got in generating the test of the request. */
    fun getProgress(body: app.progress.ProgressBody) = load { remoteSource.service.postProgress(body) }

    /** Extends the Achieve journey to the date and reasons of the request. */
    fun extendJourney(request: app.request.AchieveExtendJourneyRequest) = load { remoteSource.service.postExtendPaj(request) }
}
