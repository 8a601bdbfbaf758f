/*
 * Pairs a reason name with a mutable selected flag that starts false.
 */
package app.request

data class ExtendJourneyReasons(
    var name: String,
    var isSelected: Boolean = false
)
