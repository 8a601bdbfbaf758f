/*
 * Holds the metadata that Gson writes under the "meta" key of a practice summary share link, with
 * each JSON key set by @SerializedName. PracticeSummaryDeepLink starts its meta as Meta() and can
 * take one built through the secondary constructor.
 */
package com.zalnonia.jioembibe.stylekit.model.share.practicesummary

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Meta() is valid with a screenName of "practice_summary". The
 * secondary constructor never sets learnPathName or bundleCode, so they stay null. For example,
 * learnmapCode "L1" with a null learnmapId gives learnmapId "L1", and practiceId "P" with
 * summaryId "S" gives id "S".
 */
data class Meta(
    @SerializedName("screen_name")
    var screenName: String = "practice_summary",
    @SerializedName("goal_code")
    var goalCode: String? = null,
    @SerializedName("exam_code")
    var examCode: String? = null,
    @SerializedName("learn_path_name")
    var learnPathName: String? = null,
    @SerializedName("learnmap_id")
    var learnmapId: String? = null,
    @SerializedName("bundle_code")
    var bundleCode: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("locale")
    var locale: String? = null,
    @SerializedName("chapter_description")
    var chapterDescriptor: String?= null,
    @SerializedName("chapter_thumbnail")
    var chapterThumbnail: String?= null,
    ) {
    /** The practice summary's share: the learn map's code and id are one, and so are its practice and summary ids. */
    constructor(goalCode: String?, examCode: String?, learnmapCode: String?, learnmapId: String?, practiceId: String?,
                summaryId: String?, locale: String?, description: String?, thumb: String?) :
            this(goalCode = goalCode, examCode = examCode, learnmapId = learnmapId ?: learnmapCode, id = summaryId ?: practiceId,
                locale = locale, chapterDescriptor = description, chapterThumbnail = thumb)
}
