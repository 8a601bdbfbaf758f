package jobs

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.zalnonia.jioembibe.mobile.services.MyFirebaseMessagingService
import com.zalnonia.jioembibe.mobile.view.NotificationFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.home.view.MyHomeFragment
import com.zalnonia.jioembibe.mobile.LandingActivity
import com.zalnonia.jioembibe.mobile.embibeliveclasses.view.ELCDetailFragment
import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.zalnonia.jioembibe.stylekit.view.LiveClassWebViewActivity
import com.zalnonia.jioembibe.learn.view.LearnFragment
import com.zalnonia.jioembibe.learn.view.LearnSummaryFragment
import com.zalnonia.jioembibe.learn.view.VideoSummaryFragment
import com.zalnonia.jioembibe.mobile.achieve.view.AchieveSelectChaptersFragment
import com.zalnonia.jioembibe.mobile.achieve.view.GenerateDiagnosticFragment
import com.zalnonia.jioembibe.mobile.achieve.view.DiagnosticStepTwoFragment
import com.zalnonia.jioembibe.mobile.achieve.view.AchieveStep3Fragment
import com.zalnonia.jioembibe.mobile.achieve.view.AchieveJourneySummaryFragment
import com.zalnonia.jioembibe.test_migrated.view.activity.TestActivity
import com.zalnonia.jioembibe.test_migrated.view.fragment.fiber_tab.FiberTestInstructionFragment
import app.test2.TestCustomScreenDialog
import com.zalnonia.jioembibe.test.view.TestFeedbackFragment
import android.widget.ImageButton
import android.graphics.Bitmap
import android.graphics.Canvas
import java.text.SimpleDateFormat
import java.util.Calendar
import mi.JavascriptBridge
import com.zalnonia.jioembibe.mobile.view.AchieveHomeFragment
import com.zalnonia.jioembibe.mobile.view.SearchFragment
import com.zalnonia.jioembibe.practice.view.PracticeActivity
import androidx.fragment.app.FragmentActivity
import app.click2.AchieveJourneyMilestoneFragment
import app.achieve.listeners.SelectedSubjectAlertDialog
import app.webbridge.DialogActionListener
import app.elrazo.ElraZoDialog
import com.zalnonia.jioembibe.elrazo.data.remote.model.EmtapUnreadNotificationResponse
import com.zalnonia.jioembibe.elrazo.utils.EmtapUtil.ElraZoType
import com.zalnonia.jioembibe.elrazo.utils.connector.EmtapInAppNotificationHelper
import com.zalnonia.jioembibe.practice.view.PracticeFragment
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.monetisation.ui.accessended.AccessEndedFragment
import com.zalnonia.monetisation.ui.melsabex.fragment.MelsaBexFragment
import com.zalnonia.jioembibe.test.view.TestFragment
import android.net.Uri
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.Manifest
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import org.robolectric.shadows.ShadowSpeechRecognizer
import android.media.MediaMetadataRetriever
import android.widget.FrameLayout
import android.widget.TextView
import adapters2.LiveClassAdapter2
import app.home.carousel.LiveClassViewHolder
import com.google.gson.Gson
import com.zalnonia.jioembibe.common.domain.model.Content
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import app.notifications.UserSession
import com.yellowmessenger.ymchat.YellowBotWebviewFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import start.Launch
import start.Launch.touch
import start.SignIn
import java.net.URL

/** The main shell's jobs, from the start signed in: the tabs, Achieve, live classes, notifications, the chat bot and search. */
@RunWith(RobolectricTestRunner::class)
class MobileJobsTest {
    @After
    fun end() = Launch.end()

    /** Starts the app and signs in as Asha through its log-in screen (start.SignIn); the app then opens home. */
    private fun signedIn(): LandingActivity = SignIn.home()

    private fun main(activity: LandingActivity): MainFragment = Launch.await<MyHomeFragment>(activity, 15000).parentFragment!!.parentFragment as MainFragment

    @Test
    fun liveClassDetailsAndJoin() {
        val activity = signedIn()
        // The learn home's free live classes, at its end: the card of the recorded class, free to watch, opens its details.
        touch(activity, learnLiveClass(activity, "Mirrors and lenses, solved"))
        val details = Launch.await<ELCDetailFragment>(activity)
        Launch.settle({ details.sectionsAdapter != null })
        val join = details.binding!!.toolbar!!.ratingText!!
        assertEquals(activity.getString(R.string.watch_now), join.text.toString())
        // The header reads as a block: the class's title and its button each seen whole, apart.
        val title = details.binding!!.toolbar!!.footerText!!
        assertEquals("Mirrors and lenses, solved", title.text.toString())
        val at = { v: View -> Rect().also { v.getGlobalVisibleRect(it) } }
        assertTrue(Launch.onScreen(title) && Launch.onScreen(join) && !Rect.intersects(at(title), at(join)))
        // Its activity tabs, pre and post class, each read a word.
        assertTrue(listOf(details.binding!!.emptyText!!, details.binding!!.titleText!!).all { Launch.onScreen(it) && it.text.isNotBlank() })

        touch(activity, join)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(LiveClassWebViewActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.getStringExtra("content_url")!!.endsWith("/live/lc-1"))
        Robolectric.buildActivity(LiveClassWebViewActivity::class.java, opened).setup()
    }

    /** Live class "Notify me": a class card's button registers the learner for a class that starts in five minutes; its details then join it. */
    @Test
    fun liveClassNotifyMe() {
        val activity = signedIn()
        // The recorded class's details list more classes of its subject, among them the one that starts in five minutes (no other test registers for it).
        touch(activity, learnLiveClass(activity, "Mirrors and lenses, solved"))
        val list = Launch.await<ELCDetailFragment>(activity).binding!!.recyclerView!!
        val title = "Doubts on light, solved live"
        val notifyMe = activity.getString(R.string.liveclass_notify_me)
        val join = activity.getString(R.string.liveclass_join)
        val reads = { text: String -> card(list, title)?.let { c -> views(c).firstOrNull { it.isShown && it is TextView && it.text.toString() == text } } }
        Launch.settle({ reads(notifyMe) != null }, 10000)
        touch(activity, reads(notifyMe)!!)
        // Registered, the details draw the class's card again with a button that joins; a tap on the card opens the class's details.
        Launch.settle({ reads(join) != null }, 10000)
        touch(activity, card(list, title)!!)
        val details = Launch.await<ELCDetailFragment>(activity)
        val button = { details.binding!!.toolbar!!.ratingText!! }
        Launch.settle({ details.binding!!.toolbar!!.footerText!!.text.toString() == title && button().text.toString() == join })
        assertEquals(title, details.binding!!.toolbar!!.footerText!!.text.toString())
        assertEquals(join, button().text.toString())

        touch(activity, button())
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(LiveClassWebViewActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.getStringExtra("content_url")!!.endsWith("/live/lc-5"))
    }

    /** A class card drawn again for another class: a registered class still ahead shows its registered label, an unregistered one none. */
    @Test
    fun liveClassCardRebound() {
        val activity = Launch.app()
        val start = System.currentTimeMillis() + 24 * 60 * 60 * 1000L
        val classes = listOf("registered", "unregistered").map { Gson().fromJson("""{"id":"lc","studentStatus":"$it","startTime":$start}""", Content::class.java) }
        val adapter = LiveClassAdapter2(classes, null)
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0) as LiveClassViewHolder
        adapter.onBindViewHolder(holder, 0)
        assertEquals(View.VISIBLE, holder.binding.txtRegistered.visibility)
        adapter.onBindViewHolder(holder, 1)
        assertEquals(View.GONE, holder.binding.txtRegistered.visibility)
    }

    /** Opens the learn tab and gives the card of the free live class [title], in its section at the learn home's end. */
    private fun learnLiveClass(activity: LandingActivity, title: String): View {
        // A device keeps its network state as a sticky broadcast, which the learn home hears when it shows.
        org.robolectric.RuntimeEnvironment.getApplication().sendStickyBroadcast(Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION))
        touch(activity, main(activity).bottomNavigation!!.findViewById<View>(R.id.navigation_learn))
        val list = Launch.await<LearnFragment>(activity).binding!!.learnRecyclerView!!
        Launch.settle({ card(list, title) != null }, 15000)
        return card(list, title) ?: error("no card reads \"$title\"")
    }

    /** The card that reads [title] in one of [list]'s rows of cards, or null; scrolls on as a user would, the list to its end and each row a card along. */
    private fun card(list: RecyclerView, title: String): View? {
        val rows = views(list).filterIsInstance<RecyclerView>().filter { it !== list }.toList()
        rows.flatMap { row -> (0 until row.childCount).map(row::getChildAt) }
            .firstOrNull { c -> views(c).any { it.isShown && it is TextView && it.text.toString() == title } }?.let { return it }
        list.adapter?.let { list.scrollToPosition(it.itemCount - 1) }
        rows.forEach { row -> (row.layoutManager as? LinearLayoutManager)?.let { row.scrollToPosition(it.findLastVisibleItemPosition() + 1) } }
        return null
    }

    @Test
    fun notifications() {
        val activity = signedIn()
        // The top bar's bell opens the learner's notifications; a tap on one views its link.
        touch(activity, main(activity).binding!!.root.findViewById<View>(R.id.iv_notification))
        Launch.await<NotificationFragment>(activity)
        tap(activity, "Anita Desai answers your questions on mirrors and lenses. Join the class.")
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(System.getProperty("app.server") + "/live/lc-5", link.dataString)

        // A push while the app runs: a notification whose tap opens the app, which views its link.
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", "Live class starting")
            putString("branch", "https://learnhub.example/live/lc-2")
        }))
        val posted = shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val tap = shadowOf(posted.contentIntent).savedIntent
        val opened = Robolectric.buildActivity(LandingActivity::class.java, tap).setup().get()
        val viewed = shadowOf(opened).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewed.action)
        assertEquals("https://learnhub.example/live/lc-2", viewed.dataString)
    }

    /** The shell's chat icon, back on Home from another tab, opens the bot, whose page (the stand-in's) gets the learner's payload; Back closes it. */
    @Test
    fun chatBot() {
        val activity = signedIn()
        val shell = main(activity)
        touch(activity, shell.bottomNavigation!!.findViewById<View>(R.id.navigation_learn))
        Launch.await<LearnFragment>(activity)
        touch(activity, shell.bottomNavigation!!.findViewById<View>(R.id.navigation_home))
        Launch.await<MyHomeFragment>(activity)
        val icon = shell.binding!!.root.findViewById<View>(R.id.imgZalnoniaChat)
        touch(activity, icon)
        Launch.settle({ activity.supportFragmentManager.fragments.any { it is YellowBotWebviewFragment } })
        val bot = activity.supportFragmentManager.fragments.filterIsInstance<YellowBotWebviewFragment>().single()
        val page = shadowOf(bot.view as WebView)
        Launch.settle({ page.lastLoadedUrl != null })
        val url = Uri.parse(page.lastLoadedUrl)
        assertTrue(url.toString().startsWith(System.getProperty("app.server") + "/ymchat/bot/"))
        val payload = JSONObject(url.getQueryParameter("payload")!!)
        assertEquals("student", payload.getString("account_type"))
        assertEquals(UserSession.examName, payload.getString("exam"))
        assertTrue(URL(url.toString()).readText().contains("Ask me anything about ${UserSession.examName}"))
        // A device's Back closes the bot, back on Home with the chat icon.
        activity.onBackPressedDispatcher.onBackPressed()
        Launch.settle({ !bot.isAdded })
        assertTrue(!bot.isAdded && Launch.chain(activity).any { it is MyHomeFragment } && Launch.onScreen(icon))
    }

    /** Practice tab: the learner's chapters are listed; a tap on one opens its summary, whose practice on the chapter opens its practice. */
    @Test
    fun practiceTab() {
        val activity = signedIn()
        touch(activity, main(activity).bottomNavigation!!.findViewById<View>(R.id.navigation_practice))
        var practice = Launch.await<PracticeFragment>(activity)
        val chapters = { tiles(practice.binding!!.practiceList!!) }
        Launch.settle({ chapters().isNotEmpty() }, 8000)
        assertEquals("Light: Reflection and Refraction", chapters().first().findViewById<TextView>(R.id.txt_AdName).text.toString())
        // Two chapters of two subjects, Science's first, each with a question of its own, back to the tab between them.
        val questionOf = mapOf("Light: Reflection and Refraction" to "concave mirror", "Quadratic Equations" to "The roots of")
        for ((name, question) in questionOf) {
            val tile = { chapters().firstOrNull { it.findViewById<TextView>(R.id.txt_AdName).text.toString() == name } }
            Launch.settle({ tile() != null }, 8000)
            touch(activity, tile()!!)
            val summary = Launch.await<LearnSummaryFragment>(activity)
            // The chapter's name heads its summary, whole on the first screen.
            val title = summary.binding!!.attemptQuality!!.txtHeroBannerName!!
            Launch.settle({ title.text.toString() == name })
            assertTrue(name, Launch.onScreen(title))
            // The summary's "Practice on this chapter" card, the list scrolled to it, lists the chapter's practice.
            val list = summary.binding!!.learnSummary
            fun practiceTile(): View? = (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
                list.scrollToPosition(position); Launch.settle(millis = 100)
                (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.header)?.text?.toString() == "Practice on this chapter" }
                    ?.let { card -> views(card).firstOrNull { it.hasOnClickListeners() && views(it).any { t -> t is TextView && t.text.toString() == name } } }
            }
            Launch.settle({ practiceTile() != null }, 10000)
            // Asha's trial has ended: the practice stays behind the subscription check, which opens the access-ended page.
            touch(activity, practiceTile()!!)
            Launch.await<AccessEndedFragment>(activity)
            assertEquals(null, shadowOf(activity).nextStartedActivity)
            // Behind the check, as its passing branch goes on: the practice screen with the chapter the tile holds, whose
            // page (a web view, which Robolectric doesn't run) lists the chapter's questions and no other chapter's.
            val chapter = summary.sectionAdapter!!.sections.first { it.viewId == 5 }.sections!!.first()
            val intent = Intent(activity, PracticeActivity::class.java).putExtra("summary_page_data", Utils.helper.toJson(chapter)).putExtra("source", "learn_summary")
            val screen = Robolectric.buildActivity(PracticeActivity::class.java, intent).setup().get()
            val page = shadowOf(screen.findViewById<WebView>(R.id.webView)).lastLoadedUrl
            val questions = URL(page).readText()
            assertEquals(questions, listOf(question), questionOf.values.filter { it in questions })
            repeat(2) { Launch.current(activity).onBackPressedDispatcher.onBackPressed(); Launch.settle() }
            practice = Launch.await<PracticeFragment>(activity)
            // Back on the tab, the shell's toolbar shows again: Profile, Notifications and Search.
            val shell = Launch.await<MainFragment>(activity).requireView()
            for (control in listOf(R.id.img_HeroBannerAvatar, R.id.iv_notification, R.id.search))
                assertTrue(Launch.onScreen(shell.findViewById(control)))
        }
    }

    /** The clickable cards of a list's rows that name a chapter. */
    private fun tiles(view: View): List<View> = when {
        view.hasOnClickListeners() && view.findViewById<TextView>(R.id.txt_AdName)?.text?.isNotEmpty() == true -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { tiles(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Bottom-navigation shell: a tap on each tab opens its screen and checks the tab; the tab bar shows on every tab, Learn's too. */
    @Test
    fun bottomNavigationShell() {
        val activity = signedIn()
        val shell = main(activity)
        // A tap on each tab, where the bar shows it, opens its screen; Learn and on, back to Learn, Home, the start tab, last.
        val tabs = listOf(R.id.navigation_learn to LearnFragment::class.java, R.id.navigation_test to TestFragment::class.java, R.id.navigation_learn to LearnFragment::class.java,
            R.id.navigation_practice to PracticeFragment::class.java, R.id.navigation_achieve to AchieveHomeFragment::class.java, R.id.navigation_home to MyHomeFragment::class.java)
        for ((tab, screen) in tabs) {
            val item = shell.bottomNavigation!!.findViewById<View>(tab)
            assertTrue(activity.resources.getResourceEntryName(tab), item.isShown)
            touch(activity, item)
            Launch.settle({ Launch.chain(activity).any { screen.isInstance(it) } })
            assertTrue(screen.simpleName, Launch.chain(activity).any { screen.isInstance(it) })
            assertEquals(tab, shell.bottomNavigation!!.selectedItemId)
        }
        assertTrue(shell.bottomNavigation!!.isShown)
        // The floating Explore plans opens the plans, which hide it; back on the home it shows again.
        touch(activity, activity.getString(R.string.explore_plans))
        Launch.await<MelsaBexFragment>(activity)
        Launch.current(activity).onBackPressedDispatcher.onBackPressed()
        Launch.await<MyHomeFragment>(activity)
        touch(activity, activity.getString(R.string.explore_plans))
        Launch.await<MelsaBexFragment>(activity)
    }

    /** Achieve journey: the tab's new-journey card, a chapter chosen and the test made of it, whose screen shows the test's tile; the plan made, its card on the home opens its summary. */
    @Test
    fun achieveJourney() {
        val activity = signedIn()
        val shell = main(activity)
        touch(activity, shell.bottomNavigation!!.findViewById<View>(R.id.navigation_achieve))
        Launch.await<AchieveHomeFragment>(activity)
        tap(activity, activity.getString(R.string.start_new_journey))
        Launch.await<AchieveSelectChaptersFragment>(activity)
        // A finger's taps: the subject opens its chapters, and a chapter is chosen.
        touch(activity, "Science")
        touch(activity, "Light: Reflection and Refraction")
        // The back control, the title, the subject, the chosen chapter and Continue read one under another, whole on the screen.
        val order = listOf(activity.getString(R.string.back), activity.getString(R.string.select_your_syllabus_to_ace, "Class 10"),
            "Science", "Light: Reflection and Refraction", activity.getString(R.string.continue_)).map { onScreen(activity, it) }
        order.zipWithNext { above, below -> assertTrue("$above over $below", above.bottom <= below.top) }
        // Robolectric has no media decoder: the size a device reads from the diagnostic's video file.
        val video = DataSource.toDataSource(activity, Uri.parse("android.resource://${activity.packageName}/${R.raw.initialization_scene}"))
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280")
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720")
        tap(activity, activity.getString(R.string.continue_))
        // The diagnostic video plays while the test is made; its tiles then open the diagnostic's screen.
        val diagnostic = Launch.await<GenerateDiagnosticFragment>(activity, 15000)
        Launch.settle({ diagnostic.diagnosticTests != null })
        assertEquals("Diagnostic: Light: Reflection and Refraction", diagnostic.binding!!.tvAchievementHeading!!.text.toString())
        assertEquals(activity.getString(R.string.start), diagnostic.binding!!.tvUserName!!.text.toString())
        // Start opens the test's instructions; agreed to and started, the test screen covers the app, which a device stops.
        touch(activity, diagnostic.binding!!.tvUserName!!)
        val instructions = Launch.await<FiberTestInstructionFragment>(activity, 10000)
        Launch.settle()
        Launch.touch(activity, instructions.binding!!.labelText)
        Launch.touch(activity, instructions.binding!!.titleText)
        val landing = Launch.covered(activity)
        val test = Robolectric.buildActivity(TestActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        Launch.settle({ test.testQuestionFragment?.view != null }, 15000)
        (shadowOf(test.testQuestionFragment!!.binding!!.testWebView).getJavascriptInterface("CommonAndroidAPI") as JavascriptBridge).setComponentLoaded()
        // Submit, confirm, and the submitted dialog's button: the test screen closes and the app comes back.
        fun dialog(tag: String) = Launch.settle({ test.supportFragmentManager.findFragmentByTag(tag) != null })
            .let { test.supportFragmentManager.findFragmentByTag(tag) as TestCustomScreenDialog }
        Launch.touch(test, test.binding.actionText)
        Launch.touch(test, dialog("test_submit_dialog").submitLightBinding!!.headerText)
        Launch.touch(test, dialog("test_submited_dialog").submitLightBinding!!.titleText)
        assertTrue(test.isFinishing)
        landing.restart().resume()
        // The instructions ask the test's state again; back from them, the diagnostic goes on to step two, planning the targets.
        Launch.settle()
        Launch.current(activity).onBackPressedDispatcher.onBackPressed()
        val step2 = Launch.await<DiagnosticStepTwoFragment>(activity)
        Launch.settle({ step2.optionStates.isNotEmpty() })
        val b = step2.binding!!
        // The form's words and the controls, each whole on screen once scrolled to.
        val controls = listOf(b.toolbar.targetHeader, b.counterBinding.headerText, b.counterBinding.minusCard, b.counterBinding.durationText,
            b.counterBinding.plusCard, b.headerLayout.primaryText, b.hintText, b.searchInput, b.dateText)
        controls.forEach { Launch.scrollTo(it); assertTrue("$it", Launch.onScreen(it)) }
        assertEquals(listOf("The grade you aim for", "Minutes a day", "30 min", "Name your journey", activity.getString(R.string.next)),
            listOf(b.toolbar.targetHeader, b.counterBinding.headerText, b.counterBinding.durationText, b.hintText, b.dateText).map { it.text.toString() })
        // A grade; + and − change the daily minutes.
        touch(activity, "A1")
        touch(activity, b.counterBinding.plusCard)
        assertEquals("45 min", b.counterBinding.durationText.text.toString())
        touch(activity, b.counterBinding.minusCard)
        assertEquals("30 min", b.counterBinding.durationText.text.toString())
        // The date opens the calendar: next month, whose second Tuesday a finger picks (clear of the buttons floating at the edge).
        touch(activity, b.headerLayout.contentLayout)
        Launch.scrollTo(b.calendarCard)
        Launch.touch(activity, views(b.calendar).filterIsInstance<ImageButton>().last { it.isShown })
        // The month pages slide as the screen's frames are drawn (Robolectric draws none): a second of frames.
        val frame = Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888))
        repeat(60) { b.calendar.rootView.draw(frame); Launch.settle(millis = 16) }
        val date = Calendar.getInstance().apply { add(Calendar.MONTH, 1); set(Calendar.DAY_OF_MONTH, 8) }
        while (date.get(Calendar.DAY_OF_WEEK) != Calendar.TUESDAY) date.add(Calendar.DATE, 1)
        val month = views(b.calendar).first { it.javaClass.simpleName == "SimpleMonthView" && Rect().let { r -> it.getGlobalVisibleRect(r) && r.width() == it.width } }
        val day = Rect().also { month.accessibilityNodeProvider!!.createAccessibilityNodeInfo(date.get(Calendar.DAY_OF_MONTH))!!.getBoundsInScreen(it) }
        Launch.touch(month.rootView, day.exactCenterX(), day.exactCenterY())
        assertEquals(SimpleDateFormat("d MMMM yyyy").format(date.time), b.headerLayout.primaryText.text.toString())
        b.searchInput.setText("My plan")
        // Next opens step three with the plan the stand-in made, under the name typed; its button opens the diagnostic's feedback.
        touch(activity, b.dateText)
        val step3 = Launch.await<AchieveStep3Fragment>(activity)
        Launch.settle({ step3.step3ResponseData != null })
        assertEquals("My plan", step3.binding!!.headerInclude!!.dateText!!.text.toString())
        // The plan's name, its three marks, its time and topics and its button lie one under another, each whole on screen once scrolled to.
        val card = step3.binding!!.headerInclude!!
        listOf(card.dateText, card.statPillOne.primaryText, card.statPillTwo.primaryText, card.statPillThree.primaryText, card.includeHeader.tvTime, card.includeHeader.tvData1, card.titleText)
            .onEach { Launch.scrollTo(it); assertTrue("${it.text}", it.text.isNotBlank() && Launch.onScreen(it)) }
            .map { Rect().also { r -> it.getDrawingRect(r); (step3.view as ViewGroup).offsetDescendantRectToMyCoords(it, r) } }
            .zipWithNext { above, below -> assertTrue("$above over $below", above.bottom <= below.top) }
        // Its marks (Present, Predicted, Achieved) each read a value; the close control reads its word, a finger's height.
        val marks = listOf(card.statPillOne, card.statPillTwo, card.statPillThree).map { it.secondaryText.text.toString() }
        assertTrue("$marks", marks.all { it.isNotBlank() })
        Launch.scrollTo(step3.binding!!.endIcon)
        onScreen(activity, activity.getString(R.string.close))
        assertTrue(step3.binding!!.endIcon.height >= 48 * activity.resources.displayMetrics.density)
        touch(activity, step3.binding!!.headerInclude!!.titleText!!)
        Launch.await<TestFeedbackFragment>(activity)
        // Back returns to step three, and Back there to the Achieve home with its tab bar, whose card of the journey reads its name and progress.
        Launch.current(activity).onBackPressedDispatcher.onBackPressed()
        Launch.await<AchieveStep3Fragment>(activity)
        Launch.current(activity).onBackPressedDispatcher.onBackPressed()
        Launch.await<AchieveHomeFragment>(activity)
        assertTrue(shell.bottomNavigation!!.isShown && shell.bottomNavigation!!.selectedItemId == R.id.navigation_achieve)
        val name = "My plan"
        Launch.settle({ reading(activity, name) != null })
        val progress = views(Launch.current(activity).window.decorView).first { it.isShown && it is TextView && it.text.startsWith("Continue part 1 of ") }
        Launch.scrollTo(progress)
        assertTrue(Launch.onScreen(progress) && reading(activity, name)!!.let { Launch.onScreen(it) })
        // The card opens the journey's summary with step three's marks; its Continue, and then its Back, lead back to the home.
        for (leave in listOf(R.string.continue_, R.string.back)) {
            Launch.settle({ reading(activity, name) != null })
            Launch.touch(activity, reading(activity, name)!!)
            val summary = Launch.await<AchieveJourneySummaryFragment>(activity).binding!!
            Launch.settle({ summary.digDeeper.tvGradeText.text.isNotBlank() })
            assertEquals(marks, listOf(summary.exploreAhead, summary.digDeeper, summary.detailDetailed).map { it.tvGradeText.text.toString() })
            listOf(R.string.present, R.string.predicted, R.string.achieved).forEach { onScreen(activity, activity.getString(it)) }
            touch(activity, activity.getString(leave))
            Launch.await<AchieveHomeFragment>(activity)
        }
    }

    private fun views(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    // The shell's search icon opens search.
    private fun openSearch(activity: LandingActivity): SearchFragment {
        touch(activity, main(activity).requireView().findViewById<View>(R.id.search))
        return Launch.await<SearchFragment>(activity)
    }

    private fun rows(search: SearchFragment) = views(search.binding!!.timeSpendList!!).filterIsInstance<TextView>().map { it.text.toString() }.toList()

    /** The result rows drawn whole within the window's visible frame, below the query field. */
    private fun rowsOnScreen(search: SearchFragment): List<String> {
        val query = Rect().also { search.binding!!.searchInput!!.getGlobalVisibleRect(it) }
        return views(search.binding!!.timeSpendList!!).filterIsInstance<TextView>().filter {
            Launch.onScreen(it) && Rect().also { row -> it.getGlobalVisibleRect(row) }.top >= query.bottom
        }.map { it.text.toString() }.toList()
    }

    /** The shown view that reads the text, if any. */
    private fun reading(activity: LandingActivity, text: String): View? =
        views(Launch.current(activity).window.decorView).firstOrNull { it.isShown && it is TextView && it.text.toString() == text }

    /** Where the shown view that reads the text lies, drawn whole within the window's visible frame. */
    private fun onScreen(activity: LandingActivity, text: String): Rect {
        val view = reading(activity, text) ?: error("nothing on screen reads \"$text\"")
        assertTrue("\"$text\" not whole on screen", Launch.onScreen(view))
        return Rect().also { view.getGlobalVisibleRect(it) }
    }

    /** A finger's tap on the text, once it is drawn whole on screen. */
    private fun touch(activity: LandingActivity, text: String) {
        Launch.settle({ reading(activity, text) != null }, 10000)
        onScreen(activity, text)
        Launch.touch(activity, reading(activity, text)!!)
    }

    /** Taps the shown view that reads the text (or the clickable view that holds it), once it is drawn. */
    private fun tap(activity: LandingActivity, text: String) {
        fun find(view: View): View? = when {
            view.isShown && view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        val shown = { find(Launch.current(activity).window.decorView) }
        Launch.settle({ shown() != null }, 10000)
        var view: View = shown() ?: error("nothing on screen reads \"$text\"")
        while (!view.isClickable && view.parent is View) view = view.parent as View
        touch(activity, view)
    }

    /** Achieve's milestone dialog and its failed-diagnostic dialog: turned with the device, the screen comes back without a crash, and each dialog, whose values the fragment manager can't restore, closes. */
    @Test
    fun achieveMilestoneRotates() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        AchieveJourneyMilestoneFragment(100, "practice", null, null, 4, object : AchieveJourneyMilestoneFragment.MilestoneListener {
            override fun onActionSelected(actionType: String, target: String) {}
        }).show(screen.get().supportFragmentManager, "MileStoneFragment")
        SelectedSubjectAlertDialog(object : DialogActionListener {
            override fun onAction(type: String, inputValue: String) {}
        }, "test_generation_failed").show(screen.get().supportFragmentManager, "SelectedSubjectAlertDialog")
        Launch.settle()
        screen.recreate()
        Launch.settle()
        assertNull(screen.get().supportFragmentManager.findFragmentByTag("MileStoneFragment"))
        assertNull(screen.get().supportFragmentManager.findFragmentByTag("SelectedSubjectAlertDialog"))
    }

    /** Achieve's milestone dialog given no stage (a step without its milestone) has no layout to show, so it closes. */
    @Test
    fun achieveMilestoneWithoutStageCloses() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        AchieveJourneyMilestoneFragment(40, "practice", null, null, 0, object : AchieveJourneyMilestoneFragment.MilestoneListener {
            override fun onActionSelected(actionType: String, target: String) {}
        }).show(screen.get().supportFragmentManager, "MileStoneFragment")
        Launch.settle()
        assertNull(screen.get().supportFragmentManager.findFragmentByTag("MileStoneFragment"))
    }

    /** An in-app message's dialog: turned with the device, the screen comes back without a crash, and the dialog, whose message the fragment manager can't restore, closes. */
    @Test
    fun inAppMessageRotates() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val message = Gson().fromJson("""{"success":true,"payload":{"id":"m1","message_details":{"title":"New tests","body":"Try one",
            "image":"","is_cancellable":true,"type":"HEADER","ctas":[{"name":"Open","deep_link":""}]}}}""", EmtapUnreadNotificationResponse::class.java)
        ElraZoDialog(ElraZoType.HEADER_NOTIFICATION, message, EmtapInAppNotificationHelper()).show(screen.get().supportFragmentManager, "ElraZo")
        Launch.settle()
        screen.recreate()
        Launch.settle()
        assertNull(screen.get().supportFragmentManager.findFragmentByTag("ElraZo"))
    }

    /** Search: a typed query, sent on the keyboard's search action, lists the server's results; a topic's row opens its summary. */
    @Test
    fun search() {
        val activity = signedIn()
        val search = openSearch(activity)
        search.binding!!.searchInput!!.setText("Ohm")
        search.binding!!.searchInput!!.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Launch.settle({ "Ohm's Law" in rows(search) })
        assertEquals(listOf("Ohm's Law", "Ohm's law by experiment", "Two 4 ohm resistors in parallel give"), rows(search))
        assertEquals(rows(search), rowsOnScreen(search))
        assertEquals(View.VISIBLE, search.binding!!.timeSpendList!!.visibility)
        var row: View = views(search.binding!!.timeSpendList!!).filterIsInstance<TextView>().first { it.text.toString() == "Ohm's Law" }
        while (!row.hasOnClickListeners()) row = row.parent as View
        touch(activity, row)
        val summary = Launch.await<LearnSummaryFragment>(activity)
        Launch.settle({ views(summary.requireView()).any { it is TextView && it.text.toString() == "Ohm's Law" } })
        assertEquals("Ohm's Law", summary.binding!!.attemptQuality!!.txtHeroBannerName!!.text.toString())
        // Back on the results, a second, third and fourth query on the same screen: each row reads its own result.
        Launch.current(activity).onBackPressedDispatcher.onBackPressed()
        Launch.settle({ Launch.shown(activity) is SearchFragment })
        // Each query's rows are on the first screen, below the query.
        for ((query, first) in listOf("quadratic" to "Quadratic Equations", "discriminant" to "The Discriminant", "mirror" to "Spherical Mirrors")) {
            search.binding!!.searchInput!!.setText(query)
            search.binding!!.searchInput!!.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            Launch.settle({ first in rows(search) })
            assertEquals(rows(search), rowsOnScreen(search))
        }
        val mirror = listOf("Spherical Mirrors", "How a concave mirror forms an image", "The focal length of a concave mirror of radius 20 cm is")
        assertEquals(mirror, rows(search))
        // The Videos tab searches the query again for its videos alone; All for every type again.
        touch(activity, activity.getString(R.string.videos))
        Launch.settle({ rows(search) == mirror.subList(1, 2) })
        assertEquals(mirror.subList(1, 2), rowsOnScreen(search))
        touch(activity, activity.getString(R.string.all))
        Launch.settle({ rows(search) == mirror })
        assertEquals(mirror, rowsOnScreen(search))
        // A video's row opens its summary.
        var videoRow: View = views(search.binding!!.timeSpendList!!).filterIsInstance<TextView>().first { it.text.toString() == mirror[1] }
        while (!videoRow.hasOnClickListeners()) videoRow = videoRow.parent as View
        touch(activity, videoRow)
        val video = Launch.await<VideoSummaryFragment>(activity)
        Launch.settle({ views(video.requireView()).any { it is TextView && it.text.toString() == mirror[1] } })
        assertTrue(views(video.requireView()).any { it is TextView && it.isShown && it.text.toString() == mirror[1] })
        // Back on the results, a topic's row opens its summary.
        Launch.current(activity).onBackPressedDispatcher.onBackPressed()
        Launch.settle({ Launch.shown(activity) is SearchFragment })
        var topicRow: View = views(search.binding!!.timeSpendList!!).filterIsInstance<TextView>().first { it.text.toString() == "Spherical Mirrors" }
        while (!topicRow.hasOnClickListeners()) topicRow = topicRow.parent as View
        touch(activity, topicRow)
        val topic = Launch.await<LearnSummaryFragment>(activity)
        Launch.settle({ topic.binding?.attemptQuality?.txtHeroBannerName?.text?.toString() == "Spherical Mirrors" })
        assertEquals("Spherical Mirrors", topic.binding!!.attemptQuality!!.txtHeroBannerName!!.text.toString())
        // Back, then the Home tab: the shell's toolbar shows again, and its bell opens the notifications.
        Launch.current(activity).onBackPressedDispatcher.onBackPressed()
        Launch.settle({ Launch.shown(activity) is SearchFragment })
        touch(activity, Launch.await<MainFragment>(activity).bottomNavigation!!.findViewById<View>(R.id.navigation_home))
        touch(activity, main(activity).binding!!.root.findViewById<View>(R.id.iv_notification))
        Launch.await<NotificationFragment>(activity)
    }

    /** Voice search: with the microphone allowed, the mic listens; what the recogniser hears is searched. */
    @Test
    fun voiceSearch() {
        val activity = signedIn()
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val search = openSearch(activity)
        touch(activity, search.binding!!.shadowIcon!!)
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.lastRecognizerIntent.action)
        recognizer.triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("lenses")) })
        Launch.settle({ "Convex lenses and the lens formula" in rows(search) })
        assertEquals("lenses", search.binding!!.searchInput!!.text.toString())
        assertEquals(listOf("Lenses", "Convex lenses and the lens formula"), rows(search))
        // The back arrow leaves search for the home.
        touch(activity, search.requireView().findViewById(R.id.iv_back))
        Launch.await<MyHomeFragment>(activity)
    }
}
