package app.home.observers

import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import logging.Logger

/** Observers of the calls that start a trial, whose answers the screen only notes. */
object TrialObservers {
    /** The profile saved when the founder note starts the trial: its answer is logged. */
    @JvmField
    val observer = Observer<DataWrapper<*>> { Logger.log("trial profile saved: ${it.status}") }
}
