package com.zalnonia.jioembibe.test.domain.chapter

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

/**
 * A subject as ChapterSelectionAdapter's group: its title, its chapters, and the key that picks its
 * icon and background.
 */
class Subject(title: String, chapters: List<ChapterDetails>, val key: String?) :
    ExpandableGroup<ChapterDetails>(title, chapters)
