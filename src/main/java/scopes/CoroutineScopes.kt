package scopes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * The coroutine scopes that screens keep for their own work: create() gives a new one on the main
 * thread.
 */
object CoroutineScopes {
    fun create(): CoroutineScope = MainScope()
}
