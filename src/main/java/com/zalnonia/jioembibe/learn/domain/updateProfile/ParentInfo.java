/*
 * Gson model of four parent contact values typed Object; with no accessors, they are only read and
 * written by Gson.
 */
package com.zalnonia.jioembibe.learn.domain.updateProfile;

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
