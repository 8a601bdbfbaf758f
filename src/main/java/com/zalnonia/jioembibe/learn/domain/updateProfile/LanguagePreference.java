/*
 * Mutable Gson holder for one preferred-language value typed Object, so it keeps whatever JSON
 * type the payload carries.
 */
package com.zalnonia.jioembibe.learn.domain.updateProfile;

import com.google.gson.annotations.SerializedName;

public final class LanguagePreference {
    @SerializedName("preferred_language")
    private Object preferredLanguage;

    public final Object getPreferredLanguage() {
        return this.preferredLanguage;
    }

    public final void setPreferredLanguage(Object preferredLanguage) {
        this.preferredLanguage = preferredLanguage;
    }
}
