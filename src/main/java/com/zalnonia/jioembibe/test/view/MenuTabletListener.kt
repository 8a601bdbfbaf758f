package com.zalnonia.jioembibe.test.view

import android.view.View
import app.databinding7.CardListBinding
import app.observers2.DataWrapperObserver2
import com.zalnonia.jioembibe.test_migrated.model.SubFeedbackDetailMenuModel
import com.zalnonia.jioembibe.test_migrated.model.feedback.ChapterData

/**
 * A chapter row tapped in the feedback detail's in-place chapter list: the chapter's topics are
 * fetched and DataWrapperObserver2 hands them to the fragment's setupSubMenu under that row.
 */
class MenuTabletListener(private val fragment: TestFBDetailFragment) : (ChapterData, CardListBinding, View, Int) -> Unit {
    override fun invoke(chapter: ChapterData, binding: CardListBinding, view: View, position: Int) {
        val viewModel = fragment.viewModel ?: return
        viewModel.fetchTestFeedbackTopicSummary(
            fragment.pageTag ?: viewModel.testCode, viewModel.childId, chapter.chapterName ?: "", chapter.name ?: "",
            chapter.formatReference ?: fragment.formatReference ?: "", chapter.topicLearnPathList ?: emptyList(), fragment.subjectName ?: ""
        ).observe(fragment.viewLifecycleOwner, DataWrapperObserver2(fragment, binding, view))
    }
}

/** A topic tapped in the feedback detail's in-place topic list opens its summary. */
class SubMenuTabletListener(private val fragment: TestFBDetailFragment) : (SubFeedbackDetailMenuModel?) -> Unit? {
    override fun invoke(menu: SubFeedbackDetailMenuModel?): Unit? = menu?.let { TestFBDetailFragment.openTopicSummary(fragment, it) }
}
