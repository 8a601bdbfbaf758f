/*
 * Gson request body that is filled through its setters, one for each field, and then serialized.
 * It has no getters. A field left unset stays null, and Gson by default leaves null fields out of
 * the JSON, so only what the caller set is sent.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

import header.TimestampHeader;

/**
 * The body that starts a test session: where the learner comes from, the exam, the app session,
 * the test screen's style, the addresses a secure test returns to and its cancel message.
 */
public class SessionRequest {
    @SerializedName("source")
    private String source;
    @SerializedName("primary_exam")
    private String primaryExam;
    @SerializedName("exam_code")
    private String examCode;
    @SerializedName("session_id")
    private String sessionId;
    /**
     * Serialized as a nested JSON object under the key header.
     */
    @SerializedName("header")
    private TimestampHeader timestampHeader;
    /**
     * The only key here in camelCase; the others are snake_case.
     */
    @SerializedName("uiStyle")
    private String uiStyle;
    /**
     * The three return addresses and the cancel message are separate strings; nothing here
     * requires them to be set together.
     */
    @SerializedName("redirect_url")
    private String redirectUrl;
    @SerializedName("cancel_url")
    private String cancelUrl;
    @SerializedName("failure_url")
    private String failureUrl;
    @SerializedName("cancel_message")
    private String cancelMessage;

    /**
     * Each setter stores its value as given, with no checks. Passing null makes that key drop out
     * of the JSON again.
     */
    public void setSource(String source) { this.source = source; }
    public void setPrimaryExam(String primaryExam) { this.primaryExam = primaryExam; }
    public void setExamCode(String examCode) { this.examCode = examCode; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    public void setTimestampHeader(TimestampHeader timestampHeader) { this.timestampHeader = timestampHeader; }
    public void setUiStyle(String uiStyle) { this.uiStyle = uiStyle; }
    public void setRedirectUrl(String redirectUrl) { this.redirectUrl = redirectUrl; }
    public void setCancelUrl(String cancelUrl) { this.cancelUrl = cancelUrl; }
    public void setFailureUrl(String failureUrl) { this.failureUrl = failureUrl; }
    public void setCancelMessage(String cancelMessage) { this.cancelMessage = cancelMessage; }
}
