/*
 * Gson-mapped request body for adding a profile. It holds ten string fields, each written under
 * the JSON key in its @SerializedName, so Java field names can be renamed without changing the
 * wire format. All fields start as null, and Gson leaves null fields out of its output by default.
 * Setters store values without any checks.
 */
package com.zalnonia.jioembibe.onboarding.domain;

import com.google.gson.annotations.SerializedName;

public final class AddProfileRequest {
    @SerializedName("email")
    private String email;
    /**
     * The JSON key differs from the field name: secondaryExam is written as
     * "secondary_exams_preparing_for".
     */
    @SerializedName("secondary_exams_preparing_for")
    private String secondaryExam;
    /**
     * primaryGoal is sent under "primary_goal_code", a code key rather than a plain goal name.
     */
    @SerializedName("primary_goal_code")
    private String primaryGoal;
    @SerializedName("flag")
    private String flag;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("secondary_goal")
    private String secondaryGoal;
    /**
     * Holds a file name under "profile_pic_file_name", not image data.
     */
    @SerializedName("profile_pic_file_name")
    private String profilePicFileName;
    /**
     * primaryExam maps to "primary_exam_code".
     */
    @SerializedName("primary_exam_code")
    private String primaryExam;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("user_type")
    private String userType;

    public String getEmail() {
        return email;
    }

    public void setEmail( String email ) {
        this.email = email;
    }

    public String getSecondaryExam() {
        return secondaryExam;
    }

    public void setSecondaryExam( String secondaryExam ) {
        this.secondaryExam = secondaryExam;
    }

    public String getPrimaryGoal() {
        return primaryGoal;
    }

    public void setPrimaryGoal( String primaryGoal ) {
        this.primaryGoal = primaryGoal;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag( String flag ) {
        this.flag = flag;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName( String firstName ) {
        this.firstName = firstName;
    }

    public String getSecondaryGoal() {
        return secondaryGoal;
    }

    public void setSecondaryGoal( String secondaryGoal ) {
        this.secondaryGoal = secondaryGoal;
    }

    public String getProfilePicFileName() {
        return profilePicFileName;
    }

    public void setProfilePicFileName( String profilePicFileName ) {
        this.profilePicFileName = profilePicFileName;
    }

    public String getPrimaryExam() {
        return primaryExam;
    }

    public void setPrimaryExam( String primaryExam ) {
        this.primaryExam = primaryExam;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile( String mobile ) {
        this.mobile = mobile;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType( String userType ) {
        this.userType = userType;
    }
}
