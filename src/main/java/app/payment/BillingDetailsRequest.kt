/*
 * Gson request body of optional billing and contact details for the buyer, student and parent.
 * Every field defaults to null, and Gson by default leaves null fields out when it serializes.
 */
package app.payment

import com.google.gson.annotations.SerializedName

/**
 * A request built with named arguments therefore sends only the keys it sets. For example,
 * BillingDetailsRequest(city = "X", pinCode = "Y") serializes to just those two keys.
 */
data class BillingDetailsRequest(
    @SerializedName("studentLastName")
    val studentLastName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("parentEmail")
    val parentEmail: String? = null,
    @SerializedName("parentLastName")
    val parentLastName: String? = null,
    @SerializedName("address2")
    val address2: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("address1")
    val address1: String? = null,
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("studentMobile")
    val studentMobile: String? = null,
    @SerializedName("studentEmail")
    val studentEmail: String? = null,
    @SerializedName("parentFirstName")
    val parentFirstName: String? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("pinCode")
    val pinCode: String? = null,
    @SerializedName("parentMobile")
    val parentMobile: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("studentFirstName")
    val studentFirstName: String? = null,
    @SerializedName("email")
    val email: String? = null
)
