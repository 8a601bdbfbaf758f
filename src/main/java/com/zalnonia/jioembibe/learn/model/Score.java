/*
 * Gson-mapped set of six numeric scores, each read from a snake_case JSON key and exposed only
 * through a getter, with no setters.
 */
package com.zalnonia.jioembibe.learn.model;

import com.google.gson.annotations.SerializedName;

public final class Score {

    /**
     * Every field is a boxed Double, so any key missing from the JSON leaves its getter returning
     * null rather than 0.0, and callers must null-check before unboxing.
     */
    @SerializedName("complexity_score")
    private Double complexityScore;

    @SerializedName("difficulty_level")
    private Double difficultyLevel;

    @SerializedName("fundamental_score")
    private Double fundamentalScore;

    @SerializedName("importance")
    private Double importance;

    @SerializedName("length")
    private Double length;

    @SerializedName("oswaal_importance")
    private Double oswaalImportance;

    public final Double getComplexityScore() {
        return complexityScore;
    }

    public final Double getDifficultyLevel() {
        return difficultyLevel;
    }

    public final Double getFundamentalScore() {
        return fundamentalScore;
    }

    public final Double getImportance() {
        return importance;
    }

    public final Double getLength() {
        return length;
    }

    public final Double getOswaalImportance() {
        return oswaalImportance;
    }
}
