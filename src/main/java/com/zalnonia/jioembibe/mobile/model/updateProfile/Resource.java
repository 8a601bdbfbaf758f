/*
 * Profile payload carried inside the update response. It ties together the academic, goal and
 * personal sections with the profile picture, the gold and silver embium values and the list of
 * non-updatable columns. Gson fills every field from its JSON key, and each field has a setter, so
 * a caller can edit one section in place and keep the rest as received.
 */
package com.zalnonia.jioembibe.mobile.model.updateProfile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Resource {
    @SerializedName("academic")
    private Academic academic;
    @SerializedName("goal")
    private Goal goal;
    /**
     * Object-typed, so with default Gson settings a value of 40 reads back as the Double 40.0.
     */
    @SerializedName("gold_embiums")
    private Object goldEmbiums;
    /**
     * The getter and setter pass the list reference through without copying, so edits to the list
     * from getNonUpdatableColumns show up in this object. The field is null when the key is
     * absent.
     */
    @SerializedName("non_updatable_columns")
    private List<String> nonUpdatableColumns;
    @SerializedName("personal")
    private Personal personal;
    @SerializedName("profile_pic")
    private String profilePic;
    @SerializedName("silver_embiums")
    private Object silverEmbiums;

    public final Academic getAcademic() {
        return this.academic;
    }

    public final Goal getGoal() {
        return this.goal;
    }

    public final Object getGoldEmbiums() {
        return this.goldEmbiums;
    }

    public final List<String> getNonUpdatableColumns() {
        return this.nonUpdatableColumns;
    }

    public final Personal getPersonal() {
        return this.personal;
    }

    public final String getProfilePic() {
        return this.profilePic;
    }

    public final Object getSilverEmbiums() {
        return this.silverEmbiums;
    }

    public final void setAcademic( Academic academic) {
        this.academic = academic;
    }

    public final void setGoal( Goal goal) {
        this.goal = goal;
    }

    public final void setGoldEmbiums( Object goldEmbiums) {
        this.goldEmbiums = goldEmbiums;
    }

    public final void setNonUpdatableColumns( List<String> nonUpdatableColumns) {
        this.nonUpdatableColumns = nonUpdatableColumns;
    }

    public final void setPersonal( Personal personal) {
        this.personal = personal;
    }

    public final void setProfilePic( String profilePic) {
        this.profilePic = profilePic;
    }

    public final void setSilverEmbiums( Object silverEmbiums) {
        this.silverEmbiums = silverEmbiums;
    }
}
