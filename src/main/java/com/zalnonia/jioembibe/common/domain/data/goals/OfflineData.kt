/*
 * One ObjectBox entity row pairing a table name with its data string, tagged with the current
 * locale by default.
 */
package com.zalnonia.jioembibe.common.domain.data.goals

import com.zalnonia.core.utils.LocaleHelper
import io.objectbox.annotation.Entity

@Entity
data class OfflineData(
    var id: Long = 0,
    val tableName: String,
    val tableData: String,
    val local: String = LocaleHelper.currentLocale
)
