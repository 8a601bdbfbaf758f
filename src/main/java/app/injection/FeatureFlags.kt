package app.injection

/**
 * Set once the app has come to the foreground, so that ActivityTracker counts a return from the
 * background only before that.
 */
object FeatureFlags {
    var appLaunchedFromDeeplink = false
}
