/*
 * Wraps the concept sequence reply: a list of ConceptSequence items and a success flag, exposed
 * through getters only.
 */
package com.zalnonia.jioembibe.common.domain.model;

import java.util.ArrayList;
import java.util.List;

/**
 * response of the service for concept sequence api
 */
public final class ConceptSeqRes {
    /**
     * The list starts out empty rather than null. getData returns this same list, not a copy.
     */
    private final List<ConceptSequence> data = new ArrayList<>();
    private boolean success;

    public final List<ConceptSequence> getData() {
        return this.data;
    }

    public final boolean getSuccess() {
        return this.success;
    }

}
