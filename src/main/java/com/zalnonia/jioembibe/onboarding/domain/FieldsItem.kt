/*
 * Describes one field by its name, group id, row, value and field type string.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a caller can build an instance while leaving out any of
 * them.
 */
data class FieldsItem(

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("fieldGroupId")
	val fieldGroupId: Int? = null,

	@SerializedName("row")
	val row: Int? = null,

	@SerializedName("value")
	val value: String? = null,

	@SerializedName("fieldType")
	val fieldType: String? = null
)
