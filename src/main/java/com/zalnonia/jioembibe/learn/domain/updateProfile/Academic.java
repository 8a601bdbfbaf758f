/*
 * Mutable Gson model grouping three academic sub-objects, each parsed from its own nested JSON
 * object. Setters let a caller build or replace parts before serializing it back, and any part
 * left unset stays null.
 */
package com.zalnonia.jioembibe.learn.domain.updateProfile;

import com.google.gson.annotations.SerializedName;

public final class Academic {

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

    /**
     * Replaces the whole sub-object; setting null clears it, and a default Gson then omits the key
     * when serializing.
     */
    public final void setAcademicInfo(AcademicInfo academicInfo) {
        this.academicInfo = academicInfo;
    }

    public final void setLanguagePreference(LanguagePreference languagePreference) {
        this.languagePreference = languagePreference;
    }

    public final void setOtherSourceOfLearning(OtherSourceOfLearning otherSourceOfLearning) {
        this.otherSourceOfLearning = otherSourceOfLearning;
    }
}
