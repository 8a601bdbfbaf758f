/*
 * The user's own details in the personal section, filled from JSON by Gson and editable through
 * setters. Country, email, first name and mobile are Strings, while bio, last name, password and
 * the two verified fields are Object and accept any JSON type. The unlocked exam codes list is the
 * only field with a getter but no setter.
 */
package com.zalnonia.jioembibe.mobile.model.updateProfile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PersonalInfo {
    @SerializedName("bio")
    private Object bio;
    @SerializedName("country")
    private String country;
    @SerializedName("email")
    private String email;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private Object lastName;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("password")
    private Object password;
    /**
     * Having no setter, this list changes only through the returned list itself.
     * getUnlockedAchieveExamCodes hands back the stored reference rather than a copy, so adding a
     * code to that list alters this object. The field is null when the key is missing.
     */
    @SerializedName("unlocked_achieve_exam_codes")
    private List<String> unlockedAchieveExamCodes;
    /**
     * Typed as Object, so with default Gson settings a JSON true arrives as a Boolean and a 1
     * arrives as the Double 1.0. Callers must check the type before treating it as a flag.
     */
    @SerializedName("verified_email")
    private Object verifiedEmail;
    @SerializedName("verified_mobile")
    private Object verifiedMobile;

    public final Object getBio() {
        return this.bio;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final Object getLastName() {
        return this.lastName;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final Object getPassword() {
        return this.password;
    }

    public final List<String> getUnlockedAchieveExamCodes() {
        return this.unlockedAchieveExamCodes;
    }

    public final Object getVerifiedEmail() {
        return this.verifiedEmail;
    }

    public final Object getVerifiedMobile() {
        return this.verifiedMobile;
    }

    public final void setBio( Object bio) {
        this.bio = bio;
    }

    public final void setCountry( String country) {
        this.country = country;
    }

    public final void setEmail( String email) {
        this.email = email;
    }

    public final void setFirstName( String firstName) {
        this.firstName = firstName;
    }

    public final void setLastName( Object lastName) {
        this.lastName = lastName;
    }

    public final void setMobile( String mobile) {
        this.mobile = mobile;
    }

    public final void setPassword( Object password) {
        this.password = password;
    }

    public final void setVerifiedEmail( Object verifiedEmail) {
        this.verifiedEmail = verifiedEmail;
    }

    public final void setVerifiedMobile( Object verifiedMobile) {
        this.verifiedMobile = verifiedMobile;
    }

}
