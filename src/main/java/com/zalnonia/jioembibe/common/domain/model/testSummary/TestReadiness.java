/*
 * A Gson-bound readiness result for a test, keyed by snake_case JSON names.
 */
package com.zalnonia.jioembibe.common.domain.model.testSummary;

import com.google.gson.annotations.SerializedName;

public final class TestReadiness {

    /**
     * Substitutes 0.0 when readiness is null, so this getter never returns null. A JSON body
     * without readiness therefore reads as 0.0, the same as a real score of zero.
     */
    public final Double getReadiness() {
        Double readiness = this.readiness;
        Double result;
        if (readiness == null) {
            result = 0.0D;
        } else {
            result = readiness;
        }

        return result;
    }

    public final Boolean getSuccess() {
        return this.success;
    }

    public final String getTestCode() {
        return this.testCode;
    }

    public final String getUserId() {
        return this.userId;
    }

    @SerializedName("readiness")
    private Double readiness;

    @SerializedName("success")
    private Boolean success;

    @SerializedName("test_code")
    private String testCode;

    @SerializedName("user_id")
    private String userId;

    public TestReadiness() {
    }
}
