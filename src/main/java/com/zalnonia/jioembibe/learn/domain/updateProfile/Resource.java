/*
 * Root of the profile payload that Gson parses: it nests Academic, Goal and Personal objects
 * beside a profile picture string, two embium counts and a list of non-updatable column names.
 * Each part has a getter and a setter, so a caller can read a parsed profile, change whole
 * sections and serialize it back.
 */
package com.zalnonia.jioembibe.learn.domain.updateProfile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Resource {
    @SerializedName("academic")
    private Academic academic;
    @SerializedName("goal")
    private Goal goal;
    /**
     * Typed Object, so a JSON count such as 5 arrives as the Double 5.0; convert it before integer
     * arithmetic.
     */
    @SerializedName("gold_embiums")
    private Object goldEmbiums;
    /**
     * Null rather than empty when the key is absent, so check for null before iterating.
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

    public final void setAcademic(Academic academic) {
        this.academic = academic;
    }

    public final void setGoal(Goal goal) {
        this.goal = goal;
    }

    public final void setGoldEmbiums(Object goldEmbiums) {
        this.goldEmbiums = goldEmbiums;
    }

    public final void setNonUpdatableColumns(List<String> nonUpdatableColumns) {
        this.nonUpdatableColumns = nonUpdatableColumns;
    }

    public final void setPersonal(Personal personal) {
        this.personal = personal;
    }

    public final void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public final void setSilverEmbiums(Object silverEmbiums) {
        this.silverEmbiums = silverEmbiums;
    }

}
