package animation

/**
 * Told when a Rewind or Forward control starts its tap animation.
 */
interface ChapterAdapter {
    fun onAnimationStart()
}
