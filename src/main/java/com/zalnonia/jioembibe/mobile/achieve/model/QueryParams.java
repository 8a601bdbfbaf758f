/*
 * Read-only exam and goal strings; with no constructor or setters, they stay null unless a
 * deserializer fills them reflectively.
 */
package com.zalnonia.jioembibe.mobile.achieve.model;

public final class QueryParams {

    private String exam;
    private String goal;

    public final String getExam() {
        return exam;
    }

    public final String getGoal() {
        return goal;
    }
}
