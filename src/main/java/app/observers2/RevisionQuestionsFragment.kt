/*
 * Lists revision questions for the user's subjects, backed by a RevisionListViewModel scoped to
 * the host activity. setupViews requests all subjects for the session goal and exam, and a
 * DataWrapperObserver handles the result. loadRevisionQuestions builds a list request from the
 * most specific selected subject and stores its format and learn-path values in fields.
 * fetchRevisionQuestions reuses those fields, which stay empty strings until loadRevisionQuestions
 * has run, then refills the shared questions list and can launch PracticeActivity through
 * openPractice. The practice result comes back through onActivityResult, which navigates to a test
 * or practice screen.
 */
package app.observers2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.analytics4.SectionConfigHelper
import app.cardholder.DispatchingObserver
import app.click.QuestionRevisionParentAdapter as RevisionParentAdapter
import app.databinding4.RecyclerServerDownBinding
import app.fragment.ChapterSelectionListener
import app.home.ui2.DataWrapperObserver
import app.notifications.UserSession
import app.webbridge.NavigationListener
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.LearningMap
import com.zalnonia.jioembibe.common.domain.model.testfbquestions.Question
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.home.model.AllSubjectRequest
import com.zalnonia.jioembibe.home.model.QuestionRevisionChildModel
import com.zalnonia.jioembibe.home.model.RevisionListRequest
import com.zalnonia.jioembibe.home.viewmodel.RevisionListViewModel
import com.zalnonia.jioembibe.practice.view.PracticeActivity
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import question.concepts.QuestionConcepts
import javax.inject.Inject

@Instrumented
class RevisionQuestionsFragment : BaseViewModelFragment<RecyclerServerDownBinding, RevisionListViewModel>(), ChapterSelectionListener,
    NavigationListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Holds the list adapter; onDestroyView clears its four callbacks and then drops it.
     */
    internal var adapter: RevisionParentAdapter? = null
    /**
     * Shared question list that fetchRevisionQuestions replaces on each successful page load and
     * joinQuestionIds reads.
     */
    var questions = arrayListOf<Question>()
    internal var defaultTitle = ""
    /**
     * formatId, learnPathName and learnPathFormat are written by loadRevisionQuestions and copied
     * into every page request built by fetchRevisionQuestions.
     */
    internal var formatId = ""
    internal var learnPathName = ""
    internal var learnPathFormat = ""
    internal var practiceLaunched: Boolean = false
    override fun getLayoutId() = R.layout.fragment_question_revision

    override fun getScreenName() = "User Home - Revision Lists"

    override fun setupViews() {
        SegmentUtils.trackEventRevisionListQuestionsToReviseLoadStart()
        // Scoping the view model to requireActivity() lets other fragments in the same activity
        // get this same instance.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[RevisionListViewModel::class.java]

        // Observing with viewLifecycleOwner ties the observer to the view's lifetime rather than
        // the fragment's.
        viewModel?._allSubjectsLiveData?.observe(viewLifecycleOwner, DataWrapperObserver(this))
        viewModel?.requestAllSubjects(AllSubjectRequest(UserSession.goal, UserSession.exam))
        showProgress(true)
    }

    override fun onVisibilityChanged(visible: Boolean) {
    }

    override fun navigateTo(pageName: String, bundle: Bundle) {
        // Only REVISION_CHAPTER_LIST_KEY is forwarded; any other page name is silently ignored.
        when (pageName) {
            REVISION_CHAPTER_LIST_KEY -> {
                navigateToScreen(REVISION_CHAPTER_LIST_KEY, bundle)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 111 is the request code openPractice uses. The "Key" extra picks the destination, and a
        // cancelled result or any other value does nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 111) {
            val sourceFrom = data?.getStringExtra("Key")
            if (sourceFrom == "take_test") navigateToScreen("test", Bundle())
            if (sourceFrom == "practiceHome") navigateToScreen("practice", Bundle())
        }
    }

    override fun onDestroyView() {
        adapter?.apply {
            onParentClick = null
            onChildSelected = null
            onChildClick = null
            onParentExpand = null
        }
        adapter = null
        super.onDestroyView()
    }

    /**
     * Marks the page session as a "Normal" subtype titled by the chapter, then packs an
     * AdhocPractice Content as Gson JSON under "summary_page_data" for PracticeActivity.
     */
    fun openPractice(questionCodes: String, chapter: QuestionRevisionChildModel) {
        PageSessionIdData.apply {
            subtype = "Normal"
            sourceTitle = chapter.name
        }

        val intent = Intent(activity, PracticeActivity::class.java)
        val learningMap = LearningMap().apply {
            mode = "AdhocPractice"
        }

        val content = Content().apply {
            this.title = chapter.name
            this.learningMap = learningMap
            this.questionCodes = questionCodes
            this.thumb = chapter.thumb
        }
        intent.putExtra("summary_page_data", Gson().toJson(content))
        intent.putExtra("source", "revision_list")
        intent.putExtra("chapter_name", chapter.name)
        startActivityForResult(intent, 111)
        practiceLaunched = false
    }

    /**
     * Uses the tertiary subject first, then secondary, then primary. With none selected it falls
     * back to the session label and a "goal--exam" path, so goal "g" and exam "e" give "g--e".
     */
    fun loadRevisionQuestions() {
        val requestBodyParams = if (QuestionConcepts.tertiarySubject != null) RevisionListRequest(
            QuestionConcepts.tertiarySubject?.learnpath_format_name, QuestionConcepts.tertiarySubject?.learnpath_name, 10, 0, 0, 0,
            UserSession.lastSyncState
        )
        else if (QuestionConcepts.secondarySubject != null) RevisionListRequest(
            QuestionConcepts.secondarySubject?.learnpath_format_name, QuestionConcepts.secondarySubject?.learnpath_name, 10, 0, 0, 0,
            UserSession.lastSyncState
        )
        else if (QuestionConcepts.primarySubject != null) RevisionListRequest(
            QuestionConcepts.primarySubject?.learnpath_format_name, QuestionConcepts.primarySubject?.learnpath_name, 10, 0, 0, 0,
            UserSession.lastSyncState
        )
        else RevisionListRequest(UserSession.telnoLioLabel, "${UserSession.goal}--${UserSession.exam}", 10, 0, 0, 0, UserSession.lastSyncState)

        // Null request fields become empty strings so the stored values and later page requests
        // are never null.
        formatId = requestBodyParams.format_id ?: ""
        learnPathName = requestBodyParams.learnpath_name ?: ""
        learnPathFormat = requestBodyParams.learnpath_format ?: ""

        viewModel?.apply {
            // The returned LiveData is observed by a DispatchingObserver bound to this fragment,
            // so results are handled there rather than inline.
            this.getRevisionQuestionList(learnPathFormat, learnPathName, formatId).observe(viewLifecycleOwner, DispatchingObserver(this@RevisionQuestionsFragment))
        }
    }

    /**
     * Each question contributes its first non-null id among question_id, question_identifier and
     * question_code, or an empty string. Ids "a" and "b" give "a,b", and an empty list gives "".
     */
    fun joinQuestionIds(): String {
        return questions.map {
            it.question_id ?: it.question_identifier ?: it.question_code ?: ""
        }.joinToString(",")
    }

    /**
     * Changes the given questions in place and returns the same list instance.
     */
    fun prepareQuestions(unUsedConceptUnConfuse: ArrayList<Question>): ArrayList<Question> {
        // Resets the attempt state of each question and numbers them starting from 1.
        var questionIndex = 1
        unUsedConceptUnConfuse.map {
            // The badge defaults to "NonAttempt" but takes the previous attempt_type before that
            // field is cleared, so the badge keeps the last attempt.
            it.attemptTypeBadge = "NonAttempt"
            it.code = it.question_code
            if (it.attempt_type != null) {
                it.attemptTypeBadge = it.attempt_type
            }
            it.attempt_type = null
            it.practiced_before = false
            // marks_obtained is overwritten only when both the marking scheme and its pmarks
            // exist; otherwise the old value stays.
            if (it.markingScheme != null && it.markingScheme?.pmarks != null) {
                it.marks_obtained = it.markingScheme!!.pmarks!!.toDouble()
            }
            it.tags = arrayListOf()
            it.attempted_at = null
            // Three questions receive indexes 1.0, 2.0 and 3.0 in list order.
            it.questionIndex = questionIndex.toDouble()
            questionIndex++
        }
        return unUsedConceptUnConfuse
    }

    companion object {
        private const val REVISION_CHAPTER_LIST_KEY = "revision_question_list"

        /**
         * Requests one page of up to 100 revision questions for a chapter and section, starting at
         * offset DEFAULT_INDEX. The result drives the progress indicator, analytics, the questions
         * list and optionally a practice launch.
         */
        @JvmStatic
        fun fetchRevisionQuestions(fragment: RevisionQuestionsFragment, childModel: QuestionRevisionChildModel, navigate: Boolean) {
            val revisionPracticeRequestBody = RevisionListRequest().apply {
                offset = DEFAULT_INDEX
                size = 100
                chapterCode = childModel.code
                sectionCode = "${childModel.section}"
                format_id = fragment.formatId
                learnpath_name = fragment.learnPathName
                learnpath_format = fragment.learnPathFormat
            }

            // Lets the load-start event fire only once even if Loading is emitted repeatedly for
            // this request.
            var questionLoadStartTriggered = false

            fragment.viewModel?.getRevisionQuestionPage(revisionPracticeRequestBody)?.observe(fragment.viewLifecycleOwner) {
                when (it) {
                    is ResultWrapper.Loading -> {
                        if (!questionLoadStartTriggered) {
                            // The reported count is the size of the previous question list,
                            // because the list is cleared only on success.
                            SegmentUtils.trackEventRevisionListQuestionsLoadStart(
                                questionCount = "${fragment.questions.size}",
                                unitName = revisionPracticeRequestBody.chapterCode.toString(),
                                subclass = revisionPracticeRequestBody.sectionCode.toString()
                            )
                            questionLoadStartTriggered = true
                        }
                        fragment.showProgress(true)
                    }
                    is ResultWrapper.Success -> {
                        fragment.showProgress(false)

                        // Pass the source info
                        applySourceTitle(fragment, childModel.name)

                        // When navigate is true, practice opens with the code of the first
                        // confusion entry. This happens before the questions list is replaced, and
                        // nothing opens if that entry or its code is null.
                        if (navigate) it.data.results?.conceptUniqueConfusions?.getOrNull(DEFAULT_INDEX)?.code?.let { qCodes ->
                            fragment.openPractice(
                                qCodes,
                                childModel
                            )
                        }

                        // Clearing before adding keeps only the latest page. A null result list
                        // leaves the questions empty.
                        fragment.questions.clear()
                        it.data.results?.conceptUniqueConfusions?.let { questionList ->
                            fragment.questions.addAll(
                                questionList
                            )
                        }

                        SegmentUtils.trackEventRevisionListQuestionsToReviseLoadSuccess(
                            unitName = revisionPracticeRequestBody.chapterCode?.toString().toStringOrEmpty(),
                            subClass = revisionPracticeRequestBody.sectionCode.toString()
                        )
                    }
                    is ResultWrapper.Failure -> {
                        fragment.apply {
                            showProgress(false)

                            // A status code of 0 is reported as "-1"; any other code is reported
                            // as is.
                            SegmentUtils.trackEventRevisionListQuestionsLoadFailure(
                                errorCode = if (it.statusCode == 0) "-1" else "${it.statusCode}",
                                unitName = revisionPracticeRequestBody.chapterCode?.toString().toStringOrEmpty(),
                                subClass = revisionPracticeRequestBody.sectionCode.toString(),
                                failureReason = it.errorMsg.toStringOrEmpty()
                            )
                        }

                    }
                    else -> {}
                }
            }
        }

        /**
         * Serves as both the request offset and the index of the first result entry used for
         * practice.
         */
        const val DEFAULT_INDEX = 0

        /**
         * Sets a "Normal" subtype and the given title. The section reference is replaced only
         * while it still equals the default, so an existing reference is kept.
         */
        @JvmStatic
        fun applySourceTitle(fragment: RevisionQuestionsFragment, title: String) {
            PageSessionIdData.apply {
                subtype = "Normal"
                if (sourceReference == sourceReferenceDefault) sourceReference = SectionConfigHelper.getSectionReference("RevisionList")
                sourceTitle = title
            }
        }
    }
}
