/*
 * Stores one ObjectBox record of a user's board, grade, goal, exam and contact fields, each string
 * defaulting to empty.
 */
package com.zalnonia.jioembibe.common.domain.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class TelnoLioModel(
    @Id
    var objId: Long = 0,
    var childId: String = "",
    var board: String = "",
    var grade: String = "",
    var goal: String = "",
    var goalCode: String = "",
    var exam: String = "",
    var examCode: String = "",
    var examName: String = "",
    var examSlug: String = "",
    var examDisplayName: String = "",
    var formatReference: String = "",
    var learn_path_name: String = "",
    var examGrade: String = "",
    var userName: String = "",
    var profilePic: String = "",
    var email: String = "",
    var mobile: String = "",
    var firstName: String = ""
)
