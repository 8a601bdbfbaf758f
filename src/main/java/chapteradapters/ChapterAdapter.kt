package chapteradapters

/** A screen whose lists hold chapter cards (the test tab); it declares no members of its own. */
interface ChapterAdapter
