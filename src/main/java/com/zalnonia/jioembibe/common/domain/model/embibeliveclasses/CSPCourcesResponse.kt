/*
 * Models one course as Gson reads it from JSON, including nested lists of demo classes, FAQs,
 * features, instructors and learning maps, plus metadata. The "hero_banner" key maps to
 * heroBanner. Under Gson's default naming, type carries no annotation, so it matches a JSON key
 * named "type".
 */
package com.zalnonia.jioembibe.common.domain.model.embibeliveclasses

import com.google.gson.annotations.SerializedName
import com.zalnonia.jioembibe.common.domain.model.LearningMap

/**
 * Every property is a nullable var defaulting to null, so keys missing from the JSON stay null and
 * callers may set values after parsing.
 */
data class CSPCourcesResponse (

	@SerializedName("demoClasses") var demoClasses : List<DemoClasse>? = null,
	@SerializedName("description") var description : String? = null,
	@SerializedName("endTime") var endTime : Long? = null,
	@SerializedName("faq") var faq : List<Faq>? = null,
	@SerializedName("features") var features : List<Feature>? = null,
	@SerializedName("hero_banner") var heroBanner : String? = null,
	@SerializedName("id") var id : String? = null,
	@SerializedName("instructors") var instructors : List<Teacher>? = null,
	@SerializedName("language") var language : String? = null,
	@SerializedName("learningMaps") var learningMaps : List<LearningMap>? = null,
	@SerializedName("metadata") var metadata : Metadata? = null,
	@SerializedName("orgId") var orgId : String? = null,
	@SerializedName("registered") var registered : Boolean? = null,
	@SerializedName("startTime") var startTime : Long? = null,
	@SerializedName("status") var status : String? = null,
	@SerializedName("tenantId") var tenantId : String? = null,
	@SerializedName("thumbnail") var thumbnail : String? = null,
	@SerializedName("title") var title : String? = null,
	@SerializedName("version") var version : Int? = null,
	var  type : String? = null
) {
	/**
	 * Prints all twenty properties as name=value pairs in declaration order, and nested objects
	 * and lists use their own toString.
	 */
	override fun toString(): String {
		return "CSPCourcesResponse(demoClasses=$demoClasses, description=$description, endTime=$endTime, faq=$faq, features=$features, heroBanner=$heroBanner, id=$id, instructors=$instructors, language=$language, learningMaps=$learningMaps, metadata=$metadata, orgId=$orgId, registered=$registered, startTime=$startTime, status=$status, tenantId=$tenantId, thumbnail=$thumbnail, title=$title, version=$version, type=$type)"
	}
}
