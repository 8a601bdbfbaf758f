/*
 * Pairs nullable direction and story strings under Gson-mapped JSON keys.
 */
package com.zalnonia.jioembibe.stylekit.model

import com.google.gson.annotations.SerializedName

data class SuccessStories(

	@SerializedName("direction")
	var direction: String?,
	@SerializedName("story")
	var story: String?
)
