/*
 * Gson-mapped concept with an id, a name and a score of the common domain Score type, not the
 * Score class in the learn package.
 */
package com.zalnonia.jioembibe.mobile.achieve.model;

import com.zalnonia.jioembibe.common.domain.model.Score;
import com.google.gson.annotations.SerializedName;

public final class KeyConceptModel {

    @SerializedName("concept_id")
    private String conceptId;

    @SerializedName("concept_name")
    private String conceptName;

    /**
     * Null when the JSON has no score object.
     */
    @SerializedName("score")
    private Score score;

    public final String getConceptId() {
        return conceptId;
    }

    public final String getConceptName() {
        return conceptName;
    }

    public final Score getScore() {
        return score;
    }
}
