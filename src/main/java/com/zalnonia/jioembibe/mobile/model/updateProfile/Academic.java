/*
 * Groups the academic section of the profile response into three nested objects that Gson parses
 * from their JSON keys. Unlike the grade models it has setters, so a caller can replace a single
 * nested part in place while keeping the other two.
 */
package com.zalnonia.jioembibe.mobile.model.updateProfile;

import com.google.gson.annotations.SerializedName;

public final class Academic {
    /**
     * Null when the response omits "academic_info", because no default object is created.
     */
    @SerializedName("academic_info")
    private AcademicInfo academicInfo;
    @SerializedName("language_preference")
    private LanguagePreference languagePreference;
    @SerializedName("other_source_of_learning")
    private OtherSourceOfLearning otherSourceOfLearning;

    public final AcademicInfo getAcademicInfo() {
        return this.academicInfo;
    }

    public final LanguagePreference getLanguagePreference() {
        return this.languagePreference;
    }

    public final OtherSourceOfLearning getOtherSourceOfLearning() {
        return this.otherSourceOfLearning;
    }

    public final void setAcademicInfo( AcademicInfo academicInfo) {
        this.academicInfo = academicInfo;
    }

    public final void setLanguagePreference( LanguagePreference languagePreference) {
        this.languagePreference = languagePreference;
    }

    public final void setOtherSourceOfLearning( OtherSourceOfLearning otherSourceOfLearning) {
        this.otherSourceOfLearning = otherSourceOfLearning;
    }
}
