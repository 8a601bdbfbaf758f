/*
 * Holds a child id, a test code and five nested response objects, mapped by Gson from snake_case
 * JSON keys and stored by ObjectBox as FeedbackModel_ describes and FeedbackModelCursor writes.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;

@Entity
public final class FeedbackModel {
  /**
   * This is the id property per FeedbackModel_, and FeedbackModelCursor.put writes the store's
   * assigned value back through setId; a value of 0 makes the store assign a new id.
   */
  private long id;
  @SerializedName("child_id")
  private String childId;
  @SerializedName("test_code")
  private String testCode;
  @Expose()
  @SerializedName("test_attempt_response")
  private FeedbackAttemptsResponse testAttemptResponse;
  @Expose()
  @SerializedName("test_skills_response")
  private FeedbackTopSkillResponse testSkillsResponse;
  @Expose()
  @SerializedName("test_questions_response")
  private FeedbackQuestionResponse testQuestionsResponse;
  @Expose()
  @SerializedName("test_achieve_response")
  private FeedbackAchieveResponse testAchieveResponse;
  @Expose()
  @SerializedName("test_revision_list_response")
  private FeedbackRevListResponse testFeedbackRevListResponse;

  public final String getChildId() {
    return this.childId;
  }

  public final long getId() {
    return this.id;
  }

  public final FeedbackAchieveResponse getTestAchieveResponse() {
    return this.testAchieveResponse;
  }

  public final FeedbackAttemptsResponse getTestAttemptResponse() {
    return this.testAttemptResponse;
  }

  public final String getTestCode() {
    return this.testCode;
  }

  public final FeedbackRevListResponse getTestFeedbackRevListResponse() {
    return this.testFeedbackRevListResponse;
  }

  public final FeedbackQuestionResponse getTestQuestionsResponse() {
    return this.testQuestionsResponse;
  }

  public final FeedbackTopSkillResponse getTestSkillsResponse() {
    return this.testSkillsResponse;
  }

  public final void setChildId(String childId) {
    this.childId = childId;
  }

  /**
   * FeedbackModelCursor.put calls this with the id the store returns, overwriting any value set
   * before.
   */
  public final void setId(long id) {
    this.id = id;
  }

  public final void setTestAchieveResponse(FeedbackAchieveResponse feedbackAchieveResponse) {
    this.testAchieveResponse = feedbackAchieveResponse;
  }

  /**
   * A null here leaves the matching column unset on the next put, since the cursor skips null
   * fields.
   */
  public final void setTestAttemptResponse(FeedbackAttemptsResponse feedbackAttemptsResponse) {
    this.testAttemptResponse = feedbackAttemptsResponse;
  }

  public final void setTestCode(String testCode) {
    this.testCode = testCode;
  }

  public final void setTestFeedbackRevListResponse(FeedbackRevListResponse feedbackRevListResponse) {
    this.testFeedbackRevListResponse = feedbackRevListResponse;
  }

  public final void setTestQuestionsResponse(FeedbackQuestionResponse feedbackQuestionResponse) {
    this.testQuestionsResponse = feedbackQuestionResponse;
  }

  public final void setTestSkillsResponse(FeedbackTopSkillResponse feedbackTopSkillResponse) {
    this.testSkillsResponse = feedbackTopSkillResponse;
  }
}
