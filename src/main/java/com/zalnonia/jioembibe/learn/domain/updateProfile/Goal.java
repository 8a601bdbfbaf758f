/*
 * Mutable Gson holder pairing a DreamCollege with a GoalInfo, each read from its own nested JSON
 * object and null when that key is absent.
 */
package com.zalnonia.jioembibe.learn.domain.updateProfile;

import com.google.gson.annotations.SerializedName;

public final class Goal {

    @SerializedName("dream_college")
    private DreamCollege dreamCollege;
    @SerializedName("goal_info")
    private GoalInfo goalInfo;

    public final DreamCollege getDreamCollege() {
        return this.dreamCollege;
    }

    public final GoalInfo getGoalInfo() {
        return this.goalInfo;
    }

    public final void setDreamCollege(DreamCollege dreamCollege) {
        this.dreamCollege = dreamCollege;
    }

    public final void setGoalInfo(GoalInfo goalInfo) {
        this.goalInfo = goalInfo;
    }
}
