package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

/**
 * One goal or exam an order covers: its kind ("GOAL" or "EXAM") and its code, which
 * SubscriptionPaymentFragment turns into a name through GoalsExamDataManager.
 */
data class TelnoLio(
    @SerializedName("type")
    var type: String,
    @SerializedName("value")
    var value: String
)
