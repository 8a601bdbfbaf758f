/*
 * Secondary organisation details of the academic section, all typed as Object and only readable
 * here, because there are no setters and Gson fills the fields by reflection. With default Gson
 * settings a numeric id such as 7 comes back as the Double 7.0.
 */
package com.zalnonia.jioembibe.mobile.model.updateProfile;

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
