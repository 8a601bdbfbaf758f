/*
 * Gson model of goal and exam fields; only four String values have getters and none have setters,
 * so the rest are only read and written by Gson.
 */
package com.zalnonia.jioembibe.learn.domain.updateProfile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class GoalInfo {
    @SerializedName("_category")
    @Expose
    private Object category;

    @SerializedName("exam_year")
    @Expose
    private Object examYear;

    @SerializedName("exams_preparing_for")
    @Expose
    private Object examsPreparingFor;

    @SerializedName("physical_disability")
    @Expose
    private Boolean physicalDisability;

    @SerializedName("previous_primary_goal")
    @Expose
    private String previousPrimaryGoal;

    @SerializedName("primary_exam_code")
    @Expose
    private String primaryExamCode;

    @SerializedName("primary_goal")
    @Expose
    private String primaryGoal;

    @SerializedName("secondary_exams_preparing_for")
    @Expose
    private String secondaryExamsPreparingFor;

    /**
     * The JSON key is secondary_goal_code, while the field name drops the suffix.
     */
    @SerializedName("secondary_goal_code")
    @Expose
    private String secondaryGoal;

    public final String getPrimaryExamCode() {
        return this.primaryExamCode;
    }

    public final String getPrimaryGoal() {
        return this.primaryGoal;
    }

    public final String getSecondaryExamsPreparingFor() {
        return this.secondaryExamsPreparingFor;
    }

    public final String getSecondaryGoal() {
        return this.secondaryGoal;
    }
}
