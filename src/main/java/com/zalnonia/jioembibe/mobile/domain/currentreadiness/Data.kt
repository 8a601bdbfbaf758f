/*
 * Gson model holding three nullable strings read from the persona, potential and predicted JSON
 * keys.
 */
package com.zalnonia.jioembibe.mobile.domain.currentreadiness

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("persona") var persona: String?,
    @SerializedName("potential") var potential: String?,
    @SerializedName("predicted") var predicted: String?
)
