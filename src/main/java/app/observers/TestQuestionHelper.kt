/*
 * Converts TestQuestion records into the Question and TestQuestionWE models, choosing English or
 * Hindi content, and translates question-category strings between spaced, compact and localized
 * forms. toTestQuestionWE and toTestQuestionWEWithStatus share fillContent for language choice,
 * then fall back to the record's own passage_body when no language passage body was chosen. The
 * dialog functions build a TestCustomScreenDialog, store it in the shared dialogRef and show it,
 * so dismissDialog can reach only the most recently opened dialog. applyTopMargin reads
 * subscription values from PersistenceManager to choose between two dp margins, which it converts
 * with dpToPx.
 */
package app.observers

import android.content.Context
import android.content.res.Resources
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import app.home.observers.DurationUtils
import app.input.AnalyticsTracker
import app.test.lock.TestSession
import app.test2.TestCustomScreenDialog
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.testfbquestions.Question
import com.zalnonia.jioembibe.test_migrated.model.Instructions
import com.zalnonia.jioembibe.test_migrated.model.Passage
import com.zalnonia.jioembibe.test_migrated.model.SummaryData
import com.zalnonia.jioembibe.test_migrated.model.TestQuestion
import com.zalnonia.jioembibe.test_migrated.model.TestQuestionWE
import kotlin.jvm.JvmOverloads
import org.jsoup.Jsoup
import java.lang.ref.WeakReference

object TestQuestionHelper {

    @JvmField
    var dialogRef: WeakReference<TestCustomScreenDialog>? = null

    fun toQuestion(
        q: TestQuestion?,
        lang: String?,
        shouldCheckLanguageSupport: Boolean = false
    ): Question {
        // A null q leaves every nullable field null and sets the numeric timing and mark fields to
        // 0.0. When shouldCheckLanguageSupport is true, lang must equal "English" exactly to
        // prefer questionInEng; any other value, including null, prefers questionInHindi. The
        // fallback to the other language checks only the body, so answers and passage_body always
        // come from the same language as the body.
        val question = Question()
        question.markingScheme = q?.markingScheme
        // The Int sequence is kept as is and also copied as a Double index, so a sequence of 3
        // gives a questionIndex of 3.0.
        question.questionIndex = q?.sequence?.toDouble()
        question.sequence = q?.sequence
        question.idealTime = q?.idealTime?.toDouble()
        question.version = q?.version?.toDouble()
        question.code = q?.code
        if (shouldCheckLanguageSupport) {
            when (lang) {
                "English" -> {
                    if (q?.questionInEng?.body.isNullOrEmpty()) {
                        question.body = q?.questionInHindi?.body
                        question.answers = q?.questionInHindi?.answers
                        question.passage_body = q?.questionInHindi?.passageBody
                    } else {
                        question.body = q?.questionInEng?.body
                        question.answers = q?.questionInEng?.answers
                        question.passage_body = q?.questionInEng?.passageBody
                    }
                }

                else -> {
                    if (q?.questionInHindi?.body.isNullOrEmpty()) {
                        question.body = q?.questionInEng?.body
                        question.answers = q?.questionInEng?.answers
                        question.passage_body = q?.questionInEng?.passageBody
                    } else {
                        question.body = q?.questionInHindi?.body
                        question.answers = q?.questionInHindi?.answers
                        question.passage_body = q?.questionInHindi?.passageBody
                    }
                }
            }
        } else {
            // Each field falls back to English on its own. For example, a default body with null
            // default answers takes its answers from questionInEng.
            question.body = q?.questionInDefault?.body ?: q?.questionInEng?.body
            question.answers = q?.questionInDefault?.answers ?: q?.questionInEng?.answers
            question.passage_body =
                q?.questionInDefault?.passageBody ?: q?.questionInEng?.passageBody
        }
        question.category = q?.category
        question.language = q?.language
        question.difficultyBand = q?.difficultyBand
        question.difficultyLevel = q?.difficultyLevel?.toString()

        question.answerSelectedOption = q?.answerSelectedOption
        question.attemptTypeBadge = q?.attemptTypeBadge
        // Tags are assigned only when present, so a null list leaves Question's own initial value
        // in place.
        q?.tags?.let { question.tags = it }

        question.explanation = q?.explanation
        question.correctAnswerCsv = q?.correctAnswerCsv
        question.correctAnswer = q?.correctAnswer
        question.marks_obtained = q?.marks_obtained ?: 0.0
        question.marks = q?.marks_obtained ?: 0.0
        question.first_looked_at = q?.first_looked_at ?: 0.0
        question.t_first_look = q?.t_first_look ?: 0.0
        question.t_last_save = q?.t_last_save ?: 0.0
        question.timeSpent = q?.timeSpent ?: 0.0
        question.attempted_at = q?.attempted_at ?: 0.0
        // The start time is converted once and written to both test_started_at and t_started_at. A
        // missing value gives 0.0 in both.
        val testStartedAt = q?.test_started_at ?: 0L
        question.test_started_at = testStartedAt.toDouble()
        question.primaryConceptCode = q?.primaryConceptCode
        question.t_started_at = testStartedAt.toDouble()
        question.timelinessType = q?.timelinessType
        question.practiced_before = q?.practiced_before
        question.practice_badge = q?.practice_badge
        question.primary_concept = q?.primary_concept
        question.secondary_concept = q?.secondary_concept
        return question

    }

    fun toTestQuestionWE(
        q: TestQuestion?,
        lang: String?,
        shouldCheckLanguageSupport: Boolean
    ): TestQuestionWE {
        // The category passes through mapQuestionType here, unlike toTestQuestionWEWithStatus,
        // which keeps the raw category. The id falls back to 0L when q or its id is null.
        val testQuestion = TestQuestionWE()
        testQuestion.sequence = q?.sequence
        testQuestion.id = q?.id ?: 0L
        testQuestion.idealTime = q?.idealTime
        testQuestion.version = q?.version
        testQuestion.code = q?.code
        // This Passage is shared with fillContent, which attaches it to testQuestion in every
        // branch. The check below therefore sees this same object, and a null body there means the
        // chosen language supplied no passage.
        val passage = Passage()
        fillContent(testQuestion, passage, q, lang, shouldCheckLanguageSupport)
        testQuestion.category = mapQuestionType(q?.category)
        testQuestion.mainCategory = mapQuestionType(q?.mainCategory)
        testQuestion.language = q?.language
        testQuestion.difficultyBand = q?.difficultyBand
        testQuestion.difficultyLevel = q?.difficultyLevel
        // The fallback happens only when the chosen passage body is null, not when it is empty, so
        // an empty language passage hides q.passage_body.
        if (q?.passage_body != null && testQuestion.passage?.body == null) {
            passage.body = q.passage_body
            testQuestion.passage = passage
        }
        testQuestion.isAttemptAllowed = q?.isAttemptAllowed
        return testQuestion
    }

    fun toTestQuestionWEWithStatus(
        q: TestQuestion?,
        lang: String?,
        shouldCheckLanguageSupport: Boolean
    ): TestQuestionWE {
        // This builder matches toTestQuestionWE except that it also copies status and keeps
        // category unmapped. Only mainCategory is normalised.
        val testQuestion = TestQuestionWE()
        testQuestion.sequence = q?.sequence
        testQuestion.id = q?.id ?: 0L
        testQuestion.idealTime = q?.idealTime
        testQuestion.version = q?.version
        testQuestion.code = q?.code
        val passage = Passage()
        fillContent(testQuestion, passage, q, lang, shouldCheckLanguageSupport)
        testQuestion.status = q?.status
        testQuestion.category = q?.category
        testQuestion.mainCategory = mapQuestionType(q?.mainCategory)
        testQuestion.language = q?.language
        testQuestion.difficultyBand = q?.difficultyBand
        testQuestion.difficultyLevel = q?.difficultyLevel
        if (q?.passage_body != null && testQuestion.passage?.body == null) {
            passage.body = q.passage_body
            testQuestion.passage = passage
        }
        testQuestion.isAttemptAllowed = q?.isAttemptAllowed
        return testQuestion
    }

    // Picks body, answers and passage from the preferred language, falling back to the other one
    private fun fillContent(
        testQuestion: TestQuestionWE,
        passage: Passage,
        q: TestQuestion?,
        lang: String?,
        shouldCheckLanguageSupport: Boolean
    ) {
        // An empty body counts as missing, just like a null body. The passage is attached even
        // when its body ends up null, and callers rely on that when they test passage?.body.
        if (shouldCheckLanguageSupport) {
            when (lang) {
                "English" -> {
                    if (q?.questionInEng?.body.isNullOrEmpty()) {
                        testQuestion.body = q?.questionInHindi?.body
                        testQuestion.answers = q?.questionInHindi?.answers
                        passage.body = q?.questionInHindi?.passageBody
                        testQuestion.passage = passage
                    } else {
                        testQuestion.body = q?.questionInEng?.body
                        testQuestion.answers = q?.questionInEng?.answers
                        passage.body = q?.questionInEng?.passageBody
                        testQuestion.passage = passage
                    }
                }

                else -> {
                    if (q?.questionInHindi?.body.isNullOrEmpty()) {
                        testQuestion.body = q?.questionInEng?.body
                        testQuestion.answers = q?.questionInEng?.answers
                        passage.body = q?.questionInEng?.passageBody
                        testQuestion.passage = passage
                    } else {
                        testQuestion.body = q?.questionInHindi?.body
                        testQuestion.answers = q?.questionInHindi?.answers
                        passage.body = q?.questionInHindi?.passageBody
                        testQuestion.passage = passage
                    }
                }
            }
        } else {
            // Each element falls back to questionInEng separately, as in toQuestion.
            testQuestion.body = q?.questionInDefault?.body ?: q?.questionInEng?.body
            testQuestion.answers = q?.questionInDefault?.answers ?: q?.questionInEng?.answers
            passage.body = q?.questionInDefault?.passageBody ?: q?.questionInEng?.passageBody
            testQuestion.passage = passage
        }
    }


    fun toDisplayName(category: String?): String? {
        // Both the compact and the spaced spellings of a type give one spaced label, so
        // "LinkedComprehension" and "Linked Comprehension" both become "Linked Comprehension".
        // Unknown values are returned unchanged, and null returns null.
        return when (category) {
            "MultipleChoice" -> "Multiple Choice"
            "SingleChoice" -> "Single Choice"
            "SingleDropDown" -> "Single Drop Down"
            "MultipleDropDown" -> "Multiple Drop Down"
            "FillInTheBlanks" -> "Fill In The Blanks"
            "Integer" -> "Integer"
            "LinkedComprehensionMultipleChoice", "Linked Comprehension Multiple Choice" -> "Linked Comprehension Multiple Choice"
            "MatrixSingleChoice", "Matrix Single Choice" -> "Matrix Single Choice"
            "MultipleFillInTheBlanks" -> "Multiple Fill In The Blanks"
            "SubjectiveNumerical","Subjective Numerical" -> "Subjective Numerical"
            "SubjectiveAnswer" -> "Subjective Answer"
            "MatchTheFollowing" -> "Match The Following"
            "Assertion" -> "Assertion"
            "Matrix" -> "Matrix"
            "True-False" -> "True False"
            "Linked Comprehension", "LinkedComprehension" -> "Linked Comprehension"
            "Multiple Choice" -> "Multiple Choice"
            "Single Choice" -> "Single Choice"
            else -> category
        }
    }

    fun getLocalizedType(context: Context, type: String?): String? {
        // The keys match toDisplayName, but the labels come from string resources in the given
        // context's locale. "Integer" stays a fixed, untranslated literal, and unknown or null
        // types pass through unchanged.
        return when (type) {
            "MultipleChoice" -> context.getString(R.string.multiple_choice)
            "SingleChoice" -> context.getString(R.string.single_choice)
            "SingleDropDown" -> context.getString(R.string.single_drop_down)
            "MultipleDropDown" -> context.getString(R.string.multiple_drop_down)
            "FillInTheBlanks" -> context.getString(R.string.fill_in_the_blanks)
            "Integer" -> "Integer"
            "LinkedComprehensionMultipleChoice", "Linked Comprehension Multiple Choice" -> context.getString(
                R.string.linked_comprehension_multiple_choice
            )

            "MatrixSingleChoice", "Matrix Single Choice" -> context.getString(
                R.string.matrix_single_choice
            )

            "MultipleFillInTheBlanks" -> context.getString(R.string.multiple_fill_in_the_blanks)
            "SubjectiveNumerical","Subjective Numerical" -> context.getString(R.string.subjective_numerical)
            "SubjectiveAnswer" -> context.getString(R.string.subjective_answer)
            "MatchTheFollowing" -> context.getString(R.string.match_the_following)
            "Assertion" -> context.getString(R.string.Assertion)
            "Matrix" -> context.getString(R.string.matrix)
            "True-False" -> context.getString(R.string.true_false)
            "Linked Comprehension", "LinkedComprehension" -> context.getString(R.string.linked_comprehension)
            "Multiple Choice" -> context.getString(R.string.multiple_choice)
            "Single Choice" -> context.getString(R.string.single_choice)
            else -> type
        }
    }

    fun mapQuestionType(rawtype: String?): String? {
        // Produces the compact form, and some distinct types merge. "Linked Comprehension Multiple
        // Choice" becomes "MultipleChoice", "Matrix Single Choice" becomes "SingleChoice" and
        // "Matrix" becomes "MatrixMatchGrid". Other values lose spaces and hyphens, so "Subjective
        // Answer" becomes "SubjectiveAnswer", an already compact "SingleChoice" comes back
        // unchanged, and null stays null.
        return when (rawtype) {
            "Single Choice" -> "SingleChoice"
            "Multiple Choice" -> "MultipleChoice"
            "Linked Comprehension Multiple Choice" -> "MultipleChoice"
            "Matrix" -> "MatrixMatchGrid"
            "Matrix Single Choice" -> "SingleChoice"
            "SingleDropDown" -> "SingleDropDown"
            "MultipleDropDown" -> "MultipleDropDown"
            "FillInTheBlanks" -> "FillInTheBlanks"
            "Integer" -> "Integer"
            "MultipleFillInTheBlanks" -> "MultipleFillInTheBlanks"
            "Subjective Numerical" -> "SubjectiveNumerical"
            "MatchTheFollowing" -> "MatchTheFollowing"
            "Assertion" -> "Assertion"
            "True-False" -> "TrueFalse"
            "Linked Comprehension" -> "LinkedComprehension"
            else -> rawtype?.replace(" ", "")?.replace("-", "")
        }
    }

    fun isChoiceType(category: String?): Boolean {
        // Only the listed spellings match. "MatchTheFollowing", "True-False" and "Matrix" are
        // accepted in one form only, so the mapQuestionType outputs "TrueFalse" and
        // "MatrixMatchGrid" both give false.
        return when (category) {
            "SingleChoice","Single Choice" -> true
            "MultipleChoice","Multiple Choice" -> true
            "LinkedComprehensionMultipleChoice","Linked Comprehension Multiple Choice" -> true
            "MatrixSingleChoice","Matrix Single Choice" -> true
            "MatchTheFollowing" -> true
            "True-False" -> true
            "Matrix" -> true
            else -> false
        }
    }

    fun dismissDialog() {
        // Dismisses the dialog only while it is still reachable, and clears the reference either
        // way, so a second call does nothing.
        dialogRef?.get()?.dismiss()
        dialogRef = null
    }

    /**
     * The password dialog of a protected test: callback gets its result, dateMillis is when the student can start,
     * password the test's password, showDate whether the test is scheduled, hint the test's name.
     */
    fun showTestPasswordDialog(
        dialogConstant: String, fragmentManager: FragmentManager, callback: AnalyticsTracker,
        dateMillis: Long?, password: String, showDate: Boolean, hint: String?
    ) {
        // The local dialog val holds the dialog strongly during setup, so the weak reference
        // cannot be cleared before show. Only IllegalStateException is caught and printed; any
        // other exception reaches the caller.
        try {
            val dialog = TestCustomScreenDialog()
            dialogRef = WeakReference(dialog)
            dialogRef?.get()?.let {
                it.dialogTag = dialogConstant
                it.resultCallback = callback
                it.dateMillis = dateMillis
                it.testName = password
                it.showDate = showDate
                it.passwordHint = hint
            }
            // Showing after the FragmentManager has saved its state would throw, so the show is
            // skipped. dialogRef still points at the unshown dialog.
            if (!fragmentManager.isStateSaved) dialog.show(fragmentManager, dialogConstant)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * showDialog with the dialog neither locked nor offering a report, as the test screens open their submit,
     * pending-evaluation and limit dialogs; testSession, version and startTime fill showDialog's observer,
     * mockTestTimer and timer, category its errorMsg. The journey flags and the session id are the caller's
     * context only.
     */
    fun showDialogWithDefaults(
        context: Context, dialogConstant: String, fragmentManager: FragmentManager, callback: Any?, data: Any?,
        testSession: Any?, version: Any?, startTime: Long?, category: String, timerType: String?,
        isFromAchieve: Boolean, isPrerequisitesTest: Boolean, isDoubleFeedbackTest: Boolean, sessionId: String? = null
    ) = showDialog(context, dialogConstant, fragmentManager, callback, data, testSession, version?.toString(), startTime, category,
        timerType, isLocked = false, isReportAvailable = false)

    @JvmOverloads
    fun showDialog(
        context: Context,
        dialogConstant: String,
        fragmentManager: FragmentManager,
        callback: Any? = null,
        data: Any? = null,
        observer: Any? = null,
        mockTestTimer: String? = null,
        timer: Long? = null,
        errorMsg: String = "",
        timerType: String? = null,
        isLocked: Boolean,
        isReportAvailable: Boolean,
        isSectionProgress: Boolean = false,
        sectionName: String? = null,
        message: String? = null,
        title: String? = null,
        description: String? = null
    ) {
        try {
            // This replaces any earlier reference without dismissing that dialog. Each following
            // setup step calls get() again.
            val dialog = TestCustomScreenDialog()
            dialogRef = WeakReference(dialog)
            // errorMsg defaults to "", so the dialog's label is always written, and it is set to
            // empty when the caller gives none.
            dialogRef?.get()?.setErrorMsg(errorMsg)

            dialogRef?.get()?.dialogTag = dialogConstant
            dialogRef?.get()?.apply {
                this.isLocked = isLocked
                this.isReportAvailable = isReportAvailable
                this.sectionName = sectionName
                this.isSectionProgress = isSectionProgress
                this.message = message
                this.title = title
                this.description = description
            }

            dialogRef?.get()?.apply {
                // callback is typed Any?, so a value that is not an AnalyticsTracker, or null, is
                // ignored without error.
                if (callback is AnalyticsTracker)
                    this.callback = callback
            }
            dialogRef?.get()?.apply {
                // Exactly one of the three dialog fields is filled, chosen by the runtime type of
                // data. Any other type, or null, sets none of them.
                if (data is SummaryData) {
                    this.summaryData = data
                } else if (data is Instructions)
                    this.instructions = data
                else if (data is String) {
                    this.pendingMessage = data
                }
            }
            dialogRef?.get()?.apply {
                // Only a TestSession is stored as the observer. testSession values of any other
                // type from showDialogWithDefaults are dropped here.
                if (observer is TestSession)
                    this.observer = observer
            }


            // Through the private aliases below, the mock test string lands in testName and the
            // Long timer in timerMillis.
            dialogRef?.get()?.mockTestName = mockTestTimer
            dialogRef?.get()?.selectedMockTestId = timer
            // The show is skipped once state is saved, for the same reason as in
            // showTestPasswordDialog, and dialogRef then holds a dialog that was never shown.
            if (!fragmentManager.isStateSaved) {
                dialog.show(fragmentManager, dialogConstant)
            }

        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
        }
    }


    fun extractFirstImageSrc(content: String): String {
        return try {
            // Jsoup treats the content as an HTML document, and selectFirst returns the first img
            // in document order. For "<p><img src='a.png'><img src='b.png'></p>" the result is
            // "a.png". When there is no img, the result is "".
            val doc = Jsoup.parse(content)
            val imgElement = doc.selectFirst("img")
            imgElement?.attr("src") ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun dpToPx(dp: Int): Int {
        // Uses the system density instead of a Context's, and toInt truncates. For example, 10 dp
        // at density 2.75 is 27.5, which gives 27 px.
        val density = Resources.getSystem().displayMetrics.density
        return (dp * density).toInt()
    }

    fun applyTopMargin(persistenceManager: PersistenceManager, param: FrameLayout.LayoutParams,notpaidTopMarginDp:Int,freePaidTopMarginDp:Int) : FrameLayout.LayoutParams{
        // The same params object is changed and returned. Only an exact "PAID" subscription whose
        // status is not exactly "EXPIRED" reaches the day check; every other combination gets the
        // notpaid margin.
        if (persistenceManager.getString2("SUBSCRIPTION_TYPE")
            == "PAID" && persistenceManager.getString2("USER_SUBSCRIPTION_STATUS") != "EXPIRED") {
            val totalDays = DurationUtils.getValidity(persistenceManager.getLongValue(
                "VALIDITY"), 86400000L)
            // A positive validity gives a one-based day number, while zero or a negative value
            // gives 0. For example, totalDays 2 gives day 3, and totalDays 0 gives day 0.
            val dayNumber=if(totalDays>0)(totalDays+ 1).toString()else"0"
            val currentDay = dayNumber.toInt()
            val localesCount = LocaleHelper.getPlanLimit(persistenceManager)
            // The range is inclusive at both ends. With a limit of 7, days 1 through 7 get the
            // notpaid margin, and day 0 or day 8 gets the freePaid margin. A limit below 1 makes
            // the range empty, so the freePaid margin is always used.
            if (currentDay in 1..localesCount) {
                param.topMargin = dpToPx(notpaidTopMarginDp)
            } else {
                param.topMargin = dpToPx(freePaidTopMarginDp)
            }
        } else {
            param.topMargin = dpToPx(notpaidTopMarginDp)
        }
        return param
    }

}

/*
 * What showDialog sets on the test dialog, under the names of the dialog's fields that hold it:
 * the category (errorMsg) as its label, the report as its feedback, the section's progress flag,
 * name, message, title and description, the callback and session, and the mock test's name and
 * timer (its countdown).
 */
private fun TestCustomScreenDialog.setErrorMsg(errorMsg: String) {
    labelText = errorMsg
}

/**
 * Each private property here only forwards get and set to the named dialog field, with no
 * conversion. showDialog can then use its own parameter names, and the aliases stay visible only
 * within this file.
 */
private var TestCustomScreenDialog.isReportAvailable: Boolean
    get() = hasFeedback
    set(value) { hasFeedback = value }

private var TestCustomScreenDialog.isSectionProgress: Boolean
    get() = isTimerRunning
    set(value) { isTimerRunning = value }

private var TestCustomScreenDialog.sectionName: String?
    get() = buttonText
    set(value) { buttonText = value }

private var TestCustomScreenDialog.message: String?
    get() = noteText
    set(value) { noteText = value }

private var TestCustomScreenDialog.title: String?
    get() = titleText
    set(value) { titleText = value }

private var TestCustomScreenDialog.description: String?
    get() = subtitleText
    set(value) { subtitleText = value }

/**
 * This alias writes resultCallback, the same field that showTestPasswordDialog sets directly.
 */
private var TestCustomScreenDialog.callback: AnalyticsTracker?
    get() = resultCallback
    set(value) { resultCallback = value }

private var TestCustomScreenDialog.observer: TestSession?
    get() = dataObserver
    set(value) { dataObserver = value }

/**
 * The setter writes testName, which showTestPasswordDialog also fills directly from its password
 * argument.
 */
private var TestCustomScreenDialog.mockTestName: String?
    get() = testName
    set(value) { testName = value }

/**
 * The Long timer goes into timerMillis unchanged, and null stays null.
 */
private var TestCustomScreenDialog.selectedMockTestId: Long?
    get() = timerMillis
    set(value) { timerMillis = value }
