/*
 * Read-only Gson model of one grade band: a grade label, its grade point, and the mark range it
 * covers; absent keys leave null.
 */
package com.zalnonia.jioembibe.learn.domain.AchieveJourney;

import com.google.gson.annotations.SerializedName;

public final class Choice {

    @SerializedName("grade")
    private String grade;
    @SerializedName("grade_point")
    private Integer gradePoint;
    @SerializedName("mark_min")
    private Integer markMin;
    /**
     * The key is plural here but singular for the minimum, and both must match the JSON exactly.
     */
    @SerializedName("marks_max")
    private Integer marksMax;

    public final String getGrade() {
        return this.grade;
    }

    public final Integer getGradePoint() {
        return this.gradePoint;
    }

    public final Integer getMarkMin() {
        return this.markMin;
    }

    public final Integer getMarksMax() {
        return this.marksMax;
    }
}
