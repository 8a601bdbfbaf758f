/*
 * Mutable Gson holder pairing a ParentInfo and a PersonalInfo, each parsed from its own nested
 * JSON object; setters swap whole sub-objects, and unset ones stay null.
 */
package com.zalnonia.jioembibe.learn.domain.updateProfile;

import com.google.gson.annotations.SerializedName;

public final class Personal {

    @SerializedName("parent_info")
    private ParentInfo parentInfo;
    @SerializedName("personal_info")
    private PersonalInfo personalInfo;

    public final ParentInfo getParentInfo() {
        return this.parentInfo;
    }

    public final PersonalInfo getPersonalInfo() {
        return this.personalInfo;
    }

    public final void setParentInfo(ParentInfo parentInfo) {
        this.parentInfo = parentInfo;
    }

    public final void setPersonalInfo(PersonalInfo personalInfo) {
        this.personalInfo = personalInfo;
    }
}
