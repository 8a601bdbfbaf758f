/*
 * Groups parsed test behaviours into negative and positive lists, either of which may be null.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ImproveStrategy(
    @Expose
    @SerializedName("negativeBehaviour")var negativeBehaviour: List<TestBehaviour>?,
    @Expose
    @SerializedName("positiveBehaviour") var positiveBehaviour: List<TestBehaviour>?
)
