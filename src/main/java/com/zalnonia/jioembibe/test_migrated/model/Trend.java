/*
 * Carries one test's summary figures as Gson reads them from JSON, one field per key named in its
 * annotation. There are only getters, so values arrive through deserialization and this class
 * never changes them afterwards. Every field is boxed, so a key missing from the payload reads
 * back as null.
 */
package com.zalnonia.jioembibe.test_migrated.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Trend {
    @Expose
    @SerializedName(value = "accuracy")
    private Double accuracy;
    @Expose
    @SerializedName(value = "effortRating")
    private Double effortRating;
    @Expose
    @SerializedName(value = "firstLookAccuracy")
    private Double firstLookAccuracy;
    @Expose
    @SerializedName(value = "incorrectCount")
    private Integer incorrectCount;
    @Expose
    @SerializedName(value = "marks")
    private Double marks;
    @Expose
    @SerializedName(value = "minutesUsed")
    private Double minutesUsed;
    @Expose
    @SerializedName(value = "overtimeCount")
    private Integer overtimeCount;
    @Expose
    @SerializedName(value = "perfectCount")
    private Integer perfectCount;
    @Expose
    @SerializedName(value = "sessionId")
    private String sessionId;
    @Expose
    @SerializedName(value = "startedAtInMilliSec")
    private Long startedAtInMilliSec;
    @Expose
    @SerializedName(value = "testCode")
    private String testCode;
    @Expose
    @SerializedName(value = "testName")
    private String testName;
    @Expose
    @SerializedName(value = "tooFastCorrectCount")
    private Integer tooFastCorrectCount;
    @Expose
    @SerializedName(value = "wastedCount")
    private Integer wastedCount;

    public final Double getAccuracy() {
        return this.accuracy;
    }

    public final Double getEffortRating() {
        return this.effortRating;
    }

    public final Double getFirstLookAccuracy() {
        return this.firstLookAccuracy;
    }

    public final Integer getIncorrectCount() {
        return this.incorrectCount;
    }

    public final Double getMarks() {
        return this.marks;
    }

    public final Double getMinutesUsed() {
        return this.minutesUsed;
    }

    public final Integer getOvertimeCount() {
        return this.overtimeCount;
    }

    public final Integer getPerfectCount() {
        return this.perfectCount;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    /**
     * Returned as a nullable Long, so unboxing it without a null check throws when the key was
     * absent.
     */
    public final Long getStartedAtInMilliSec() {
        return this.startedAtInMilliSec;
    }

    public final String getTestCode() {
        return this.testCode;
    }

    public final String getTestName() {
        return this.testName;
    }

    public final Integer getTooFastCorrectCount() {
        return this.tooFastCorrectCount;
    }

    public final Integer getWastedCount() {
        return this.wastedCount;
    }

}
