/*
 * Read-only holder for a grade block parsed by Gson. Each field is filled by reflection from the
 * JSON key in its SerializedName, since the class has no setters.
 */
package com.zalnonia.jioembibe.mobile.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PredictedGrade {
    @SerializedName("grade")
    private String grade;
    /**
     * Boxed, so a missing or null "score" key reads back as null rather than 0.
     */
    @SerializedName("score")
    private Integer score;
    @SerializedName("status_url")
    private String statusUrl;
    @SerializedName("subject_scores")
    private List<SubjectScore> subjectScores;

    public final String getGrade() {
        return this.grade;
    }

    public final Integer getScore() {
        return this.score;
    }

    public final String getStatusUrl() {
        return this.statusUrl;
    }

    public final List<SubjectScore> getSubjectScores() {
        return this.subjectScores;
    }
}
