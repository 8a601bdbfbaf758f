/*
 * Holds the dream branch and dream college selections of the goal section. Both are typed as
 * Object, so a JSON list, string or null is kept as sent, and Gson reads a JSON array in such a
 * field as a list.
 */
package com.zalnonia.jioembibe.mobile.model.updateProfile;

import com.google.gson.annotations.SerializedName;

public final class DreamCollege {
    @SerializedName("dream_branches")
    private Object dreamBranches;
    @SerializedName("dream_colleges")
    private Object dreamColleges;

    public final Object getDreamBranches() {
        return this.dreamBranches;
    }

    public final Object getDreamColleges() {
        return this.dreamColleges;
    }

    public final void setDreamBranches( Object dreamBranches) {
        this.dreamBranches = dreamBranches;
    }

    public final void setDreamColleges( Object dreamColleges) {
        this.dreamColleges = dreamColleges;
    }

}
