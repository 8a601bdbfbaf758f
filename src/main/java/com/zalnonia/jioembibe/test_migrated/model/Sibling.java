/*
 * Study item carrying a selection flag on top of the base study fields. It is built through the
 * full BaseStudyData constructor, and Gson reads the flag from the selected key.
 */
package com.zalnonia.jioembibe.test_migrated.model;

import com.google.gson.annotations.SerializedName;

public final class Sibling extends BaseStudyData {
    /**
     * A primitive boolean, so a missing selected key leaves it false instead of null.
     */
    @SerializedName("selected")
    private boolean selected;

    public Sibling(Integer id, String code, String type, String name, String seoSubjectName, String url, String xpath, boolean selected) {
        super(id, code, type, name, seoSubjectName, url, xpath);
        this.selected = selected;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
