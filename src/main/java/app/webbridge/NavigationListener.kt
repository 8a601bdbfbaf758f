package app.webbridge

import android.os.Bundle

/**
 * Takes a screen name and its arguments from a list, card or dialog and opens that screen; the
 * hosting fragment implements it and maps the name to its navigation actions.
 */
interface NavigationListener {
    fun navigateTo(pageName: String, bundle: Bundle)
}
