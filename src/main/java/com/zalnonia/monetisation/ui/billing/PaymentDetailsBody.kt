package com.zalnonia.monetisation.ui.billing

import app.payment.BillingDetailsRequest
import com.zalnonia.monetisation.ui.billing.MonetisationModuleConstants as Keys

/**
 * The billing form's details (student, parent and billing fields under MonetisationModuleConstants'
 * keys) with the payment's identifiers, which are null until a payment is made.
 */
data class PaymentDetailsBody(
    val razorpayOrderId: String?,
    val razorpayPaymentId: String?,
    val billingDetails: Map<String, String>,
    val studentDetails: Map<String, String>,
    val parentDetails: Map<String, String>,
    val razorpaySignature: String?,
    val metadata: Map<String, Any?>?
) {
    /** The details as the order's billing call takes them. */
    fun toRequest() = BillingDetailsRequest(
        studentFirstName = studentDetails[Keys.STUDENT_FIRST_NAME],
        studentLastName = studentDetails[Keys.STUDENT_LAST_NAME],
        studentEmail = studentDetails[Keys.STUDENT_EMAIL_ID],
        studentMobile = studentDetails[Keys.STUDENT_MOBILE_NUMBER],
        parentFirstName = parentDetails[Keys.PARENT_FIRST_NAME],
        parentLastName = parentDetails[Keys.PARENT_LAST_NAME],
        parentEmail = parentDetails[Keys.PARENT_EMAIL_ID],
        parentMobile = parentDetails[Keys.PARENT_MOBILE_NUMBER],
        firstName = billingDetails[Keys.BILLING_FIRST_NAME],
        lastName = billingDetails[Keys.BILLING_LAST_NAME],
        email = billingDetails[Keys.BILLING_EMAIL_ID],
        mobile = billingDetails[Keys.BILLING_MOBILE_NUMBER],
        address1 = billingDetails[Keys.BILLING_ADDRESS_LINE_1],
        address2 = billingDetails[Keys.BILLING_ADDRESS_LINE_2],
        city = billingDetails[Keys.BILLING_CITY],
        state = billingDetails[Keys.BILLING_STATE],
        pinCode = billingDetails[Keys.BILLING_PINCODE]
    )
}
