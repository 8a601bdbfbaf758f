/*
 * Helpers for the feedback screens that share no state. toContent turns a feedback menu item into
 * a Content with missing text set to empty strings. filterFeedbackItems takes either the chapter
 * list or the topic list from a Revision and keeps the entries for the chosen subject.
 * getMonthName maps a zero-based month index to its English name.
 */
package com.zalnonia.jioembibe.test_migrated.utils

import android.content.Context
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.LearningMap
import com.zalnonia.jioembibe.test_migrated.model.SubFeedbackDetailMenuModel
import com.zalnonia.jioembibe.test_migrated.model.feedback.ChapterData
import com.zalnonia.jioembibe.test_migrated.model.feedback.Revision

object FeedbackUtils {
    object Flags {
        var trueFlag : Boolean? = null
        var falseFlag : Boolean? = null
    }

    /**
     * Null fields of item become empty strings, and the id comes from formatReference rather than
     * from item. The title's first letter is upper-cased, so "algebra" becomes "Algebra".
     * learningMap gets empty strings, a 0 and a null, so nothing from item reaches it.
     */
    fun toContent(item: SubFeedbackDetailMenuModel, formatReference: String) : Content{
        return Content().apply {
            title = item.title?.capitalize() ?: ""
            thumb = item.thumb ?: ""
            id = formatReference
            type = item.type ?: ""
            bgThumb = item.bgThumb ?: ""
            learnmapId = item.learningMapId ?: ""
            learnpathName = item.learnpathName ?: ""
            learnpathFormatName = item.learnpathFormatName ?: ""
            description = item.description ?: ""
            description = item.description ?: ""
            subject = item.subject ?: ""
            learningMap = LearningMap(
                "", "", "", "", "", "", "", "", "", "", "", 0, "", "",
                "", "", null, "", "", "", "", "", "", "", "", "", "", "", ""
            )
            subject = item.subject ?: ""
        }
    }

    /**
     * Only one returned list is filled: isTopic true fills the second, false the first, and the
     * other stays empty.
     */
    fun filterFeedbackItems(
        context: Context,
        rev: Revision,
        selectedSubjectFilter: String,
        isTopic: Boolean
    ): Pair<ArrayList<ChapterData>, ArrayList<SubFeedbackDetailMenuModel>> {
        val chapterList = ArrayList<ChapterData>()
        val topicList = ArrayList<SubFeedbackDetailMenuModel>()
        if (selectedSubjectFilter == context.getString(R.string.all_subjects)) {
            if (isTopic) {
                (rev.topicListData as ArrayList<SubFeedbackDetailMenuModel>?)?.let { topicList.addAll(it) }
            } else if (!isTopic) {
                (rev.chapterListData as ArrayList<ChapterData>?)?.let { chapterList.addAll(it) }
            }
        } else {
            if (isTopic) {
                // The subject match ignores case, so a filter of "physics" keeps an item whose
                // subject is "Physics". An item with a null subject never matches.
                rev.topicListData?.filter {
                    it.subject.equals(
                        selectedSubjectFilter,
                        ignoreCase = true
                    )
                }?.forEach { topicList.add(it) }
            } else if (!isTopic) {
                rev.chapterListData?.filter {
                    it.subject.equals(
                        selectedSubjectFilter,
                        ignoreCase = true
                    )
                }?.forEach { chapterList.add(it) }
            }
        }
        return Pair(chapterList, topicList)
    }
    /**
     * The index is zero-based: 0 gives "January", 11 gives "December", and anything outside 0..11,
     * such as 12 or -1, gives null. The map is rebuilt on every call.
     */
    fun getMonthName(month: Int): String? {
        val month_name = HashMap<Int, String>()
        month_name[0] = "January"
        month_name[1] = "February"
        month_name[2] = "March"
        month_name[3] = "April"
        month_name[4] = "May"
        month_name[5] = "June"
        month_name[6] = "July"
        month_name[7] = "August"
        month_name[8] = "September"
        month_name[9] = "October"
        month_name[10] = "November"
        month_name[11] = "December"
        return if (month in 0..11) month_name[month] else null
    }
}
