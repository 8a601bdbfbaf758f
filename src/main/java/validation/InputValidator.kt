package validation

import android.util.Patterns

/**
 * Checks what a user typed in the log-in, sign-up and profile forms. An email is what Android's
 * EMAIL_ADDRESS pattern accepts; a mobile number is a phone number of exactly ten characters,
 * as the app's other phone check requires. Null or blank input is neither.
 */
object InputValidator {
    @JvmStatic fun isEmail(input: CharSequence?): Boolean =
        !input.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(input).matches()
    @JvmStatic fun isValidEmail(input: CharSequence?): Boolean = isEmail(input)
    @JvmStatic fun isEmailAddress(input: CharSequence?): Boolean = isEmail(input)

    @JvmStatic fun isMobile(input: CharSequence?): Boolean =
        input != null && input.length == 10 && Patterns.PHONE.matcher(input).matches()
    @JvmStatic fun isMobileNumber(input: CharSequence?): Boolean = isMobile(input)
    @JvmStatic fun isValidMobile(input: CharSequence?): Boolean = isMobile(input)
    @JvmStatic fun isValidPhoneNumber(input: CharSequence?): Boolean = isMobile(input)
    @JvmStatic fun isValidStudentMobile(input: CharSequence?): Boolean = isMobile(input)
    @JvmStatic fun isValidMobileNumber(input: CharSequence?): Boolean = isMobile(input)
    @JvmStatic fun isValidPhone(input: CharSequence?): Boolean = isMobile(input)

    /** The sign-up field takes either a mobile number or an email. */
    @JvmStatic fun isValidInput(input: CharSequence?): Boolean = isMobile(input) || isEmail(input)

    /** A class picked in sign-up is kept only when its GUID parses as a UUID. */
    @JvmStatic fun isValidGuid(input: String?): Boolean =
        input != null && runCatching { java.util.UUID.fromString(input) }.isSuccess

    /** A class name is kept when it is not blank. */
    @JvmStatic fun isValidClassName(input: String?): Boolean = !input.isNullOrBlank()
}

/** The password screens check what was typed by these names. */
fun String.validateMobile(): Boolean = InputValidator.isMobile(this)
fun String.validateEmailId(): Boolean = InputValidator.isEmail(this)
