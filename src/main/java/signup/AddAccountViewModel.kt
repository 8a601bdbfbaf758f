package signup

/**
 * What the account-details sheet hands its answers to: the details to save (the password first),
 * or a skip.
 */
interface AddAccountViewModel {
    fun onPasswordSkipSubmitted(isAccountCreated: String?, password: String?, acceptTerms: String?, alwaysAllow: String?, result: Boolean)

    fun onPasswordSkipRequested()

    /** The sheet's save: the password, the name, the goal and exam codes. */
    fun saveAccountDetails(password: String?, name: String?, goalCode: String?, examCode: String?, result: Boolean) =
        onPasswordSkipSubmitted(password, name, goalCode, examCode, result)

    /** The sheet's "later": the skip is counted. */
    fun onSkip() = onPasswordSkipRequested()
}
