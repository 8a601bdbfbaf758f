/*
 * Gson model of four secondary-organization values, each typed Object, so a JSON number arrives as
 * a Double and a string as a String. It has getters only, so its values come solely from
 * deserialization.
 */
package com.zalnonia.jioembibe.learn.domain.updateProfile;

import com.google.gson.annotations.SerializedName;

public final class OtherSourceOfLearning {
    @SerializedName("secondary_org_city_id")
    private Object secondaryOrgCityId;
    @SerializedName("secondary_org_name")
    private Object secondaryOrgName;
    @SerializedName("secondary_org_state_id")
    private Object secondaryOrgStateId;
    @SerializedName("secondary_org_type")
    private Object secondaryOrgType;

    public final Object getSecondaryOrgCityId() {
        return this.secondaryOrgCityId;
    }

    public final Object getSecondaryOrgName() {
        return this.secondaryOrgName;
    }

    public final Object getSecondaryOrgStateId() {
        return this.secondaryOrgStateId;
    }

    public final Object getSecondaryOrgType() {
        return this.secondaryOrgType;
    }

}
