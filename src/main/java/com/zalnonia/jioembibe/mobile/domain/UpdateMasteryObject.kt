/*
 * Couples an Int position with an ExploreMasteryitemData; only position can be reassigned.
 */
package com.zalnonia.jioembibe.mobile.domain

data class UpdateMasteryObject(var position: Int,val data:ExploreMasteryitemData)
