/*
 * Read-only Gson model of one test's result, with camelCase JSON keys and getters only.
 */
package com.zalnonia.jioembibe.test_migrated.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Performance {
    /**
     * Boxed Integer, so a missing accuracy key reads as null rather than 0, and callers unboxing
     * it must check for null first.
     */
    @Expose
    @SerializedName("accuracy")
    private Integer accuracy;
    @Expose
    @SerializedName("testCode")
    private String testCode;
    @Expose
    @SerializedName("testName")
    private String testName;

    public final Integer getAccuracy() {
        return this.accuracy;
    }

    public final String getTestCode() {
        return this.testCode;
    }

    public final String getTestName() {
        return this.testName;
    }
}
