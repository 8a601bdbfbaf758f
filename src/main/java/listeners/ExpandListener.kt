package listeners

/**
 * The goal screen's answers to its list: a section opened (the overlay shows with it) and the
 * progress shown while goals load.
 */
interface ExpandListener {
    fun onProgressVisibilityChanged(visible: Boolean)

    fun onOverlayVisibilityChanged(show: Boolean)

    /** The section list's name for a section opening or closing. */
    fun onExpandChanged(expanded: Boolean) = onOverlayVisibilityChanged(expanded)
}
