package com.zalnonia.monetisation.ui.eldeza

/**
 * What the checkout page hands to CheckoutActivity: the chosen plan and the user's cart, whether
 * to renew automatically, and the applied coupon and payment mode when there are ones.
 */
class CheckoutData(
    val planId: String,
    val enableAutoPay: Boolean,
    val cartId: String?,
    val coupon: String?,
    val paymentMode: String?
)
