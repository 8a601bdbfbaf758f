/*
 * Holds a list of key concepts and a total count read from the key total_concepts.
 */
package com.zalnonia.jioembibe.mobile.achieve.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class KeyConceptsRes {

    @SerializedName("concepts")
    private ArrayList<KeyConceptModel> concepts;

    /**
     * Kept as a String exactly as received, so callers must parse it to use it as a number, and
     * nothing checks it against the list's size.
     */
    @SerializedName("total_concepts")
    private String totalConcepts;

    public final ArrayList<KeyConceptModel> getConcepts() {
        return concepts;
    }

    public final String getTotalConcepts() {
        return totalConcepts;
    }

    /**
     * Only the list can be set; the setter stores the given list itself.
     */
    public final void setConcepts(ArrayList<KeyConceptModel> concepts) {
        this.concepts = concepts;
    }

}
