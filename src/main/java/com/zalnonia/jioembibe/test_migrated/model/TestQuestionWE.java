/*
 * Holds one question as Gson reads it from JSON, with each annotated field taking the value of the
 * key named in its annotation. The getters and setters only read and replace those fields, without
 * any checks. Boxed fields such as Integer and Boolean stay null when their key is absent, while
 * the primitive id falls back to 0. The answers stay as raw JsonElement trees, so whoever reads
 * the list decides how to interpret them.
 */
package com.zalnonia.jioembibe.test_migrated.model;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class TestQuestionWE {
    @SerializedName(value = "answers")
    private List<? extends JsonElement> answers;
    @SerializedName(value = "body")
    private String body;
    @SerializedName(value = "category")
    private String category;
    @SerializedName(value = "code")
    private String code;
    @SerializedName(value = "difficulty_band")
    private String difficultyBand;
    @SerializedName(value = "difficulty_level")
    private Integer difficultyLevel;
    /**
     * With no annotation, Gson matches this field by its own name under its default naming policy.
     * A missing key leaves it at 0.
     */
    private long id;
    @SerializedName(value = "ideal_time")
    private Integer idealTime;
    @SerializedName(value = "language")
    private String language;
    @SerializedName(value = "learning_map")
    private BaseLearningMap learningMap;
    @SerializedName(value = "main_category")
    private String mainCategory;
    @SerializedName(value = "passage")
    private Passage passage;
    /**
     * Filled from the JSON key "question_index", so getSequence returns that key's value.
     */
    @SerializedName(value = "question_index")
    private Integer sequence;
    @SerializedName(value = "status")
    private String status;
    @SerializedName(value = "version")
    private Integer version;
    /**
     * The initializer runs in the implicit no-argument constructor that Gson uses, so a payload
     * without this key yields TRUE rather than null. A key present with an explicit null value
     * still replaces it.
     */
    @SerializedName(value = "isAttemptAllowed")
    private Boolean isAttemptAllowed = Boolean.TRUE;

    /**
     * The cast changes only the static type. The same list object set earlier is returned, so
     * changes made through it show up in this object, and the result is null when nothing was set.
     */
    public final List<JsonElement> getAnswers() {
        return (List<JsonElement>) this.answers;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDifficultyBand() {
        return this.difficultyBand;
    }

    public final Integer getDifficultyLevel() {
        return this.difficultyLevel;
    }

    public final long getId() {
        return this.id;
    }

    public final Integer getIdealTime() {
        return this.idealTime;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final BaseLearningMap getLearningMap() {
        return this.learningMap;
    }

    public final String getMainCategory() {
        return this.mainCategory;
    }

    public final Passage getPassage() {
        return this.passage;
    }

    public final Integer getSequence() {
        return this.sequence;
    }

    public final String getStatus() {
        return this.status;
    }

    public final Integer getVersion() {
        return this.version;
    }

    /**
     * Returns the boxed value, which can be null if null was set or deserialized, so unboxing it
     * directly can throw.
     */
    public final Boolean isAttemptAllowed() {
        return this.isAttemptAllowed;
    }

    public final void setAnswers(List<? extends JsonElement> answers) {
        this.answers = answers;
    }

    public final void setAttemptAllowed(Boolean isAttemptAllowed) {
        this.isAttemptAllowed = isAttemptAllowed;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setDifficultyBand(String difficultyBand) {
        this.difficultyBand = difficultyBand;
    }

    public final void setDifficultyLevel(Integer difficultyLevel) {
        this.difficultyLevel = difficultyLevel;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setIdealTime(Integer idealTime) {
        this.idealTime = idealTime;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final void setLearningMap(BaseLearningMap learningMap) {
        this.learningMap = learningMap;
    }

    public final void setMainCategory(String mainCategory) {
        this.mainCategory = mainCategory;
    }

    public final void setPassage(Passage passage) {
        this.passage = passage;
    }

    public final void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setVersion(Integer version) {
        this.version = version;
    }

}
