/*
 * Defines a mutable list entry that is built with only its type, with all other state set
 * afterwards.
 */
package com.zalnonia.jioembibe.mobile.domain

/**
 * Only type feeds equals, hashCode and copy, so the body fields never affect equality.
 */
data class ExploreMasteryitemData(
  var type : Int){
  var name:String? = null
  var isSelected : Boolean = false
  var subDataSize : Int = 0
  var isContentExpand : Boolean? = null
  var isSubDataAdded : Boolean? = null
  var code: String? = null
  var videoDetails: ArrayList<ExploreMasteryVideoitemData>? = null
  var tags: ArrayList<String>? = null
  var conceptCodes: ArrayList<String>? = null
  var conceptCount: Int? = null
  var topicCount: Int? = null
  var conceptCoverage: Int? = null
}
