/*
 * Defines a score record as an ObjectBox entity that Gson can also fill.
 */
package com.zalnonia.jioembibe.common.domain.model.book

import com.google.gson.annotations.SerializedName

import io.objectbox.annotation.Entity

@Entity
class Score(
    @SerializedName("objId") var objId: Long = 0
)
