package app.input

/**
 * Takes the action a test dialog reports by its type (submit_test, finish_test, continue_test,
 * test_internet_close, test_password_dialog ...); the screen that opened the dialog handles it.
 */
interface AnalyticsTracker {
    fun trackEvent(type: String)
}
