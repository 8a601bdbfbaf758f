/*
 * Gson-mapped locale settings: a list of LanguageModel entries under "locale_list" and an enabled
 * flag under "locale_enabled".
 */
package com.zalnonia.jioembibe.onboarding.domain;

import com.zalnonia.core.data.LanguageModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class LocaleModel {

    @SerializedName("locale_list")
    private List<LanguageModel> localeList;
    @SerializedName("locale_enabled")
    private Boolean localeEnabled = false;

    public Boolean getLocaleEnabled() {
        return localeEnabled;
    }

    public void setLocaleEnabled(Boolean value) {
        this.localeEnabled = value;
    }

    public List<LanguageModel> getLocaleList() {
        return this.localeList;
    }

    public void setLocaleList(List<LanguageModel> localeList) {
        this.localeList = localeList;
    }


}
