/*
 * Gson model for a readiness response: exam, goal and user_type strings plus nested PredictedGrade
 * and ProjectedGrade objects, each with its own SubjectScore list. Getters return the parsed
 * values unchanged, or null for any key missing from the JSON.
 */
package com.zalnonia.jioembibe.learn.domain;

import com.google.gson.annotations.SerializedName;

public final class Readiness {
    @SerializedName("exam")
    private String exam;

    @SerializedName("goal")
    private String goal;

    @SerializedName("predicted_grade")
    private PredictedGrade predictedGrade;

    @SerializedName("projected_grade")
    private ProjectedGrade projectedGrade;

    @SerializedName("user_type")
    private String userType;

    public final String getExam() {
        return this.exam;
    }

    public final String getGoal() {
        return this.goal;
    }

    public final PredictedGrade getPredictedGrade() {
        return this.predictedGrade;
    }

    public final ProjectedGrade getProjectedGrade() {
        return this.projectedGrade;
    }

    public final String getUserType() {
        return this.userType;
    }
}
