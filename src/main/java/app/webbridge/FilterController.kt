package app.webbridge

/**
 * Told which filter chip the learner tapped on a search filter row: its label and the row's
 * position, both as text.
 */
interface FilterController {
    fun onChipSelected(chip: String, position: String)
}
