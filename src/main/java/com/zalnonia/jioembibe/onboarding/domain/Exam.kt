/*
 * Holds one exam's descriptive fields, every one nullable, so any of them may be absent.
 */
package com.zalnonia.jioembibe.onboarding.domain

/**
 * default is typed Any?, so it accepts a value of any type.
 */
data class Exam (

	val code : String?,
	val default : Any?,
	val format_reference : String?,
	val grade : String?,
	val name : String?,
	val parent_code : String?,
	val slug : String?,
	val supported : Boolean?,
	val xpath : String?
)
