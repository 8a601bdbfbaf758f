/*
 * Same keys and field types as PredictedGrade, used for Readiness's projected_grade field. Gson
 * fills grade, the integer score, status_url and the SubjectScore list, and leaves any absent
 * key's field null.
 */
package com.zalnonia.jioembibe.learn.domain;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ProjectedGrade {
    @SerializedName("grade")
    private String grade;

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
