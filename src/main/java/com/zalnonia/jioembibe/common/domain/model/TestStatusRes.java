/*
 * Holds a Gson-read response whose SerializedName keys map the started_test and finished_test JSON
 * fields onto two Section values exposed by getters.
 */
package com.zalnonia.jioembibe.common.domain.model;

import com.google.gson.annotations.SerializedName;

public final class TestStatusRes {
    public final Section getFinishedTest() {
        return finishedTest;
    }

    public final Section getStartedTest() {
        return startedTest;
    }

    @SerializedName("started_test")
    private Section startedTest;
    @SerializedName("finished_test")
    private Section finishedTest;
}
