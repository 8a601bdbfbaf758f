/*
 * Gson parses a response's matched and modified counts and any upserted id into this; absent keys
 * stay null.
 */
package com.zalnonia.jioembibe.common.domain.segment

import com.google.gson.annotations.SerializedName

data class InviteParentResponse(

	@field:SerializedName("upsertedId")
	val upsertedId: UpsertedId? = null,

	@field:SerializedName("modifiedCount")
	val modifiedCount: Int? = null,

	@field:SerializedName("matchedCount")
	val matchedCount: Int? = null
)
