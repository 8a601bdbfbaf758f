package listener

/** Told when the login being typed turns between a mobile number and an email. */
interface StateChangeListener {
    fun onStateChanged(isMobileNumber: Boolean)
}
