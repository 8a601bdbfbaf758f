/*
 * Immutable city holding an id, a name and a state, all set to empty strings by its only
 * constructor.
 */
package com.zalnonia.jioembibe.onboarding.domain;

public final class City {

    private final String id;
    private final String name;
    private final String state;

    public City() {
        id = "";
        name = "";
        state = "";
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getState() {
        return state;
    }
}
