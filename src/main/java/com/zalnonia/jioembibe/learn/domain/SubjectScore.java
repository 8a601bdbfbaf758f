/*
 * Gson pair of subject name and score. The score is a Double, so fractional JSON numbers parse,
 * and missing keys stay null.
 */
package com.zalnonia.jioembibe.learn.domain;

import com.google.gson.annotations.SerializedName;

public final class SubjectScore {
    @SerializedName("score")
    private Double score;

    @SerializedName("subject")
    private String subject;

    public final Double getScore() {
        return this.score;
    }

    public final String getSubject() {
        return this.subject;
    }
}
