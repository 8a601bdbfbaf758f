/*
 * Pairs two optional strings, potential and predicted; either may be null.
 */
package com.zalnonia.jioembibe.mobile.domain

data class SyllabusReadiness(val potential: String?,
                             val predicted: String?)
