/*
 * Declares Retrofit search calls as suspend functions. Their paths begin with a slash and so
 * resolve from the host root, except the practice-question POST, which resolves under the base
 * URL's path.
 */
package app.network.service;

import com.zalnonia.jioembibe.common.domain.model.QuestionRequest;
import com.zalnonia.jioembibe.common.domain.model.QuestionSearchResponse;
import com.zalnonia.jioembibe.mobile.domain.result.CrossGradeResponse;
import com.zalnonia.jioembibe.mobile.domain.result.CrossGradeSuggestionResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface SearchApi {
    /**
     * Retrofit URL-encodes question_id into the path, and the QuestionRequest travels as the body.
     */
    @POST("fiber_practice_ms/v1/practice/question/{question_id}")
    Object postQuestionSearch(@Path("question_id") String questionId, @Body QuestionRequest questionRequest, Continuation<? super Response<QuestionSearchResponse>> continuation);

    /**
     * offset and size are ints, so they are always sent, while the String parameters drop out of
     * the URL when null.
     */
    @GET("/fiber_ms/v2/search/{type}")
    Object searchByType(@Path("type") String type, @Query("query") String query, @Query("user_id") String userId, @Query("goal") String goal, @Query("exam") String exam, @Query("cross_grade") String crossGrade, @Query("user_goal") String userGoal, @Query("user_exam") String userExam, @Query("offset") int offset, @Query("size") int size, Continuation<? super Response<CrossGradeResponse>> continuation);

    /**
     * Takes no paging parameters and returns the suggestions as an ArrayList in the body.
     */
    @GET("/fiber_ms/v2/search/suggestions")
    Object getSearchSuggestions(@Query("user_exam") String userExam, @Query("user_goal") String userGoal, @Query("goal") String goal, @Query("user_id") String userId, @Query("exam") String exam, @Query("query") String query, Continuation<? super Response<ArrayList<CrossGradeSuggestionResponse>>> continuation);

    /**
     * Same parameters as searchByType, minus the type path segment.
     */
    @GET("/fiber_ms/v2/search")
    Object searchContent(@Query("query") String query, @Query("user_id") String userId, @Query("goal") String goal, @Query("exam") String exam, @Query("cross_grade") String crossGrade, @Query("user_goal") String userGoal, @Query("user_exam") String userExam, @Query("offset") int offset, @Query("size") int size, Continuation<? super Response<CrossGradeResponse>> continuation);
}
