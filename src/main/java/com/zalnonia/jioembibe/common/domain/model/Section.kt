/*
 * Section models one section of a page as Gson reads it from JSON, and ObjectBox also stores it as
 * an entity. Sections nest through the sections list, and each can carry content, data, summaries
 * and search details. The secondary constructor builds a section from a title, a theme and a page
 * of items, dropping null items before they become content. classroomCurrent is declared in the
 * class body, so the data class's equals, hashCode, copy and component functions ignore it.
 */
package com.zalnonia.jioembibe.common.domain.model

import com.google.gson.annotations.SerializedName
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class Section(
    @Id var objId:Long = 0,
    var child_id:String = "",
    var parent_id:Long = 0,
    var page: String = "",
    var grade: String = "",
    var goal: String = "",
    var exam: String = "",
    var locale: String = "",

    @SerializedName("subSectionName")
    var subSectionName: String? = null,
    @SerializedName("currency")
    var currency: String? = null,
    @SerializedName("content")
    var content: List<Content>? = null,
    @SerializedName("content_section_type")
    var contentSectionType: String? = null,
    @SerializedName("contentType")
    var contentType: String? = null,
    @SerializedName("offset")
    var offset: Int? = null,
    @SerializedName("section_id")
    var sectionId: Int? = null,
    @SerializedName("section_subtype")
    var sectionSubType: String? = null,
    @SerializedName("subtype")
    var subType: String? = null,
    @SerializedName("section_name")
    var sectionName: String? = null,
    @SerializedName("size")
    var size: Int? = null,
    @SerializedName("total")
    var total: Int? = null,
    var viewId:Int? = 0,
    @SerializedName("authors")
    var authors: List<String>? = null,
    @SerializedName("annotation_attributes")
    var annotationAttributes: List<AnnotationAttribute>? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("subject")
    var subject: String? = null,
    @SerializedName("subject_code")
    var subjectCode: String? = null,
    @SerializedName("subject_display_name")
    var subjectDisplayName: String? = null,
    @SerializedName("thumb")
    var thumb: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("data")
    var data: List<Data>? = null,
    @SerializedName("button_text")
    var buttonText: String? = null,
    @SerializedName("concept_count")
    var conceptCount: Int? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("short_description")
    var shortDescription: String? = null,
    @SerializedName("duration")
    var duration: String? = null,
    @SerializedName("embium_coins")
    var embiumCoins: String? = null,
    @SerializedName("image_url")
    var imageUrl: String? = null,

    @SerializedName("move_focus")
    var moveFocus: Boolean? = null,
    @SerializedName("owner_info")
    var ownerInfo: OwnerInfo? = null,
    @SerializedName("preview_url")
    var previewUrl: String? = null,
    @SerializedName("social")
    var social: Boolean? = null,
    @SerializedName("title_image_url")
    var titleImageUrl: String? = null,
    @SerializedName("video_url")
    var videoUrl: String? = null,
    @SerializedName("action_text")
    var actionText: String? = null,
    @SerializedName("category")
    var category: String? = null,
    @SerializedName("watched_duration")
    var watchDuration: Int? = null,
    @SerializedName("learning_map")
    var learning_map: LearningMap?=null,
    @SerializedName("isFlat")
    var isFlat:Boolean? = null,
    @SerializedName("sectionName")
    var section_name:String? = null,
    @SerializedName("sections")
    var sections:ArrayList<Section>?=null,
    @SerializedName("learnmap_id")
    var learnmapId:String? = null,
    @SerializedName("learnpath_format_name")
    var learnpathFormatName:String? = null,
    @SerializedName("learnpath_name")
    var learnpathName:String? = null,
    var summaryTestList : List<SummaryResponseItem>? = null,
    var searchFilter: List<String>? = null,
    var searchListSize: Int?=null,
    @SerializedName("question_book_tag")
    var questionBookTag: String? = null,
) {
    /** A section of a page's own list (the related coobos): its theme is its name, its items the content. */
    constructor(title: String?, theme: String?, size: Int?, offset: Int?, total: Int?, items: List<Content?>?) :
        this(title = title, sectionName = theme, size = size, offset = offset, total = total, content = items?.filterNotNull())

    /** The learner's current class, shown on the live classes' hero banner. */
    @SerializedName("classroomCurrent")
    var classroomCurrent: com.zalnonia.jioembibe.onboarding.domain.ClassRoomResponse? = null

    // This override replaces the data-class toString, which would print every primary-constructor
    // property. It prints only content, contentSectionType, offset, sectionId, sectionName, size,
    // total, subSectionName and summaryTestList. Nested sections, data and classroomCurrent never
    // show up, but the content list is printed through each item's own toString, so a full page of
    // items can make the text long.
    override fun toString(): String {
        return "Section(" +
                "content=$content, " +
                "contentSectionType=$contentSectionType, " +
                "offset=$offset, " +
                "sectionId=$sectionId, " +
                "sectionName=$sectionName, " +
                "size=$size, " +
                "total=$total, " +
                "subSectionName=$subSectionName), " +
                "summaryResponseList = $summaryTestList"

    }
}
