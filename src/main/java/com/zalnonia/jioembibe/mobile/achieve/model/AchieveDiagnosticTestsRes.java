/*
 * Extends the shared API response with the list of diagnostic tests, read from the JSON key data.
 */
package com.zalnonia.jioembibe.mobile.achieve.model;

import com.zalnonia.jioembibe.common.domain.model.CommonApiResponse;
import com.zalnonia.jioembibe.stylekit.model.AchieveDiagnosticTest;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class AchieveDiagnosticTestsRes extends CommonApiResponse {

    /**
     * Named diagnosticTests in Java while Gson maps it to the key data, so renaming the field does
     * not change the wire format.
     */
    @SerializedName("data")
    private List<AchieveDiagnosticTest> diagnosticTests;

    public final List<AchieveDiagnosticTest> getDiagnosticTests() {
        return diagnosticTests;
    }

}
