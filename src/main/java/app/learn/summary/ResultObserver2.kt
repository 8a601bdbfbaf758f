/*
 * Observes loading results for four different screens and dispatches on a kind code set by
 * whichever constructor built it. Each constructor stores a screen and its input in target and
 * argument, in an order that differs between constructors, and onChanged casts them back by kind.
 * Every branch expects a DataWrapper and switches on the ordinal of its status: ordinal 0 carries
 * data, while 1 and 2 toggle loading UI where a screen handles them. Attempt-history results are
 * forwarded as JSON into a web view, and practice results are merged into sections before they are
 * saved and posted.
 */
package app.learn.summary

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import app.dialog.LoaderDialog
import analytics2.LiveClassEventTracker
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.model.testfbquestions.Question
import com.zalnonia.jioembibe.learn.view.BookVideoSummaryFragment
import com.zalnonia.jioembibe.mobile.view.QuestionDetailDialogFragment
import com.zalnonia.jioembibe.practice.view.PracticeFragment
import com.zalnonia.jioembibe.test.view.TestFbQuestionDetailFragment
import com.zalnonia.jioembibe.test_migrated.model.TestQuestion
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap

class ResultObserver2 : Observer<Any> {
    /**
     * Set only by the constructors: 0 book summary, 1 question dialog, 2 practice, 3 test
     * question, which onChanged handles in its else branch.
     */
    val kind: Int
    /**
     * Holds the fragment for kinds 0 and 1 but the data for kinds 2 and 3; argument holds the
     * other value.
     */
    val target: Any?
    val argument: Any?

    constructor(fragment: BookVideoSummaryFragment, bundle: Bundle) {
        this.kind = 0
        target = fragment
        argument = bundle
    }

    constructor(fragment: QuestionDetailDialogFragment, question: Question) {
        this.kind = 1
        target = fragment
        argument = question
    }

    constructor(question: TestQuestion, fragment: TestFbQuestionDetailFragment) {
        this.kind = 3
        target = question
        argument = fragment
    }

    constructor(sections: List<Section>, fragment: PracticeFragment) {
        this.kind = 2
        target = sections
        argument = fragment
    }

    override fun onChanged(value: Any) {
        val result: DataWrapper<*>
        when (kind) {
            0 -> {
                val fragment = target as BookVideoSummaryFragment
                val arguments = argument as Bundle
                // A value that is not a DataWrapper throws ClassCastException here; every branch
                // casts the same way.
                val result1 = value as DataWrapper<*>
                result = result1
                // 0: data loaded, 1: hide the loader, 2: show the loader
                when (result.status.ordinal) {
                    0 -> {
                        // Missing title, teacher_id and action fall back to empty strings;
                        // contentId and bookCode stay null if absent.
                        val elcClassTitle = arguments.getString("elc_class_title") ?: ""
                        val contentId = arguments.getString("content_id")
                        arguments.getString("subject_id")
                        // subject_code is preferred, and subject is used only when subject_code is
                        // missing.
                        val subjectName =
                            arguments.getString("subject_code") ?: arguments.getString("subject")
                        val bookCode = arguments.getString("learnpath_name")
                        val sectionTitle = arguments.getString("teacher_id") ?: ""
                        arguments.getString("ctype")
                        val sectionFrom = arguments.getString("action") ?: ""

                        LiveClassEventTracker.trackBookRegisterSuccess(
                            elcClassTitle,
                            contentId,
                            subjectName,
                            bookCode,
                            sectionTitle,
                            "Books - Live Class",
                            sectionFrom
                        )
                        // The live class data loads only when viewModel, topic and its code are
                        // all non-null, and it receives the same bundle the event was built from.
                        fragment.viewModel?.topic?.code?.let { fragment.loadZalnoniaLiveClassData(it, arguments) }
                    }
                    2 -> {
                        // Repeated loading events open at most one loader, and nothing is shown if
                        // the fragment has no context.
                        if (!LoaderDialog.isShowing()) {
                            fragment.context?.let { LoaderDialog.show(it, false, null) }
                        }
                    }
                    1 -> {
                        try {
                            val dialog = LoaderDialog.dialog
                            if ((dialog != null) && dialog.isShowing()) {
                                val dialog1: Dialog? = LoaderDialog.dialog
                                dialog1?.dismiss()
                            }
                            // The reference is cleared whether or not a dialog was showing.
                            LoaderDialog.dialog = null
                        } catch (e: IllegalArgumentException) {
                            // If dismiss throws, the assignment above is skipped, so the reference
                            // stays set; the error is only logged.
                            Log.e("Exception", e.localizedMessage)
                        }
                    }
                }
            }
            1 -> {
                val questionDetailDialogFragment =
                    target as QuestionDetailDialogFragment
                val question = argument as Question
                val wrapper = value as DataWrapper<*>
                result = wrapper
                when (result.status.ordinal) {
                    0 -> {
                        // The data is expected as a Gson map holding question_codes, which in turn
                        // maps each question code to its attempt history.
                        val result2 =
                            result.data as LinkedTreeMap<String, Any>
                        if (result2.containsKey("question_codes")) {
                            val questionCodes =
                                result2["question_codes"] as LinkedTreeMap<String, Any>
                            if (questionCodes.containsKey(question.code)) {
                                // Only the entry for this question is serialised, so for code Q1
                                // the script becomes CommonWebviewAPI.setAttemptHistory with the
                                // Q1 entry as its JSON argument.
                                val jsonString = Gson().toJson(questionCodes[question.code])
                                if (jsonString != null) {
                                    try {
                                        questionDetailDialogFragment.binding.webView.evaluateJavascript(
                                            "CommonWebviewAPI.setAttemptHistory($jsonString)",
                                            null
                                        )
                                    } catch (e: Exception) {
                                        // script evaluation failures are ignored
                                    }
                                }
                            }
                        }
                    }
                    2 -> {
                        // This screen hides its loading view on status ordinal 2 and ignores
                        // ordinal 1.
                        questionDetailDialogFragment.binding.loadingView.visibility =
                            View.GONE
                    }
                }
            }
            2 -> {
                val sections = target as List<Section>
                val practiceFragment = argument as PracticeFragment
                val wrapper2 = value as DataWrapper<*>
                result = wrapper2
                when (result.status.ordinal) {
                    0 -> {
                        try {
                            if (sections.isNotEmpty()) {
                                // Only the first CONTINUEPRACTISE section is filled; its content
                                // becomes the result data, or an empty list when data is null, and
                                // all sections are then saved and posted.
                                val continue_practise_items =
                                    sections.firstOrNull { it.contentSectionType == "CONTINUEPRACTISE" }
                                if (continue_practise_items != null) {
                                    continue_practise_items.content = (result.data
                                            as MutableList<Content>?) ?: ArrayList()
                                }
                                practiceFragment.saveSectionsToDb(sections)
                                practiceFragment.postSections(sections)
                            } else {
                                // With no sections there is nothing to save, so only the content
                                // view is shown.
                                practiceFragment.showContentView()
                            }
                        } catch (exception: Exception) {
                            // If the cast or merge fails, the sections are still saved and posted
                            // without the new content.
                            exception.printStackTrace()
                            practiceFragment.saveSectionsToDb(sections)
                            practiceFragment.postSections(sections)
                        }
                    }
                    1 -> {
                        // On ordinal 1 the sections are saved and posted as they are, after the
                        // content view is shown.
                        practiceFragment.showContentView()
                        practiceFragment.saveSectionsToDb(sections)
                        practiceFragment.postSections(sections)
                    }
                }
            }
            else -> {
                val questionDetailFragment =
                    argument as TestFbQuestionDetailFragment
                val testQuestion = target as TestQuestion
                val wrapper3 = value as DataWrapper<*>
                result = wrapper3
                // The test screen acts only on ordinal 0; its binding and web view are null-safe
                // here, unlike the dialog branch.
                if (result.status.ordinal == 0) {
                    val result3 =
                        result.data as LinkedTreeMap<String, Any>
                    if (result3.containsKey("question_codes")) {
                        val questionCodes = result3["question_codes"] as LinkedTreeMap<String, Any>
                        if (questionCodes.containsKey(testQuestion.code)) {
                            val jsonString = Gson().toJson(questionCodes[testQuestion.code])
                            if (jsonString != null) {
                                try {
                                    questionDetailFragment.binding?.webView?.evaluateJavascript("CommonWebviewAPI.setAttemptHistory($jsonString)", null)
                                } catch (e2: Exception) {
                                    // script evaluation failures are ignored
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
