package screens

/**
 * The titles of the sections that a screen lists, under the screen's name.
 */
class ScreenSectionList(val screenName: String, val sectionNames: Array<String>)
