/*
 * Declares Retrofit suspend calls under userhome/v1/revision. Each returns a Response, so an HTTP
 * error status comes back as a value for the caller to check rather than as an exception. Most
 * calls carry their arguments as query parameters; the three POST calls also send a body written
 * by the converter.
 */
package ka

import com.zalnonia.jioembibe.common.domain.model.PrimaryConcept
import com.zalnonia.jioembibe.common.domain.model.QuestionRequest
import com.zalnonia.jioembibe.common.domain.model.testfbquestions.Question
import com.zalnonia.jioembibe.home.model.AllChapters
import com.zalnonia.jioembibe.home.model.AllSubjects
import com.zalnonia.jioembibe.home.model.AllUnits
import com.zalnonia.jioembibe.home.model.AttemptHistoryRequest
import com.zalnonia.jioembibe.home.model.MoreTopicsModel
import com.zalnonia.jioembibe.home.model.QuestionRevisionParentModel
import com.zalnonia.jioembibe.home.model.RevisionListRequest
import com.zalnonia.jioembibe.home.model.TopicRevisionParentModel
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The revision service of the user home: the subject, unit and chapter filters, the questions to
 * revise (all or a page), the topics, concepts, a question's detail and the learner's attempts.
 */
interface RevisionApi {
    /**
     * Subjects are keyed by course and exam code.
     */
    @GET("userhome/v1/revision/subjects")
    suspend fun getAllSubjectsFilterList(@Query("course_code") courseCode: String, @Query("exam_code") examCode: String): Response<AllSubjects>

    /**
     * Each filter level repeats the codes of the level above and adds its own: units take course
     * and subject, and chapters add the unit.
     */
    @GET("userhome/v1/revision/units")
    suspend fun getAllUnitsFilterList(
        @Query("course_code") courseCode: String, @Query("subject_code") subjectCode: String, @Query("unit_code") unitCode: String
    ): Response<AllUnits>

    @GET("userhome/v1/revision/chapters")
    suspend fun getAllChaptersFilterList(
        @Query("course_code") courseCode: String, @Query("subject_code") subjectCode: String,
        @Query("unit_code") unitCode: String, @Query("chapter_code") chapterCode: String
    ): Response<AllChapters>

    /**
     * Returns the whole list in one answer, keyed by course codes.
     */
    @GET("userhome/v1/revision/questions")
    suspend fun getRevisionQuestionList(
        @Query("course_code") courseCode: String, @Query("subject_code") subjectCode: String, @Query("unit_code") unitCode: String
    ): Response<List<Question>>

    /**
     * Keyed by learnpath format, name and format id rather than course codes, as the paged call
     * is.
     */
    @GET("userhome/v1/revision/question-chapters")
    suspend fun getRevisionQuestionChapters(
        @Query("learnpath_format") learnpathFormat: String, @Query("learnpath_name") learnpathName: String,
        @Query("format_id") formatId: String
    ): Response<List<QuestionRevisionParentModel>>

    /**
     * offset and size go into the query unchanged; nothing here moves offset on, so callers
     * advance it between pages.
     */
    @GET("userhome/v1/revision/questions/page")
    suspend fun getPagedRevisionQuestionList(
        @Query("learnpath_format") learnpathFormat: String, @Query("learnpath_name") learnpathName: String,
        @Query("format_id") formatId: String, @Query("chapter_code") chapterCode: String,
        @Query("section_code") sectionCode: String, @Query("offset") offset: Int, @Query("size") size: Int
    ): Response<List<Question>>

    /**
     * The request object becomes the body through the converter.
     */
    @POST("userhome/v1/revision/topics")
    suspend fun getRevisionTopicList(@Body revisionListRequest: RevisionListRequest): Response<List<TopicRevisionParentModel>>

    @GET("userhome/v1/revision/more-topics")
    suspend fun getMoreTopics(@Query("learnpath_name") learnpathName: String, @Query("format_id") formatId: String): Response<MoreTopicsModel>

    /**
     * ResponseBody leaves the answer unparsed; the caller reads it and must close it.
     */
    @GET("userhome/v1/revision/concepts")
    suspend fun getConcepts(@Query("subject_code") subjectCode: String): Response<ResponseBody>

    /**
     * concept_codes is one string; the answer maps each key to a list of PrimaryConcept.
     */
    @GET("userhome/v1/revision/concept-content")
    suspend fun getConceptContent(@Query("concept_codes") conceptCode: String): Response<HashMap<String, List<PrimaryConcept>>>

    /**
     * questionCode fills the path segment, URL-encoded by Retrofit, while the request goes as the
     * body and locale as a query parameter.
     */
    @POST("userhome/v1/revision/questions/{questionCode}")
    suspend fun getQuestionDetail(
        @Path("questionCode") questionCode: String, @Body request: QuestionRequest, @Query("locale") locale: String
    ): Response<Question>

    /**
     * All five ids go in the query, and the attempt comes back as a Question.
     */
    @GET("userhome/v1/revision/attempt")
    suspend fun getQuestionAttemptDetail(
        @Query("session_id") sessionId: String, @Query("question_code") questionCode: String,
        @Query("question_type") questionType: String, @Query("content_id") contentId: String,
        @Query("attempt_id") attemptId: String
    ): Response<Question>

    /**
     * Typed Any, so the body comes back in whatever form the converter builds for a plain object.
     */
    @POST("userhome/v1/revision/attempt-history")
    suspend fun getAttemptHistory(@Body attemptHistoryRequest: AttemptHistoryRequest): Response<Any>
}
