/*
 * A mutable holder for one map from string keys to lists of strings, read and replaced through a
 * getter and a setter.
 */
package com.zalnonia.jioembibe.home.model;

import java.util.HashMap;
import java.util.List;

public final class ConceptCodeRequest {
    /**
     * Null until setCode is called; the map passed in is stored as is, not copied.
     */
    private HashMap<String, List<String>> code;

    public final HashMap<String, List<String>> getCode() {
        return this.code;
    }

    public final void setCode(HashMap<String, List<String>> hashMap) {
        this.code = hashMap;
    }
}
