/*
 * Maps the JSON keys type, value, billingLabel and label onto fields through Gson SerializedName.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implements Serializable so instances can go through Java serialization; all four fields are
 * non-null vars.
 */
data class Duration(
    @SerializedName( "type" )
    var type: String,
    @SerializedName( "value" )
    var value: Int,
    @SerializedName( "billingLabel" )
    var billingLabel: String,
    @SerializedName( "label" )
    var label: String
) : Serializable {
}
