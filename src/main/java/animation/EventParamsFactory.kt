package animation

/**
 * Told when a Rewind or Forward control ends its tap animation.
 */
interface EventParamsFactory {
    fun onAnimationEnd()
}
