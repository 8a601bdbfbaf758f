package callbacks

/**
 * Told once a piece of work, such as an image's animation, has finished.
 */
interface CompletionCallback {
    fun onCompletion()
}
