/*
 * Mutable Gson holder for dream branches and dream colleges, both typed Object, so each keeps the
 * shape Gson parsed, such as a list or a map.
 */
package com.zalnonia.jioembibe.learn.domain.updateProfile;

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

    public final void setDreamBranches(Object dreamBranches) {
        this.dreamBranches = dreamBranches;
    }

    public final void setDreamColleges(Object dreamColleges) {
        this.dreamColleges = dreamColleges;
    }
}
