/*
 * Carries the primary organisation fields of the academic section, each typed as Object so Gson
 * accepts whatever JSON type arrives. With Gson's default settings a JSON number read into an
 * Object field becomes a Double, so an id of 12 reads back as 12.0, strings stay String, and
 * nested objects arrive as maps. The getters and setters pass values through with no conversion or
 * checks.
 */
package com.zalnonia.jioembibe.mobile.model.updateProfile;

import com.google.gson.annotations.SerializedName;

public final class AcademicInfo {
    /**
     * Callers that need an integer id must convert it themselves, for instance by casting the
     * value to Number and calling intValue().
     */
    @SerializedName("primary_org_city_id")
    private Object primaryOrgCityId;
    @SerializedName("primary_org_course_id")
    private Object primaryOrgCourseId;
    @SerializedName("primary_org_name_id")
    private Object primaryOrgNameId;
    @SerializedName("primary_org_state_id")
    private Object primaryOrgStateId;
    @SerializedName("primary_org_type")
    private Object primaryOrgType;

    public final Object getPrimaryOrgCityId() {
        return this.primaryOrgCityId;
    }

    public final Object getPrimaryOrgCourseId() {
        return this.primaryOrgCourseId;
    }

    public final Object getPrimaryOrgNameId() {
        return this.primaryOrgNameId;
    }

    public final Object getPrimaryOrgStateId() {
        return this.primaryOrgStateId;
    }

    public final Object getPrimaryOrgType() {
        return this.primaryOrgType;
    }

    public final void setPrimaryOrgCityId( Object primaryOrgCityId) {
        this.primaryOrgCityId = primaryOrgCityId;
    }

    public final void setPrimaryOrgCourseId( Object primaryOrgCourseId) {
        this.primaryOrgCourseId = primaryOrgCourseId;
    }

    public final void setPrimaryOrgNameId( Object primaryOrgNameId) {
        this.primaryOrgNameId = primaryOrgNameId;
    }

    public final void setPrimaryOrgStateId( Object primaryOrgStateId) {
        this.primaryOrgStateId = primaryOrgStateId;
    }

    public final void setPrimaryOrgType( Object primaryOrgType) {
        this.primaryOrgType = primaryOrgType;
    }

}
