/*
 * Gson envelope for a test metadata reply, carrying a success flag and a result object; both are
 * read-only and are null when their keys are absent.
 */
package com.zalnonia.jioembibe.test_migrated.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class TestMetaInfoResponse {

    @Expose
    @SerializedName("success")
    private Boolean success;

    @Expose
    @SerializedName("result")
    private TestMetaInfoResult testMetaInfoResult;

    public final Boolean getSuccess() {
        return success;
    }

    public final TestMetaInfoResult getTestMetaInfoResult() {
        return testMetaInfoResult;
    }
}
