/*
 * Handles a chapter tile click by asking the fragment's view model for that chapter's topic
 * summary and observing the returned data with a DataWrapperObserver tied to the clicked binding
 * and view.
 */
package com.zalnonia.jioembibe.test.view

import android.view.View
import com.zalnonia.jioembibe.test_migrated.data.DataManager
import com.zalnonia.jioembibe.test_migrated.model.feedback.ChapterData
import app.databinding7.CardListBinding
import app.notifications.UserSession
import app.observers2.DataWrapperObserver2 as DataWrapperObserver
import java.util.ArrayList

internal class TabletMenuItemClick(private val fragment: TestFBDetailFragment) :
    Function4<ChapterData, CardListBinding, View, Int, Unit> {
    override operator fun invoke(
        chapterListData: ChapterData,
        binding: CardListBinding,
        view: View,
        i: Int,
    ) {
        // Both checks run before the later !! reads, so a chapter missing its name or lmformat is
        // skipped and those assertions cannot throw.
        if (chapterListData.chapterName == null) return
        if (chapterListData.lmformat == null) return
        val formatReference: String = chapterListData.formatReference.toString()
        chapterListData.topicLearnPathList?.apply {
            // Passes the chapter's own topic list as this; when that list is null the run branch
            // sends an empty ArrayList instead. A null viewModel skips the call.
            fragment.viewModel
                ?.fetchTestFeedbackTopicSummary(
                    DataManager.cachedValue.toString(),
                    UserSession.instance!!.userId,
                    chapterListData.chapterName!!,
                    chapterListData.lmformat!!,
                    formatReference,
                    this,
                    fragment.subjectName ?: "",
                )
                ?.observe(fragment.viewLifecycleOwner, DataWrapperObserver(fragment, binding, view))
        } ?: kotlin.run {
            // Observation uses viewLifecycleOwner, so updates stop once the fragment's view is
            // destroyed.
            fragment.viewModel
                ?.fetchTestFeedbackTopicSummary(
                    DataManager.cachedValue.toString(),
                    UserSession.instance!!.userId,
                    chapterListData.chapterName!!,
                    chapterListData.lmformat!!,
                    formatReference,
                    ArrayList(),
                    fragment.subjectName ?: "",
                )
                ?.observe(fragment.viewLifecycleOwner, DataWrapperObserver(fragment, binding, view))
        }
    }
}
