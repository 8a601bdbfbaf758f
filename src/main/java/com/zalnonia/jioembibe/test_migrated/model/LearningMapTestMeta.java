/*
 * Holds a test's learning-map metadata as read from JSON by Gson. Each field is bound to a
 * snake_case key through @SerializedName. There are only getters, so values are set by Gson's
 * field reflection during parsing and are read-only for the rest of the code. @Expose only has an
 * effect when the Gson instance is built with excludeFieldsWithoutExposeAnnotation; here every
 * field carries it, so all of them take part either way.
 */
package com.zalnonia.jioembibe.test_migrated.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class LearningMapTestMeta {
    @Expose
    @SerializedName("chapter_code")
    private String chapterCode;
    /**
     * Typed Object rather than String, so Gson keeps whatever JSON shape arrives: a string stays a
     * String, a number becomes a Double, an object becomes a map and an array becomes a list.
     * Callers must check the runtime type before using it.
     */
    @Expose
    @SerializedName("chapter_name")
    private Object chapterName;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("exam_code")
    private String examCode;
    @Expose
    @SerializedName("exam_name")
    private String examName;
    @Expose
    @SerializedName("format_reference_id")
    private String formatReferenceId;
    @Expose
    @SerializedName("goal_code")
    private String goalCode;
    @Expose
    @SerializedName("goal_name")
    private String goalName;
    @Expose
    @SerializedName("goal_slug")
    private String goalSlug;
    @Expose
    @SerializedName("learnpath_name")
    private String learnPathName;
    @Expose
    @SerializedName("learnpath_name_format")
    private String learnPathNameFormat;
    /**
     * Kept as a String even if the JSON sends a number, so any comparison against a level is a
     * text comparison.
     */
    @Expose
    @SerializedName("level")
    private String level;
    @Expose
    @SerializedName("namespace")
    private String namespace;
    @Expose
    @SerializedName("subject_code")
    private String subjectCode;
    /**
     * Object for the same reason as chapterName: the JSON value may not be a plain string.
     */
    @Expose
    @SerializedName("subject_name")
    private Object subjectName;
    @Expose
    @SerializedName("test_url")
    private String testUrl;
    @Expose
    @SerializedName("unit_code")
    private String unitCode;
    /**
     * Object like chapterName and subjectName, so callers must inspect the runtime type.
     */
    @Expose
    @SerializedName("unit_name")
    private Object unitName;

    /**
     * Every getter returns null when its key was absent from the parsed JSON.
     */
    public final String getChapterCode() {
        return chapterCode;
    }

    public final Object getChapterName() {
        return chapterName;
    }

    public final String getCode() {
        return code;
    }

    public final String getExamCode() {
        return examCode;
    }

    public final String getExamName() {
        return examName;
    }

    public final String getFormatReferenceId() {
        return formatReferenceId;
    }

    public final String getGoalCode() {
        return goalCode;
    }

    public final String getGoalName() {
        return goalName;
    }

    public final String getGoalSlug() {
        return goalSlug;
    }

    public final String getLearnPathName() {
        return learnPathName;
    }

    public final String getLearnPathNameFormat() {
        return learnPathNameFormat;
    }

    public final String getLevel() {
        return level;
    }

    public final String getNamespace() {
        return namespace;
    }

    public final String getSubjectCode() {
        return subjectCode;
    }

    public final Object getSubjectName() {
        return subjectName;
    }

    public final String getTestUrl() {
        return testUrl;
    }

    public final String getUnitCode() {
        return unitCode;
    }

    public final Object getUnitName() {
        return unitName;
    }
}
