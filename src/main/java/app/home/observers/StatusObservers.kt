package app.home.observers

import androidx.lifecycle.Observer
import logging.Logger

/** Observers of status posts whose answer the screen only notes. */
object StatusObservers {
    /** A content status (watched or practised) sent from a practice session: its answer is logged. */
    @JvmField
    val CONTENT_STATUS = Observer<Any?> { Logger.log("content status posted: $it") }
}
