/*
 * Goal details of the profile response, read-only in this class because only getters exist and
 * Gson sets the fields by reflection. Every field carries Expose, which only takes effect when the
 * Gson instance is built to exclude fields without it.
 */
package com.zalnonia.jioembibe.mobile.model.updateProfile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class GoalInfo {
    @Expose
    @SerializedName("_category")
    private Object category;
    @Expose
    @SerializedName("exam_year")
    private Object examYear;
    @Expose
    @SerializedName("exams_preparing_for")
    private Object examsPreparingFor;
    /**
     * Boxed, so a missing key gives null instead of false.
     */
    @Expose
    @SerializedName("physical_disability")
    private Boolean physicalDisability;
    @Expose
    @SerializedName("previous_primary_goal")
    private String previousPrimaryGoal;
    @Expose
    @SerializedName("primary_exam_code")
    private String primaryExamCode;
    @Expose
    @SerializedName("primary_goal")
    private String primaryGoal;
    @Expose
    @SerializedName("secondary_exams_preparing_for")
    private String secondaryExamsPreparingFor;
    /**
     * Reads the JSON key secondary_goal_code rather than secondary_goal, so getSecondaryGoal
     * returns that code.
     */
    @Expose
    @SerializedName("secondary_goal_code")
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
