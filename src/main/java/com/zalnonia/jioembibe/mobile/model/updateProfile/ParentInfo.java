/*
 * Parent contact fields of the personal section. The class declares no accessors, so these fields
 * get their values only through Gson reflection.
 */
package com.zalnonia.jioembibe.mobile.model.updateProfile;

import com.google.gson.annotations.SerializedName;

public final class ParentInfo {
    @SerializedName("alternate_mobile")
    private Object alternateMobile;
    @SerializedName("parent_email")
    private Object parentEmail;
    @SerializedName("parent_mobile")
    private Object parentMobile;
    @SerializedName("parent_name")
    private Object parentName;

}
