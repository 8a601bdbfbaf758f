/*
 * Wraps test API calls in suspend functions that each return the result of execute for one service
 * request, so callers get a wrapped reply instead of a raw retrofit response. Most functions pass
 * their arguments straight to a service method. Some unpack a TestDetailsRequest into its test
 * code, child id and codes. The last two hand this wrapper itself to top-level functions of the
 * test data package and run the responses through executeAny.
 */
package app.feedback2

import app.network.test.TestApi
import app.request.TestDetailsRequest
import app.request.TestRequest
import data.remote.ApiErrorHandler
import retrofit2.Response

class FeedbackServiceWrapper(val service: TestApi) : ApiErrorHandler() {

    // The remote calls of the test data functions (test.data), each answered through execute
    suspend fun getChapters(body: HashMap<String, Any?>) = execute { service.postExamConfig(body) }

    suspend fun getSubjects(body: HashMap<String, Any>) = execute { service.postExamConfig(body) }

    suspend fun getSincerityScore(formatReference: String?, learnpathFormat: String?, learnpathName: String?, type: String?) =
        execute { service.getSincerityScore(formatReference, learnpathFormat, learnpathName, type) }

    suspend fun getTestAttempts(request: TestDetailsRequest) = execute { service.getFeedbackAttempts(request.testCode, request.childId) }

    suspend fun getTestConfiguration(selectedChapters: Int, totalChapters: Int) =
        execute { service.getExamConfigurations(selectedChapters, totalChapters) }

    suspend fun getTestDetails(request: TestDetailsRequest) = execute { service.postTestDetail(request) }

    suspend fun getTestQuestionSummary(request: TestDetailsRequest) =
        execute { service.getQuestionSummary(request.testCode, request.childId, request.goalCode, request.examCode) }

    suspend fun getAchieveTestAttempts(testCode: String?, secondTestCode: String?, childId: String?, locale: String?) =
        execute { service.getAchieveAttempts(testCode, secondTestCode, childId, locale) }

    suspend fun getAchieveSkills(testCode: String?, secondTestCode: String?, childId: String?) =
        execute { service.getAchieveSkillsFeedback(testCode, secondTestCode, childId) }

    suspend fun getTestHomeSubject(request: TestRequest) = executeAny { com.zalnonia.jioembibe.test.data.getTestHomeSubject(this, request) }

    /**
     * Passes isNewTest first, ahead of the wrapper itself, in the order the top-level getTestMeta
     * takes its arguments.
     */
    suspend fun getTestMeta(childId: String, testCode: String, subjectId: String, sessionId: String, isNewTest: Boolean) =
        executeAny { com.zalnonia.jioembibe.test.data.getTestMeta(isNewTest, this, childId, testCode, subjectId, sessionId) }

    /**
     * Casts a response of any body type to Response<Any?>, so one execute call can serve helpers
     * whose body types differ. The body keeps its runtime type.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun executeAny(block: suspend () -> Response<*>) = execute { block() as Response<Any?> }

}
