/*
 * Carries twelve string fields and one boolean flag, each bound by Gson's @SerializedName to a
 * JSON key, so Gson writes and reads the annotated keys instead of the Java field names. Values
 * are set and read only through plain accessors without validation. Unset strings stay null, and
 * by default Gson leaves null fields out of the JSON it writes.
 */
package com.zalnonia.jioembibe.stylekit.model;

import com.google.gson.annotations.SerializedName;

public final class SubjectRequest {
    /**
     * Assigns nothing, so the strings start as null and onlyPractise starts as false.
     */
    public SubjectRequest() {
    }

    /**
     * Multi-word keys here use underscores, as in child_id, except onlyPractise, which keeps its
     * camel-case name in JSON.
     */
    @SerializedName("child_id")
    private String childId;
    @SerializedName("app_name")
    private String appName;
    @SerializedName("channel")
    private String channel;
    @SerializedName("exam")
    private String exam;
    @SerializedName("exam_name")
    private String examName;
    /**
     * The JSON key differs from the field name: subjectName is written and read as "subject".
     */
    @SerializedName("subject")
    private String subjectName;
    @SerializedName("goal_code")
    private String goalCode;
    @SerializedName("board")
    private String board;
    @SerializedName("exam_code")
    private String examCode;
    @SerializedName("section")
    private String section;
    @SerializedName("grade")
    private String grade;
    @SerializedName("goal")
    private String goal;
    /**
     * Because this is a primitive, Gson always writes it, as false unless setOnlyPractise(true)
     * was called, whereas unset string fields are left out.
     */
    @SerializedName("onlyPractise")
    private boolean onlyPractise;

    public final void setBoard(String board) {
        this.board = board;
    }

    public final void setExamCode(String examCode) {
        this.examCode = examCode;
    }

    public final String getBoard() {
        return board;
    }

    public final String getExamCode() {
        return examCode;
    }

    public final void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public final String getSubjectName() {
        return subjectName;
    }

    public final void setSection(String section) {
        this.section = section;
    }

    public final void setGrade(String grade) {
        this.grade = grade;
    }

    public final void setChildId(String childId) {
        this.childId = childId;
    }

    public final void setOnlyPractise(boolean onlyPractise) {
        this.onlyPractise = onlyPractise;
    }

    public final void setAppName(String appName) {
        this.appName = appName;
    }

    public final void setChannel(String channel) {
        this.channel = channel;
    }

    public final void setExam(String exam) {
        this.exam = exam;
    }

    public final void setExamName(String examName) {
        this.examName = examName;
    }

    public final void setGoalCode(String goalCode) {
        this.goalCode = goalCode;
    }

    public final void setGoal(String goal) {
        this.goal = goal;
    }

    public final String getSection() {
        return section;
    }

    public final String getGrade() {
        return grade;
    }

    public final String getChildId() {
        return childId;
    }

    /**
     * Uses the get prefix rather than is for this boolean, and returns the stored onlyPractise
     * value unchanged.
     */
    public final boolean getOnlyPractise() {
        return onlyPractise;
    }

    public final String getAppName() {
        return appName;
    }

    public final String getChannel() {
        return channel;
    }

    public final String getExam() {
        return exam;
    }

    public final String getExamName() {
        return examName;
    }

    public final String getGoalCode() {
        return goalCode;
    }

    public final String getGoal() {
        return goal;
    }
}
