package app.coroutines

import kotlinx.coroutines.Dispatchers

/** The dispatchers the screens launch their background work on. */
object AppDispatchers {
    val background = Dispatchers.IO
    val io = Dispatchers.IO
}
