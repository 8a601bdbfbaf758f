package app.achieve.ui

import androidx.lifecycle.Observer

/** Observes the Achieve journey request whose answer the journey screen doesn't show: observing is what sends it. */
object JourneyStatusObserver : Observer<Any?> {
    override fun onChanged(value: Any?) = Unit
}
