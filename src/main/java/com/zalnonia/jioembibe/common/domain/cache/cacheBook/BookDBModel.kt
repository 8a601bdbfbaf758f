/*
 * ObjectBox entity for one cached book. It holds the book's identifiers, title and content lists,
 * plus the session context (child_id, grade, goal, exam, locale). BookDataRepo stamps that context
 * on the book and matches on it when looking up or replacing a cached copy.
 */
package com.zalnonia.jioembibe.common.domain.cache.cacheBook

import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.model.book.Chapter
import com.zalnonia.jioembibe.common.domain.model.book.Topic
import io.objectbox.annotation.Entity

@Entity
class BookDBModel(
    var objId: Long = 0,
    var bookId: String? = null,
    var bookKey: String? = null,
    var title: String? = null,
    var data: MutableList<Chapter>? = null,
    var topicsData: MutableList<Topic>? = null,
    var sectionData: ArrayList<Section>? = null,
    var type: String? = null,
    var content_type: String? = null,
    var child_id: Long = 0,
    var page: String = "",
    var grade: String = "",
    var goal: String = "",
    var exam: String = "",
    var locale: String = "",
    var cheatsheetData: String = ""
)
