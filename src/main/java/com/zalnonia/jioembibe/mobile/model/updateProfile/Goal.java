/*
 * Goal section of the profile response, pairing the dream-college selections with the goal
 * details. Gson fills both parts, and the setters let either part be replaced.
 */
package com.zalnonia.jioembibe.mobile.model.updateProfile;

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

    public final void setDreamCollege( DreamCollege dreamCollege) {
        this.dreamCollege = dreamCollege;
    }

    public final void setGoalInfo( GoalInfo goalInfo) {
        this.goalInfo = goalInfo;
    }
}
