package com.zalnonia.core.utils

import com.zalnonia.core.persitance.PersistenceManager

/** Subscription rules read from the user's stored settings. */
object SubscriptionUtils {
    private const val DEFAULT_EXPIRY_ALERT_DAYS = 7

    /**
     * How many days before a plan ends its page starts counting the days left: 7, unless another
     * number is stored under expiry_alert_days.
     */
    fun getExpiryAlertDays(preferences: PersistenceManager): Int =
        preferences.getIntPref("expiry_alert_days", DEFAULT_EXPIRY_ALERT_DAYS)
}
