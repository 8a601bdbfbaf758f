/*
 * Carries one order record parsed by Gson. Money values are kept as strings and times as Long.
 * Plan items, goal exams and the start and end dates nest as child objects, and every field keeps
 * its JSON key name.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

/**
 * The defaults on the trailing fields apply only when the object is built in Kotlin. Gson finds no
 * no-arg constructor here, so it skips them, and absent JSON keys leave fields null, false or
 * zero. Data-class equality and copy cover every constructor field, including the nested Dates.
 */
data class Order (
    @SerializedName("accountId")
    var accountId: String,
    @SerializedName("amount")
    var amount: String,
    @SerializedName("createdAt")
    var createdAt: Long,
    @SerializedName("currency")
    var currency: String,
    @SerializedName("goalExams")
    var goalExams: List<TelnoLio>,
    @SerializedName("gstAmount")
    var gstAmount: String,
    @SerializedName("orderId")
    var orderId: String,
    @SerializedName("orderItems")
    var orderItems: List<OrderItem>,
    @SerializedName("planDesc")
    var planDesc: String,
    @SerializedName("planTitle")
    var planTitle: String,
    @SerializedName("totalAmount")
    var totalAmount: String,
    @SerializedName("transactionId")
    var transactionId: String,
    @SerializedName("transactionStatus")
    var transactionStatus: String,
    @SerializedName("updatedAt")
    var updatedAt: Long,
    @SerializedName("validity")
    var validity: Long,
    @SerializedName("payableAmount")
    val payableAmount:String? = null,
    @SerializedName("discountedAmount")
    val discountedAmount:String? = null,
    @SerializedName("duration")
    var duration: Duration?,
    @SerializedName("isRenewalEnabled")
    var isRenewalEnabled: Boolean,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("subscriptionGroup")
    var subscriptionGroup: String? = null,
    @SerializedName("dates")
    var dates: Dates = Dates()
) {
    /** The plan's start and end, in milliseconds. */
    data class Dates(
        @SerializedName("startDate") var startDate: Long = 0L,
        @SerializedName("endDate") var endDate: Long = 0L
    )
}
