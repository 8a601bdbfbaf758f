/*
 * Turns a call to the fragment's restoreQueryText into a no-argument function value.
 */
package com.zalnonia.jioembibe.mobile.view

class RestoreQueryTextAction(val fragment: SearchFragment) : () -> Unit {
    override fun invoke() {
        fragment.restoreQueryText()
    }
}
