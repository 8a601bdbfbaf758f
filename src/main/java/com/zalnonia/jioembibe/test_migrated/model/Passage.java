/*
 * Passage text plus its question position, mapped from JSON by Gson and editable through setters.
 */
package com.zalnonia.jioembibe.test_migrated.model;

import com.google.gson.annotations.SerializedName;

public final class Passage {
    @SerializedName("body")
    private String body;
    @SerializedName("question_number")
    private String question_number;
    @SerializedName("total_question_count")
    private String total_question_count;

    public final String getBody() {
        return body;
    }

    public final String getQuestion_number() {
        return question_number;
    }

    public final String getTotal_question_count() {
        return total_question_count;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setQuestion_number(String question_number) {
        this.question_number = question_number;
    }

    public final void setTotal_question_count(String total_question_count) {
        this.total_question_count = total_question_count;
    }
}
