/*
 * One subject's score from the grade blocks' subject_scores arrays, kept as a nullable Double so
 * fractional values such as 72.5 survive parsing.
 */
package com.zalnonia.jioembibe.mobile.model;

import com.google.gson.annotations.SerializedName;

public final class SubjectScore {
    @SerializedName("score")
    private Double  score;
    @SerializedName("subject")
    private String subject;

    public final Double getScore() {
        return this.score;
    }

    public final String getSubject() {
        return this.subject;
    }
}
