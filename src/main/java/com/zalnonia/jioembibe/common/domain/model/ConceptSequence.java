/*
 * Maps one concept sequence item from the JSON keys code, display_name, score and sequence via
 * Gson. The fields are read-only through getters.
 */
package com.zalnonia.jioembibe.common.domain.model;

import com.google.gson.annotations.SerializedName;

/**
 * used in service response for concept sequence api
 */
public final class ConceptSequence {
    @SerializedName("code")
    private String code;

    @SerializedName("display_name")
    private String displayName;

    @SerializedName("score")
    private Score score;

    /**
     * sequence is a boxed Integer, so it is null when the JSON carries no sequence value.
     */
    @SerializedName("sequence")
    private Integer sequence;

    public final String getCode() {
        return this.code;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final Score getScore() {
        return this.score;
    }

    public final Integer getSequence() {
        return this.sequence;
    }
}
