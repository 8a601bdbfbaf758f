/*
 * Read-only holder for the tracking parameters of a practice event: each field has a getter but
 * none has a setter or is assigned inside the class, so a freshly constructed instance returns
 * null from every getter.
 */
package com.zalnonia.jioembibe.common.domain.model;

/**
 * Tracking Parameters for Event
 */
public final class PracticeCommomParam {
    /**
     * Chapter, subject, topic and unit codes are typed Object rather than String, so callers must
     * check the runtime type before treating a value as text or as a number.
     */
    private Object chapter_code;
    private String content_id, content_subtype, content_title, content_type, event_category, event_label, event_name, format_id, learnpath_name, practice_code;
    /**
     * Session time and ideal question time are held as strings, so any arithmetic on them needs
     * parsing by the caller first.
     */
    private String practice_session_time, question_ideal_time, screen_name, session_id;
    private Object subject_code, topic_id;
    private String type_of_practice;
    private Object unit_code;

    /**
     * Returns the raw Object, so a cast made without an instanceof check can throw
     * ClassCastException.
     */
    public final Object getChapter_code() {
        return chapter_code;
    }

    public final String getContent_id() {
        return content_id;
    }

    public final String getContent_subtype() {
        return content_subtype;
    }

    public final String getContent_title() {
        return content_title;
    }

    public final String getContent_type() {
        return content_type;
    }

    public final String getEvent_category() {
        return event_category;
    }

    public final String getEvent_label() {
        return event_label;
    }

    public final String getEvent_name() {
        return event_name;
    }

    public final String getFormat_id() {
        return format_id;
    }

    public final String getLearnpath_name() {
        return learnpath_name;
    }

    public final String getPractice_code() {
        return practice_code;
    }

    public final String getPractice_session_time() {
        return practice_session_time;
    }

    public final String getQuestion_ideal_time() {
        return question_ideal_time;
    }

    public final String getScreen_name() {
        return screen_name;
    }

    public final String getSession_id() {
        return session_id;
    }

    public final Object getSubject_code() {
        return subject_code;
    }

    public final Object getTopic_id() {
        return topic_id;
    }

    public final String getType_of_practice() {
        return type_of_practice;
    }

    public final Object getUnit_code() {
        return unit_code;
    }
}
