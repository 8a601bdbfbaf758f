/*
 * Groups string keys by prefix: student and parent keys each cover first and last name, email and
 * mobile, and billing keys add two address lines, city, state and pincode. Each value is the
 * constant's name in lower case.
 */
package com.zalnonia.monetisation.ui.billing

/** The keys under which the billing form hands its student, parent and billing fields on. */
object MonetisationModuleConstants {
    const val STUDENT_FIRST_NAME = "student_first_name"
    const val STUDENT_LAST_NAME = "student_last_name"
    const val STUDENT_EMAIL_ID = "student_email_id"
    const val STUDENT_MOBILE_NUMBER = "student_mobile_number"
    const val PARENT_FIRST_NAME = "parent_first_name"
    const val PARENT_LAST_NAME = "parent_last_name"
    const val PARENT_EMAIL_ID = "parent_email_id"
    const val PARENT_MOBILE_NUMBER = "parent_mobile_number"
    const val BILLING_FIRST_NAME = "billing_first_name"
    const val BILLING_LAST_NAME = "billing_last_name"
    const val BILLING_EMAIL_ID = "billing_email_id"
    const val BILLING_MOBILE_NUMBER = "billing_mobile_number"
    const val BILLING_ADDRESS_LINE_1 = "billing_address_line_1"
    const val BILLING_ADDRESS_LINE_2 = "billing_address_line_2"
    const val BILLING_CITY = "billing_city"
    const val BILLING_STATE = "billing_state"
    /**
     * PaymentDetailsBody.toRequest reads each map directly under these keys, so a missing key
     * gives null in the request.
     */
    const val BILLING_PINCODE = "billing_pincode"
}
