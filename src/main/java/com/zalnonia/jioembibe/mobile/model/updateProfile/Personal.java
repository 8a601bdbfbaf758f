/*
 * Personal section of the profile response, keeping parent contact data apart from the user's own
 * details. Gson fills both nested objects, and the setters allow either one to be replaced
 * independently.
 */
package com.zalnonia.jioembibe.mobile.model.updateProfile;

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

    public final void setParentInfo( ParentInfo parentInfo) {
        this.parentInfo = parentInfo;
    }

    public final void setPersonalInfo( PersonalInfo personalInfo) {
        this.personalInfo = personalInfo;
    }

}
