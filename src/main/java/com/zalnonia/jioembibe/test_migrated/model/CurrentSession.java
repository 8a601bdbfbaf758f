/*
 * Holds a running test session as Gson reads it from JSON: id, start time in milliseconds, test
 * code, name, type, duration in seconds and xpath. With no setters or constructor, the values come
 * from deserialization alone.
 */
package com.zalnonia.jioembibe.test_migrated.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CurrentSession {

    @Expose
    @SerializedName("sessionId")
    private String sessionId;

    /**
     * Boxed Long and Double, so a missing key reads back as null rather than 0.
     */
    @Expose
    @SerializedName("startedAtInMilliSeconds")
    private Long startedAtInMilliSeconds;

    @Expose
    @SerializedName("testCode")
    private String testCode;

    @Expose
    @SerializedName("testDurationInSeconds")
    private Double testDurationInSeconds;

    @Expose
    @SerializedName("testName")
    private String testName;

    @Expose
    @SerializedName("testType")
    private String testType;

    @Expose
    @SerializedName("xpath")
    private String xpath;

    public final String getSessionId() {
        return this.sessionId;
    }

    public final Long getStartedAtInMilliSeconds() {
        return this.startedAtInMilliSeconds;
    }

    public final String getTestCode() {
        return this.testCode;
    }

    public final Double getTestDurationInSeconds() {
        return this.testDurationInSeconds;
    }

    public final String getTestName() {
        return this.testName;
    }

    public final String getTestType() {
        return this.testType;
    }

    public final String getXpath() {
        return this.xpath;
    }
}
