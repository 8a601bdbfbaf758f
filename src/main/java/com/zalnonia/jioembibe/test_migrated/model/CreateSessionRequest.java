/*
 * The body of a session-creation request, which Gson serializes with the keys given in
 * @SerializedName.
 */
package com.zalnonia.jioembibe.test_migrated.model;

import com.google.gson.annotations.SerializedName;

public class CreateSessionRequest {


    @SerializedName("language")
    public String language;

    @SerializedName("user_id")
    public String userId;

    @SerializedName("learning_map")
    public SessionLearningMap learningMap;

    @SerializedName("type")
    public String type;

    @SerializedName("app_version")
    public String appVersion;

    @SerializedName("app_id")
    public String appId;

    /**
     * Wraps the response's learning map result and sets type, appVersion and appId to constant
     * strings. It throws NullPointerException for a null response, and language and userId stay
     * null until a caller assigns them.
     */
    public CreateSessionRequest(GetLearningMapResponse getLearningMapResponse) {

        this.learningMap = new SessionLearningMap(getLearningMapResponse.getLearningMapResult());
        this.type = "Normal";
        this.appVersion = "4.0.0";
        this.appId = "YOUR_APP_ID";

    }
}
