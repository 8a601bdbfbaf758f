/*
 * Gson-mapped link between a source and a target, each named by exam, goal and grade strings,
 * together with a percentage_connection value.
 */
package com.zalnonia.jioembibe.mobile.achieve.model;

import com.google.gson.annotations.SerializedName;

public final class PercentageData {

    /**
     * The from_ and to_ fields form two parallel triples, and each may be null on its own when its
     * key is absent.
     */
    @SerializedName("from_exam")
    private String fromExam;

    @SerializedName("from_goal")
    private String fromGoal;

    @SerializedName("from_grade")
    private String fromGrade;

    /**
     * Boxed Double, so a missing key reads back as null; the code places no bounds on its range.
     */
    @SerializedName("percentage_connection")
    private Double percentageConnection;

    @SerializedName("to_exam")
    private String toExam;

    @SerializedName("to_goal")
    private String toGoal;

    @SerializedName("to_grade")
    private String toGrade;

    public final String getFromExam() {
        return fromExam;
    }

    public final String getFromGoal() {
        return fromGoal;
    }

    public final String getFromGrade() {
        return fromGrade;
    }

    public final Double getPercentageConnection() {
        return percentageConnection;
    }

    public final String getToExam() {
        return toExam;
    }

    public final String getToGoal() {
        return toGoal;
    }

    public final String getToGrade() {
        return toGrade;
    }

}
