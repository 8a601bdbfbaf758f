package jobs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.home.view.MyHomeFragment
import com.zalnonia.jioembibe.mobile.LandingActivity
import com.zalnonia.jioembibe.test.view.SelectChaptersFragment
import com.zalnonia.jioembibe.test.view.SelectConfigurationsFragment
import com.zalnonia.jioembibe.test.view.SelectSubjectsFragment
import com.zalnonia.jioembibe.test.view.TestCwaFragment
import com.zalnonia.jioembibe.test.view.TestFBDetailFragment
import com.zalnonia.jioembibe.test.view.TestFBQuestionsFragment
import com.zalnonia.jioembibe.test.view.TestFeedbackFragment
import com.zalnonia.jioembibe.test.view.TestFragment
import com.zalnonia.jioembibe.test.view.TestSummaryFragment
import com.zalnonia.jioembibe.test_migrated.view.activity.LightModeTestActivity
import com.zalnonia.jioembibe.test_migrated.view.activity.TestActivity
import com.zalnonia.jioembibe.test_migrated.view.fragment.fiber_tab.FiberTestInstructionFragment
import app.test2.TestCustomScreenDialog
import app.databinding7.FilterSectionsBinding
import app.webbridge.WebBridge
import com.zalnonia.monetisation.ui.accessended.AccessEndedFragment
import mi.JavascriptBridge
import analytics.AboutInstructionsAdapter
import analytics.QuestionSummaryAdapter2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import start.Launch
import start.SignIn

/** The test tab's jobs: create your own test, take a test. */
@RunWith(RobolectricTestRunner::class)
class TestJobsTest {
    @After
    fun end() = Launch.end()

    private fun signedIn(): LandingActivity = SignIn.home()

    private lateinit var app: LandingActivity

    /** Opens the test tab from home (the bottom bar's Test) and waits for its sections. */
    private fun testTab(activity: LandingActivity): TestFragment {
        app = activity
        Launch.await<MyHomeFragment>(activity, 15000)
        Launch.touch(app, activity.findViewById(R.id.navigation_test))
        val home = Launch.await<TestFragment>(activity, 15000)
        Launch.settle({ home.binding!!.rvItems.childCount > 1 }, 10000)
        return home
    }

    private fun find(view: View?, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Touches the view that shows the text, once it is on screen. */
    private fun tap(root: () -> View?, text: String) {
        Launch.settle({ find(root(), text) != null }, 10000)
        Launch.touch(app, find(root(), text) ?: throw AssertionError("no \"$text\" on screen: " + texts(root())))
    }

    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Scrolls the test tab's list to the card that shows the text and taps its tile that shows it (else its n-th tile); returns the tile's texts. */
    private fun tapTile(home: TestFragment, text: String, tile: Int = 0): List<String> {
        val list = home.binding!!.rvItems
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            Launch.settle(millis = 100)
            val row = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { find(it, text) != null } }
            val card = { row()?.let { tiles(it) } }
            card()?.scrollToPosition(tile) ?: continue
            Launch.settle({ card()?.findViewHolderForAdapterPosition(tile) != null })
            // The tile as it is now: the tab binds its tiles again as their timers tick.
            val view = {
                val tiles = card()!!
                (0 until tiles.childCount).map { tiles.getChildAt(it) }.firstOrNull { find(it, text) != null }
                    ?: tiles.findViewHolderForAdapterPosition(tile)!!.itemView.takeIf { it.isShown }
                    ?: generateSequence(find(row(), text)) { it.parent as? View }.first { clickable(it) != null }
            }
            val shown = texts(view())
            Launch.touch(app, clickable(view())!!)
            return shown
        }
        throw AssertionError("no \"$text\" in the test tab: " + texts(list))
    }

    /** The texts of the test tab's cards, the list scrolled to each. */
    private fun cards(list: RecyclerView) = (0 until list.adapter!!.itemCount).flatMap { list.scrollToPosition(it); Launch.settle(millis = 100); texts(list) }

    private fun tiles(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { tiles(view.getChildAt(it)) }
        else -> null
    }

    private fun clickable(view: View): View? = when {
        view.hasOnClickListeners() -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { clickable(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun testTabAndCreateYourOwnTest() {
        val activity = signedIn()
        val home = testTab(activity)
        // Asha learns for Class 10: her tab and her own test's subjects hold none of JEE's (Physics).
        val tab = cards(home.binding!!.rvItems)
        assertTrue(tab.toString(), "Chapter tests" in tab && "Physics" !in tab)
        tapTile(home, "Create own test")
        val subjects = Launch.await<SelectSubjectsFragment>(activity)
        Launch.settle({ find(subjects.view, "Science") != null })
        assertTrue(texts(subjects.view).toString(), "Physics" !in texts(subjects.view))
        tap({ subjects.view }, "Science")
        Launch.touch(app, subjects.binding!!.actionButton)
        val chapters = Launch.await<SelectChaptersFragment>(activity)
        tap({ chapters.view }, "Science")
        tap({ chapters.view }, "Electricity")
        Launch.touch(app, chapters.binding!!.tertiaryButton)
        val settings = Launch.await<SelectConfigurationsFragment>(activity)
        Launch.touch(app, settings.binding!!.actionButtonSecondary)
        // The test is made: its summary reads its name and subject.
        val summary = Launch.await<TestSummaryFragment>(activity, 10000)
        val made = { find(summary.view, "My test") != null && find(summary.view, "Science") != null }
        Launch.settle(made, 5000)
        assertTrue(texts(summary.view).toString(), made())
    }

    @Test
    fun takeATest() {
        // Tara (Class 10) takes the Science full test, so that Asha's tests stay untaken for the other jobs.
        val activity = SignIn.home("9000000005")
        val home = testTab(activity)
        // The tab's sections are headed in words, and a test's tile shows its subject.
        assertTrue(tapTile(home, "Full tests").contains("Science"))
        var summary = Launch.await<TestSummaryFragment>(activity, 10000)
        Launch.settle()
        Launch.touch(app, summary.binding!!.btnTakeTest)
        // Asha's trial has ended: the test stays behind the subscription check, which opens the access-ended page.
        Launch.await<AccessEndedFragment>(activity, 10000)
        assertNull(shadowOf(activity).nextStartedActivity)

        // Behind the check: back on the summary, the test starts as the check's other branch starts it for a
        // paid learner (TestSummaryFragment.onTakeTestClick): the summary's own launcher with the summary's test,
        // its test view model and its navigation. The app does the rest, and the learner's taps.
        Launch.current(activity).onBackPressedDispatcher.onBackPressed()
        Launch.settle()
        summary = Launch.await<TestSummaryFragment>(activity, 10000)
        val content = summary.viewModel!!.selectedContentData.value!!
        startBehindTheCheck(summary)
        // A fresh test opens its instructions; the learner agrees to them and starts, which opens the test screen.
        val instructions = Launch.await<FiberTestInstructionFragment>(activity, 10000)
        Launch.settle({ find(instructions.view, "100%") != null })
        // Its About tab shows the test's quality score, the share of its chapters' topics that it covers.
        assertTrue(texts(instructions.view).toString(), texts(instructions.view).containsAll(listOf(content.title!!, "100%")))
        // Its About list counts the test's sections (the stand-in's test has one, its subject). With Robolectric's
        // legacy text sizes the list gets no height on this screen, so its rows are read from the list's adapter.
        val about = (tiles(instructions.requireView())!!.adapter as AboutInstructionsAdapter).items
        assertTrue(about.toString(), instructions.getString(R.string.total_sections_of_this_test, "1") in about)
        Launch.touch(app, instructions.binding!!.labelText)
        Launch.touch(app, instructions.binding!!.titleText)
        val intent = shadowOf(Launch.current(activity)).nextStartedActivity
        assertEquals(TestActivity::class.java.name, intent.component?.className)
        assertEquals(content.bundleId, intent.getStringExtra("test_code"))
        val landing = Launch.covered(activity)
        // The test screen asks for the test's state, makes its session and shows its paper's first question, from the stand-in.
        val test = Robolectric.buildActivity(TestActivity::class.java, intent).setup().get()
        Launch.settle({ test.testQuestionFragment?.view != null }, 15000)
        val page = shadowOf(test.testQuestionFragment!!.binding!!.testWebView)
        // The question is a web page, which Robolectric doesn't run: the test calls the page's bridge as its taps do.
        val bridge = page.getJavascriptInterface("CommonAndroidAPI") as JavascriptBridge
        bridge.setComponentLoaded()
        shows(page, "q-101")
        assertTrue(page.lastEvaluatedJavascript.contains("The focal length of a concave mirror"))
        // A right answer, a wrong one, a question saved with none (skipped) and a right one, each by "save and next".
        for ((code, answer) in listOf("q-101" to "b", "q-102" to "c", "q-103" to null, "q-104" to "c")) {
            shows(page, code)
            answer?.let { bridge.selectAnswer(it) }
            Launch.touch(app, test.binding.descriptionText)
            Launch.settle()
        }
        // Submit, confirm in the summary dialog, then the submitted dialog's button leaves for the feedback.
        Launch.touch(app, test.binding.actionText)
        // The summary dialog counts the three answered (its layout's valueD) and the one skipped (not answered, valueC).
        val counts = dialog(test, "test_submit_dialog").submitLightBinding!!
        assertEquals(listOf("3", "1"), listOf(counts.valueD.text.toString(), counts.valueC.text.toString()))
        Launch.touch(app, counts.headerText)
        val submitted = dialog(test, "test_submited_dialog")
        assertTrue(texts(submitted.view).toString(), texts(submitted.view).contains(submitted.getString(R.string.test_submit_successfull)))
        Launch.touch(app, submitted.submitLightBinding!!.titleText)
        assertTrue(test.isFinishing)
        landing.restart().resume()

        // The test-feedback job: back from the instructions and the summary, the test tab opens the test's feedback,
        // the stand-in's marking of the answers the app sent.
        Launch.current(activity).onBackPressedDispatcher.onBackPressed()
        Launch.settle()
        Launch.current(activity).onBackPressedDispatcher.onBackPressed()
        val feedback = Launch.await<TestFeedbackFragment>(activity, 10000)
        Launch.settle({ feedback.successCount + feedback.errorCount >= TestFeedbackFragment.LOAD_COUNT }, 10000)
        assertEquals(0, feedback.errorCount)
        assertEquals("4", feedback.questionCount)
        assertEquals("1", feedback.binding!!.positiveBehaviourCount.text.toString())
        assertEquals(View.VISIBLE, feedback.binding!!.resultGroup.visibility)
        // The stand-in's marking of the answers sent: +4 for each right one, -1 for the wrong one, 0 for the skip, of 16.
        assertEquals("7", feedback.binding!!.currentValue.text.toString())
        assertEquals("16", feedback.binding!!.potentialValue.text.toString())
        // Its score card opens the score's detail, which shows the same score.
        Launch.touch(app, feedback.binding!!.cvDoubleScore)
        val detail = Launch.await<TestFBDetailFragment>(activity)
        Launch.settle()
        assertEquals("7", detail.binding!!.viewHolderFirst.actionText.text.toString())
        assertEquals("16", detail.binding!!.viewHolderFirst.titleText.text.toString())
        // Back on the feedback, each card reads in words, whole on screen once scrolled to.
        Launch.current(activity).onBackPressedDispatcher.onBackPressed()
        val feedbackCards = Launch.await<TestFeedbackFragment>(activity)
        Launch.settle({ feedbackCards.binding?.negativeBehaviourCount?.text.toString() == "2" }, 10000)
        val words = with(feedbackCards.binding!!) { listOf(cvDoubleScore, cvQuestionAnalysis, cvAvgTimeTaken, topSkillCard, cvStrengthAnalysis,
            cvWeaknessAnalysis, cvSincerityScorePositive, cvSincerityScoreNegative) }.map { card ->
            Launch.scrollTo(card)
            assertTrue(texts(card).toString(), Launch.onScreen(card))
            texts(card).filter { it.isNotBlank() }
        }
        assertEquals(listOf(listOf("Score", feedbackCards.getString(R.string.your_ncurrent_nscore), "7", "Your potential score with Achieve", "16"), listOf("Question analysis"),
            listOf("Average time spent", "Per question", feedbackCards.binding!!.minutesPerQuestion.text.toString(), "minutes"), listOf("Your top skill"),
            listOf("Strength", "Chapters you got right"), listOf("Weakness", "Chapters you got wrong"),
            listOf("Understand my positive behavior", "Behaviour", "1"), listOf("Understand my negative behavior", "Behaviours", "2")), words)
        // The question-wise analysis opens its detail: its attempt buttons count the 2 right, the 1 wrong and the 1 left, split by time.
        tap({ feedbackCards.view }, "Question analysis")
        val analysis = Launch.await<TestFBDetailFragment>(activity)
        Launch.settle()
        fun count(kind: Int) = texts(analysis.view).firstNotNullOfOrNull { Regex("(\\d+) " + analysis.getString(kind)).matchEntire(it) }
            ?.groupValues?.get(1)?.toInt() ?: throw AssertionError("no count of ${analysis.getString(kind)}: " + texts(analysis.view))
        val kinds = listOf(listOf(R.string.perfect_attempts, R.string.too_fast_correct_attempts, R.string.overtime_correct_attempts),
            listOf(R.string.incorrect_attempts, R.string.wasted_attempts, R.string.overtime_incorrect_attempts),
            listOf(R.string.intime_unattempted, R.string.overtime_unattempted))
        assertEquals(listOf(4, 2, 1, 1), listOf(count(R.string.all_attempts)) + kinds.map { it.sumOf { kind -> count(kind) } })
        // A button with a count opens that kind's questions: the list page, loaded (the page's bridge call), lists as many.
        val kind = kinds.flatten().first { count(it) > 0 }
        val counted = count(kind)
        tap({ analysis.view }, "$counted ${analysis.getString(kind)}")
        val questions = Launch.await<TestFBQuestionsFragment>(activity)
        val listPage = shadowOf(questions.binding!!.webView)
        (listPage.getJavascriptInterface("CommonAndroidAPI") as WebBridge).setComponentLoaded()
        Launch.settle({ listPage.lastEvaluatedJavascript.orEmpty().contains("setQuestionList") }, 5000)
        val listed = JsonParser.parseString(listPage.lastEvaluatedJavascript.substringAfter("setQuestionList(").removeSuffix(")")).asJsonArray
        assertEquals(counted, listed.size())
        // Back on the feedback, the strength card opens the chapters' analysis, whose chapters you got right open their
        // list: Electricity, with her one answer right (its other question left), where Light holds her wrong one.
        repeat(2) { Launch.current(activity).onBackPressedDispatcher.onBackPressed(); Launch.settle() }
        Launch.touch(app, Launch.await<TestFeedbackFragment>(activity).binding!!.cvStrengthAnalysis)
        val strength = Launch.await<TestFBDetailFragment>(activity)
        tap({ strength.view }, strength.getString(R.string.chapters_you_got_right))
        val chapters = Launch.await<TestCwaFragment>(activity).binding!!.chaptersRecyclerView
        Launch.settle({ chapters.childCount > 0 })
        assertTrue(Launch.onScreen(chapters.getChildAt(0)))
        assertEquals(listOf("Electricity", "1 of 1 answers", "Total questions: 2"), texts(chapters).filter { it.isNotBlank() })
        // Back on the test tab, the finished test's card is headed as the others are.
        repeat(3) { Launch.current(activity).onBackPressedDispatcher.onBackPressed(); Launch.settle() }
        val list = Launch.await<TestFragment>(activity).binding!!.rvItems
        Launch.settle({ "Finished tests" in cards(list) }, 10000)
        assertTrue(cards(list).toString(), "Finished tests" in cards(list))
    }

    /** Waits for the question page to be handed the question [code] (its bridge's last call), and checks it was. */
    private fun shows(page: ShadowWebView, code: String) {
        Launch.settle({ page.lastEvaluatedJavascript.orEmpty().contains("\"code\":\"$code\"") }, 5000)
        assertTrue(code, page.lastEvaluatedJavascript.orEmpty().contains("\"code\":\"$code\""))
    }

    /** The test screen's dialog under [tag], once it shows. */
    private fun dialog(test: FragmentActivity, tag: String): TestCustomScreenDialog {
        Launch.settle({ test.supportFragmentManager.findFragmentByTag(tag) != null }, 10000)
        return test.supportFragmentManager.findFragmentByTag(tag) as TestCustomScreenDialog
    }

    /** Starts the summary's test behind the subscription check, as takeATest does (the check's other branch for a paid learner). */
    private fun startBehindTheCheck(summary: TestSummaryFragment) {
        val content = summary.viewModel!!.selectedContentData.value!!
        summary.testHandlerHelperClass.launchTest(summary.requireContext(), content.xpath, content.bundleId!!, content.title!!,
            Gson().toJson(content), null, false, false, "", viewModel = summary.testActivityViewModel, owner = summary,
            version = summary.sessionVersion) { destination, bundle ->
            bundle.putString("version", summary.sessionVersion)
            summary.navigateToScreen(destination, bundle)
        }
    }

    @Test
    fun resumeATest() {
        // Tara begins Light: chapter test (no other test takes it) in the test screen and leaves it.
        val activity = SignIn.home("9000000005")
        tapTile(testTab(activity), "Chapter tests")
        var summary = Launch.await<TestSummaryFragment>(activity, 10000)
        Launch.settle({ find(summary.view, "Light: chapter test") != null })
        startBehindTheCheck(summary)
        val instructions = Launch.await<FiberTestInstructionFragment>(activity, 10000)
        Launch.touch(app, instructions.binding!!.labelText)
        Launch.touch(app, instructions.binding!!.titleText)
        val landing = Launch.covered(activity)
        val begun = Robolectric.buildActivity(TestActivity::class.java, shadowOf(Launch.current(activity)).nextStartedActivity).setup().get()
        Launch.settle({ begun.testQuestionFragment?.view != null }, 15000)
        // Back, as the device's key, leaves the test screen unsubmitted.
        repeat(3) { if (!begun.isFinishing) begun.onBackPressed(); Launch.settle(millis = 300) }
        assertTrue(begun.isFinishing)
        landing.restart().resume()
        Launch.current(activity).onBackPressedDispatcher.onBackPressed()
        summary = Launch.await<TestSummaryFragment>(activity, 10000)
        val resume = summary.getString(R.string.test_status_started)
        Launch.settle({ summary.binding?.btnTakeTest?.text.toString() == resume })
        assertEquals(resume, summary.binding!!.btnTakeTest.text.toString())

        // Started again, the begun test opens in the light-mode test screen, which loads its session and paper.
        startBehindTheCheck(summary)
        Launch.settle({ shadowOf(activity).peekNextStartedActivity() != null })
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(LightModeTestActivity::class.java.name, intent.component?.className)
        val test = Robolectric.buildActivity(LightModeTestActivity::class.java, intent).setup().get()
        Launch.settle({ test.questionFragment?.view != null }, 15000)
        val page = shadowOf(test.questionFragment!!.binding!!.webView)
        val bridge = page.getJavascriptInterface("CommonAndroidAPI") as jsbridge.JavascriptBridge
        bridge.setComponentLoaded()
        shows(page, "q-101")
        assertTrue(page.lastEvaluatedJavascript.contains("The focal length of a concave mirror"))
        // The palette lists the paper's questions; each control reads its word and is whole on screen.
        val palette = test.binding.listView
        assertEquals(listOf("q-101", "q-102"), (palette.adapter as QuestionSummaryAdapter2).questions.map { it.code })
        val controls = listOf(test.binding.scoreText, test.binding.subtitleText, test.binding.valueText!!, test.binding.statusText, palette)
        assertTrue(controls.all { Launch.onScreen(it) } && palette.childCount == 2)
        assertEquals(listOf("Save and next", "Previous", "Mark for review", "Submit"), controls.take(4).map { (it as TextView).text.toString() })
        // The countdown shows the time left of the test's 10 minutes.
        val timeLeft = { Regex("00:0\\d:\\d\\d").matches(test.binding.valueText3.text) }
        Launch.settle(timeLeft)
        assertTrue(timeLeft() && Launch.onScreen(test.binding.valueText3))
        // An answer and Save and next move to q-102 and the palette's highlight with it, where Skip shows; Previous returns.
        bridge.selectAnswer("b")
        Launch.touch(test, test.binding.scoreText)
        shows(page, "q-102")
        Launch.settle({ palette.getChildAt(1).alpha > palette.getChildAt(0).alpha })
        assertTrue(palette.getChildAt(1).alpha > palette.getChildAt(0).alpha)
        assertTrue(Launch.onScreen(test.binding.skipButton) && (test.binding.skipButton as TextView).text.toString() == "Skip")
        Launch.touch(test, test.binding.subtitleText)
        shows(page, "q-101")

        // Submit: the summary dialog counts her answer (valueD) and the question left (valueC); confirming submits.
        Launch.touch(test, test.binding.statusText)
        val counts = dialog(test, "test_submit_dialog").submitLightBinding!!
        assertEquals(listOf("1", "1"), listOf(counts.valueD.text.toString(), counts.valueC.text.toString()))
        Launch.touch(test, counts.headerText)
        Launch.touch(test, dialog(test, "test_submited_dialog").submitLightBinding!!.titleText)
        assertTrue(test.isFinishing)
        // Back on the test tab, the feedback reads the stand-in's marking: q-101 right (+4), q-102 left, of 8.
        Launch.current(activity).onBackPressedDispatcher.onBackPressed()
        val feedback = Launch.await<TestFeedbackFragment>(activity, 10000)
        Launch.settle({ feedback.successCount + feedback.errorCount >= TestFeedbackFragment.LOAD_COUNT }, 10000)
        assertEquals(listOf("2", "4", "8"), listOf(feedback.questionCount, feedback.binding!!.currentValue.text.toString(),
            feedback.binding!!.potentialValue.text.toString()))
    }

    /** The light test's paper screen binds its line (viewLine), the view whose tap opens the filters. */
    @Test
    fun lightPaperLine() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val paper = DataBindingUtil.inflate<FilterSectionsBinding>(inflater, R.layout.fragment_light_view_paper, null, false)
        assertEquals(R.id.viewLine, paper.viewLine.id)
    }
}
