/*
 * Read-only Gson model of one section: display text, a section name and index, a list of Option
 * entries and a map of Choice details keyed by JSON property names. It nests the other two types,
 * so one parse fills the whole tree.
 */
package com.zalnonia.jioembibe.learn.domain.AchieveJourney;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public final class Potential {

    @SerializedName("choice_info")
    private HashMap<String, Choice> choiceInfo;
    @SerializedName("display_name")
    private String displayName;
    @SerializedName("display_sub_text")
    private String displaySubText;
    @SerializedName("options")
    private List<Option> options;
    @SerializedName("section")
    private String section;
    /**
     * Boxed Integer, so an absent index reads as null, not zero.
     */
    @SerializedName("section_index")
    private Integer sectionIndex;

    public final HashMap<String, Choice> getChoiceInfo() {
        return this.choiceInfo;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getDisplaySubText() {
        return this.displaySubText;
    }

    public final List<Option> getOptions() {
        return this.options;
    }

    public final String getSection() {
        return this.section;
    }

    public final Integer getSectionIndex() {
        return this.sectionIndex;
    }
}
