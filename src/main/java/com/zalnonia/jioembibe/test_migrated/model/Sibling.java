package com.zalnonia.jioembibe.test_migrated.model;

import com.google.gson.annotations.SerializedName;

/**
 * BaseStudyData plus a selection flag, read from the JSON key "selected".
 */
public final class Sibling extends BaseStudyData {
    @SerializedName("selected")
    private boolean selected;

    /**
     * The first seven arguments go to BaseStudyData unchanged and in the same order.
     */
    public Sibling(Integer num, String str, String str2, String str3, String str4, String str5, String str6, boolean selected) {
        super(num, str, str2, str3, str4, str5, str6);
        this.selected = selected;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
