package screens

/**
 * A screen the test launcher is to open once the test has loaded; nothing is pending while it is null.
 */
interface ScreenProvider
