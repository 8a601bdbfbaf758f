/*
 * Pairs a success flag with a list of concept sequences of the common domain type, not the
 * ConceptSequence class in this package.
 */
package com.zalnonia.jioembibe.learn.model;

import java.util.ArrayList;
import java.util.List;

public final class ConceptSeqRes {

    private boolean success;

    /**
     * Starts empty and is never replaced, so getData always hands callers this same list.
     */
    private final List<com.zalnonia.jioembibe.common.domain.model.ConceptSequence> data = new ArrayList<>();

    public final List<com.zalnonia.jioembibe.common.domain.model.ConceptSequence> getData() {
        return data;
    }

    public final boolean getSuccess() {
        return success;
    }

}
