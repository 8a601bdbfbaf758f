/*
 * Gson-mapped flat holder with the same nine values that TestEvent_ lists for TestEvent, minus
 * backLinkTestId, and with no relation or store link. Its JSON keys come from SerializedName,
 * except id, which keeps its field name.
 */
package com.zalnonia.jioembibe.test_migrated.model;

import com.google.gson.annotations.SerializedName;

public final class TestEventWE {

    /**
     * Nullable, so a missing eorder key stays null; sequence, by contrast, is a primitive and
     * defaults to 0.
     */
    @SerializedName("eorder")
    private Integer eOrder;

    @SerializedName("event_info")
    private String eventInfo;

    @SerializedName("event_type")
    private String eventType;

    /**
     * Has no annotation, so Gson uses the field name id; if that key is missing, the value stays
     * 0.
     */
    private long id;

    @SerializedName("t")
    private String t;

    @SerializedName("question_code")
    private String questionCode;
    @SerializedName("section")
    private String section;

    /**
     * Three states: null means the key was absent, which is distinct from false.
     */
    @SerializedName("sent")
    private Boolean sent;

    @SerializedName("sequence")
    private int sequence;

    /**
     * No-argument constructor that Gson can use to create an instance before it fills the fields.
     */
    public TestEventWE() {
    }

    public final Integer getEOrder() {
        return this.eOrder;
    }

    public final String getEventInfo() {
        return this.eventInfo;
    }

    public final String getEventType() {
        return this.eventType;
    }

    public final long getId() {
        return this.id;
    }

    public final String getT() {
        return this.t;
    }

    public final String getQuestionCode() {
        return this.questionCode;
    }

    public final String getSection() {
        return this.section;
    }

    public final Boolean getSent() {
        return this.sent;
    }

    public final int getSequence() {
        return this.sequence;
    }

    public final void setEOrder(Integer eOrder) {
        this.eOrder = eOrder;
    }

    public final void setEventInfo(String eventInfo) {
        this.eventInfo = eventInfo;
    }

    public final void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setT(String t) {
        this.t = t;
    }

    public final void setQuestionCode(String questionCode) {
        this.questionCode = questionCode;
    }

    public final void setSection(String section) {
        this.section = section;
    }

    public final void setSent(Boolean sent) {
        this.sent = sent;
    }

    public final void setSequence(int sequence) {
        this.sequence = sequence;
    }

    /**
     * Sets every field; the leading this() call adds no state of its own. The argument order
     * differs from the field order, so callers must match positions; for example, eOrder is the
     * seventh argument.
     */
    public TestEventWE(long id, Boolean sent, String eventInfo, String section, String t, String questionCode, Integer eOrder, int sequence, String eventType) {
        this();
        this.id = id;
        this.sent = sent;
        this.eventInfo = eventInfo;
        this.section = section;
        this.t = t;
        this.questionCode = questionCode;
        this.eOrder = eOrder;
        this.sequence = sequence;
        this.eventType = eventType;
    }
}
