/*
 * Wraps the preferred language of the academic section as an Object, so Gson keeps whatever JSON
 * type arrives, and the setter stores values without checks.
 */
package com.zalnonia.jioembibe.mobile.model.updateProfile;

import com.google.gson.annotations.SerializedName;

public final class LanguagePreference {
    @SerializedName("preferred_language")
    private Object preferredLanguage;

    public final Object getPreferredLanguage() {
        return this.preferredLanguage;
    }

    public final void setPreferredLanguage( Object preferredLanguage) {
        this.preferredLanguage = preferredLanguage;
    }
}
