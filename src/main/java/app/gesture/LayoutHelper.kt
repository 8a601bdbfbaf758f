package app.gesture

/** The light-mode test screen's layout helper: the screen holds one but calls none of its members. */
class LayoutHelper
