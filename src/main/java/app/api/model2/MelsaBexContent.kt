/*
 * Describes one section's titles, headings, carousel group and info cards, with no Gson name
 * annotations.
 */
package app.api.model2

/**
 * Only sectionType has no default, so every construction must pass it.
 */
data class MelsaBexContent(
    var screenTitle: String? = null,
    var screenTitle2: String? = null,
    var screenSubHeading1: String? = null,
    var screenSubHeading2: String? = null,
    var sectionHeading: String? = null,
    var sectionSubHeading: String? = null,
    var carouselGroupId: Int? = null,
    var sectionType: String,
    var infoCards: InfoCards? = null,
)
