/*
 * Gson-mapped record of one concept: its code, its display name, a score of the common domain
 * Score type, and an integer sequence value, all read-only through getters.
 */
package com.zalnonia.jioembibe.learn.model;

import com.google.gson.annotations.SerializedName;

public final class ConceptSequence {

    @SerializedName("code")
    private String code;

    @SerializedName("display_name")
    private String displayName;

    @SerializedName("score")
    private com.zalnonia.jioembibe.common.domain.model.Score score;

    /**
     * Boxed Integer, so getSequence returns null when the JSON omits the sequence key.
     */
    @SerializedName("sequence")
    private Integer sequence;

    public final String getCode() {
        return code;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final com.zalnonia.jioembibe.common.domain.model.Score getScore() {
        return score;
    }

    public final Integer getSequence() {
        return sequence;
    }
}
