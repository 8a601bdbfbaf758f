/*
 * Read-only Gson model of one selectable option: its type and title, the list of choice strings,
 * input-field choices with a default, and a map of per-key Choice details. Gson builds the map and
 * lists from JSON objects and arrays, and leaves null for any absent key.
 */
package com.zalnonia.jioembibe.learn.domain.AchieveJourney;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public final class Option {

    @SerializedName("action_required")
    private String actionRequired;
    /**
     * Keyed by the property names of the JSON choice_info object, so a lookup for a key that was
     * not sent returns null.
     */
    @SerializedName("choice_info")
    private HashMap<String, Choice> choiceInfo;
    @SerializedName("choices")
    private List<String> choices;
    @SerializedName("input_field_choices")
    private List<String> inputFieldChoices;
    @SerializedName("input_field_default")
    private String inputFieldDefault;
    @SerializedName("type")
    private String type;
    @SerializedName("type_title")
    private String typeTitle;

    public final String getActionRequired() {
        return this.actionRequired;
    }

    public final HashMap<String, Choice> getChoiceInfo() {
        return this.choiceInfo;
    }

    public final List<String> getChoices() {
        return this.choices;
    }

    public final List<String> getInputFieldChoices() {
        return this.inputFieldChoices;
    }

    public final String getInputFieldDefault() {
        return this.inputFieldDefault;
    }

    public final String getType() {
        return this.type;
    }

    public final String getTypeTitle() {
        return this.typeTitle;
    }
}
