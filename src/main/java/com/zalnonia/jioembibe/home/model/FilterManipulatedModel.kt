/*
 * Pairs a Subject with a mutable flag that tracks whether a filter has selected it.
 */
package com.zalnonia.jioembibe.home.model

data class FilterManipulatedModel(var subjects: Subject, var isSelected: Boolean)
