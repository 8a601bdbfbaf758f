/*
 * Pairs an id with a level, both strings read by Gson and null when absent.
 */
package com.zalnonia.jioembibe.common.domain.model.embibeliveclasses

import com.google.gson.annotations.SerializedName

data class Ancestor (

	@SerializedName("id") var id : String? = null,
	@SerializedName("level") var level : String? = null
) {
	override fun toString(): String {
		return "Ancestor(id=$id, level=$level)"
	}
}
