/*
 * Holds per-item scoring values that Gson reads from JSON, mapping each snake_case key such as
 * complexity_score onto the camelCase field named in its @SerializedName annotation.
 */
package com.zalnonia.jioembibe.common.domain.model;

import com.google.gson.annotations.SerializedName;

public final class Score {
    /**
     * Boxed Double rather than double, so a key absent from the JSON leaves the field null and
     * callers must null-check before unboxing.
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
