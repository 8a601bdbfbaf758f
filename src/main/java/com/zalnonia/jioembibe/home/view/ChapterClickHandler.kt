/*
 * Responds to a chapter tap on the revision screen. It records analytics, then serializes the
 * chapter with Gson into a fresh bundle and navigates to the revision question list route. The
 * fragment's practiceLaunched flag is set while the handler runs, and any tap that arrives while
 * it is true is ignored.
 */
package com.zalnonia.jioembibe.home.view

import android.os.Bundle
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.UserHomeRevisionListSegment
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.home.model.QuestionRevisionChildModel
import com.google.gson.Gson
import app.observers2.RevisionQuestionsFragment as QuestionsRevisionFragment

class ChapterClickHandler(private val fragment: QuestionsRevisionFragment) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val data = it as QuestionRevisionChildModel
        if (!fragment.practiceLaunched) {
            fragment.practiceLaunched = true
            // A null source thumbnail becomes an empty string; an existing value is left
            // unchanged.
            if (PageSessionIdData.sourceThumb == null) {
                PageSessionIdData.sourceThumb = ""
            }
            QuestionsRevisionFragment.applySourceTitle(fragment, data.name)
            UserHomeRevisionListSegment().trackChapterClick(
                fragment.defaultTitle, data.code, data.name,
                data.learnpath_name
            )
            val bundle = Bundle()
            bundle.putString("revision_title", data.revisionTitle)
            // These writes come after tracking, so the analytics call receives the item's own
            // learnpath_name while the serialized JSON carries the fragment's format and learn
            // path values.
            data.formatRef = fragment.formatId
            data.learnpath_name = fragment.learnPathName
            data.learnpath_format = fragment.learnPathFormat
            bundle.putString("question_revision_chapter", Gson().toJson(data))
            fragment.navigateTo("revision_question_list", bundle)
            fragment.practiceLaunched = false

        }
    }
}
