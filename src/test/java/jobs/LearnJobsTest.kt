package jobs

import android.content.Intent
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.platform.app.InstrumentationRegistry
import adapters2.SectionAdapter
import app.analytics4.SectionConfigHelper
import com.google.gson.Gson
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.stylekit.viewholder.filter.SearchFilterCardViewHolder
import com.zalnonia.homework.R
import com.yellowmessenger.ymchat.YellowBotWebviewFragment
import com.zalnonia.monetisation.ui.accessended.AccessEndedFragment
import com.zalnonia.jioembibe.home.view.AssignmentDetailsFragment
import com.zalnonia.jioembibe.home.view.MyHomeFragment
import com.zalnonia.jioembibe.home.view.UserBookmarkFragment
import com.zalnonia.jioembibe.home.view.UserBookmarkedQuestionFragment
import com.zalnonia.jioembibe.learn.topic.view.TopicSummaryFragment
import com.zalnonia.jioembibe.learn.view.BookSummaryFragment
import com.zalnonia.jioembibe.learn.view.BookTopicFragment
import com.zalnonia.jioembibe.learn.view.BookVideoSummaryFragment
import com.zalnonia.jioembibe.learn.view.VideoSummaryFragment
import com.zalnonia.jioembibe.learn.view.LearnFragment
import com.zalnonia.jioembibe.mobile.LandingActivity
import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.zalnonia.jioembibe.myschool.view.MySchoolClassesFragment
import com.zalnonia.jioembibe.myschool.view.MySchoolAssignmentFragment
import com.zalnonia.jioembibe.myschool.view.MySchoolFragment
import com.zalnonia.jioembibe.mobile.view.SearchFragment
import com.zalnonia.jioembibe.practice.view.CheatSheetFragment
import com.zalnonia.jioembibe.practice.view.PracticeActivity
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.stylekit.view.CooboActivity
import com.zalnonia.jioembibe.track.domain.TimelineItem
import com.zalnonia.jioembibe.track.domain.TimelineType
import com.zalnonia.jioembibe.track.view.TrackFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Launch
import start.SignIn
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LearnJobsTest {
    @After
    fun end() = Launch.end()

    // Signs in as Asha through the app's log-in screen (start.SignIn).
    private fun signedIn(): LandingActivity = SignIn.home()

    // Once signed in the shell opens on its Home tab.
    private fun main(activity: LandingActivity): MainFragment {
        Launch.await<MyHomeFragment>(activity, 10000)
        return activity.supportFragmentManager.findFragmentById(R.id.navMainFragment)!!.childFragmentManager.primaryNavigationFragment as MainFragment
    }

    private fun views(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    private fun shown(root: View, text: String) = views(root).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }

    // A tap on a view lands on the nearest of it and its parents that listens for clicks.
    private fun tap(activity: LandingActivity, view: View) {
        var target = view
        while (!target.hasOnClickListeners()) target = target.parent as View
        Launch.touch(activity, target)
    }

    // The first tile of the learn list's card whose header is [header] (the list scrolled to it): the part of it that takes a tap.
    private fun tile(list: RecyclerView, header: String): View? {
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            Launch.settle(millis = 100)
            val card = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { card -> views(card).any { it.id == R.id.header && (it as TextView).text.toString() == header } } ?: continue
            return views(card).filterIsInstance<RecyclerView>().firstOrNull { it.childCount > 0 }?.getChildAt(0)?.let { views(it).firstOrNull { v -> v.hasOnClickListeners() } }
        }
        return null
    }

    // From the learn list, the subject's book card opens its book's table of contents, which lists its chapters under its header.
    private fun openBook(activity: LandingActivity, subject: String, title: String, author: String, chapter: String, topic: String, video: String) {
        val list = Launch.await<LearnFragment>(activity).binding!!.learnRecyclerView
        Launch.settle({ tile(list, subject) != null }, 15000)
        tap(activity, tile(list, subject)!!)
        val toc = Launch.await<BookSummaryFragment>(activity)
        Launch.settle({ shown(toc.requireView(), chapter) != null })
        assertEquals(title, toc.binding!!.titleText.text.toString())
        assertEquals(listOf(title, author, subject), listOf(toc.binding!!.bookmarkIcon.textView, toc.requireView().findViewById<TextView>(R.id.txt_author),
            toc.requireView().findViewById<TextView>(R.id.txt_BookHeader_Subject)).map { it.text.toString() })
        // A chapter is behind the subscription check, which Asha's ended trial meets: its tap opens access-ended.
        tap(activity, shown(toc.requireView(), chapter)!!)
        val ended = Launch.await<AccessEndedFragment>(activity)
        // Behind the check, as its passing branch goes on: the chapter's topics open with the bundle the app built
        // (where a store opens, from the cache that the chapter's tap filled).
        toc.navigateToScreen("bookTopicSummary", ended.requireArguments())
        val topics = Launch.await<BookTopicFragment>(activity)
        // The chapter's first topic, numbered under it: its tap opens the topic's video summary, headed by the topic.
        Launch.settle({ shown(topics.requireView(), "1.1. $topic") != null })
        tap(activity, shown(topics.requireView(), "1.1. $topic")!!)
        Launch.settle(millis = 1500)
        val summary = Launch.await<BookVideoSummaryFragment>(activity)
        Launch.settle({ summary.binding?.bookSectionHeader?.tvHeader?.text?.toString() == topic })
        assertEquals(topic, summary.binding!!.bookSectionHeader!!.tvHeader!!.text.toString())
        // It lists the topic's videos; a video's tap meets the subscription check, which opens access-ended.
        Launch.settle({ shown(summary.requireView(), video)?.isShown == true }, 8000)
        tap(activity, shown(summary.requireView(), video)!!)
        Launch.await<AccessEndedFragment>(activity)
        // Back to the contents, whose app bar's back arrow leads back to the learn list.
        while (Launch.shown(activity) !is BookSummaryFragment) { Launch.current(activity).onBackPressedDispatcher.onBackPressed(); Launch.settle(millis = 500) }
        tap(activity, Launch.await<BookSummaryFragment>(activity).requireView().findViewById(R.id.back_arrow))
        assertTrue(Launch.chain(activity).toString(), Launch.shown(activity) is LearnFragment)
    }

    @Test
    fun learnTab() {
        // A device keeps its network state as a sticky broadcast, which the learn home hears when it shows.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        val activity = signedIn()
        tap(activity, main(activity).bottomNavigation!!.findViewById<View>(R.id.navigation_learn))
        openBook(activity, "Science", "Science for Class 10", "School Science Board", "1. Light: Reflection and Refraction", "Spherical Mirrors",
            "How a concave mirror forms an image")
        openBook(activity, "Mathematics", "Mathematics for Class 10", "School Maths Board", "1. Quadratic Equations", "Roots of a Quadratic",
            "Solving quadratics by factorising")
        // The subject's video card: a video's tile opens its summary.
        val list = Launch.await<LearnFragment>(activity).binding!!.learnRecyclerView
        Launch.settle({ tile(list, "Science videos") != null })
        tap(activity, tile(list, "Science videos")!!)
        val video = Launch.await<VideoSummaryFragment>(activity)
        Launch.settle({ shown(video.requireView(), "How a concave mirror forms an image") != null })
        assertNotNull(shown(video.requireView(), "How a concave mirror forms an image"))
        // Its play control meets the subscription check, which opens access-ended; back returns to the summary.
        tap(activity, video.requireView().findViewById(R.id.ivBack))
        Launch.await<AccessEndedFragment>(activity)
        Launch.current(activity).onBackPressedDispatcher.onBackPressed()
        Launch.await<VideoSummaryFragment>(activity)
        // The access-ended page hid the shell's chat icon; back on Home it shows again, and a touch opens the bot.
        Launch.current(activity).onBackPressedDispatcher.onBackPressed()
        tap(activity, Launch.await<MainFragment>(activity).bottomNavigation!!.findViewById<View>(R.id.navigation_home))
        val chat = main(activity).binding!!.root.findViewById<View>(R.id.imgZalnoniaChat)
        assertTrue(Launch.onScreen(chat))
        tap(activity, chat)
        assertTrue(activity.supportFragmentManager.fragments.any { it is YellowBotWebviewFragment })
    }

    /** A section of search filters draws its card: its name over a row of its filters' chips. */
    @Test
    fun searchFilterSection() {
        val activity = Launch.app()
        val filters = Section(content = listOf(Gson().fromJson("""{"type":"search_filter"}""", Content::class.java)),
            contentSectionType = "SEARCH_FILTER", sectionName = "Filters", searchFilter = mutableListOf("Videos", "Books"))
        val adapter = SectionAdapter(activity, listOf(filters))
        val holder = adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        assertEquals("Filters", holder.itemView.findViewById<TextView>(R.id.header).text.toString())
        assertEquals(1, (holder as SearchFilterCardViewHolder).recyclerView.adapter!!.itemCount)
    }

    /** A big-book section's taps are counted under the big books' reference, not the books sections'. */
    @Test
    fun bigBookSectionReference() {
        assertEquals("BigBook", SectionConfigHelper.mapSectionType("ZALNONIA_BIG_BOOKS"))
    }

    // Search, from the shell's search icon: the query sent on the keyboard's search action, then a tap on the result that reads [result].
    private fun search(activity: LandingActivity, query: String, result: String) {
        tap(activity, main(activity).requireView().findViewById<View>(R.id.search))
        val input = Launch.await<SearchFragment>(activity).binding!!.searchInput!!
        input.setText(query)
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        tap(activity, result)
    }

    // Taps the text once the screen shows it.
    private fun tap(activity: LandingActivity, text: String) {
        val root = { Launch.current(activity).window.decorView }
        Launch.settle({ shown(root(), text)?.isShown == true }, 10000)
        var view: View? = views(root()).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text } ?: error("nothing on screen reads \"$text\": " +
            views(root()).filterIsInstance<TextView>().filter { it.isShown }.map { it.text }.toList() + Launch.chain(activity).map { it.javaClass.simpleName })
        // The nearest view round it that answers a tap.
        while (view != null && views(view).none { it.isShown && it.hasOnClickListeners() }) view = view.parent as? View
        tap(activity, views(view!!).first { it.isShown && it.hasOnClickListeners() })
    }

    @Test
    fun interactiveContent() {
        val activity = signedIn()
        // Search's chapter result opens the chapter's summary, whose topic tile opens the topic's summary.
        search(activity, "Light", "Light: Reflection and Refraction")
        tap(activity, "Spherical Mirrors")
        val topic = Launch.await<TopicSummaryFragment>(activity)
        // Its sincerity card's coobo button opens the coobo screen on the topic's coobo.
        val coobo = { topic.binding?.cardSincerityScore?.iconView }
        Launch.settle({ coobo()?.isShown == true && coobo()!!.hasOnClickListeners() }, 10000)
        tap(activity, coobo()!!)
        Launch.settle(millis = 1500)
        val screen = Robolectric.buildActivity(CooboActivity::class.java, shadowOf(Launch.current(activity)).nextStartedActivity).setup().get()
        Launch.settle({ screen.findViewById<TextView>(R.id.coobo_title)?.text?.isNotEmpty() == true })
        assertEquals("How a concave mirror forms an image", screen.findViewById<TextView>(R.id.coobo_title).text.toString())
    }

    @Test
    fun topicSummary() {
        val activity = signedIn()
        // Search's chapter result opens the chapter's summary, whose topic tile opens the topic's summary.
        search(activity, "Electric", "Electricity")
        tap(activity, "Ohm's Law")
        val topic = Launch.await<TopicSummaryFragment>(activity)
        // Its sections as the stand-in answers them (the chapter's other topic is related, and the topic has its practice),
        // each row of the list scrolled to; the tag strip on its hero card names them.
        val list = topic.binding!!.rvTopicSummary
        fun rows() = (0 until (list.adapter?.itemCount ?: 0)).flatMap { position ->
            list.scrollToPosition(position); Launch.settle(millis = 100)
            views(list).filterIsInstance<TextView>().map { it.text.toString() }.toList()
        }
        Launch.settle({ rows().containsAll(listOf("Related topics", "Resistors in Series and Parallel", "Practice on this topic", "Ohm's Law")) }, 10000)
        assertTrue(rows().toString(), rows().containsAll(listOf("Related topics", "Resistors in Series and Parallel", "Practice on this topic", "Ohm's Law")))
        val tags = views(topic.binding!!.cardSummaryHeroBanner.recyclerTags).filterIsInstance<TextView>().map { it.text.toString() }.toList()
        assertTrue(tags.toString(), tags.containsAll(listOf("About your progress", "Related topics", "Practice on this topic")))
    }

    @Test
    fun bookmarks() {
        val activity = signedIn()
        // A video's summary, from search: its bookmark icon saves the video and shows it saved.
        search(activity, "concave mirror", "How a concave mirror forms an image")
        val summary = Launch.await<VideoSummaryFragment>(activity)
        val icon = { summary.binding?.ivTopicIcon }
        Launch.settle({ icon()?.isShown == true }, 10000)
        tap(activity, icon()!!)
        Launch.settle({ icon()?.isSelected == true })
        assertTrue(icon()!!.isSelected)
        // Home's bookmarked videos card lists it, as the stand-in now keeps it.
        tap(activity, Launch.await<MainFragment>(activity).bottomNavigation!!.findViewById<View>(R.id.navigation_home))
        tap(activity, "Videos")
        val bookmarks = Launch.await<UserBookmarkFragment>(activity)
        Launch.settle({ shown(bookmarks.requireView(), "How a concave mirror forms an image") != null })
        assertNotNull(shown(bookmarks.requireView(), "How a concave mirror forms an image"))
    }

    /** A chapter's topics offer its cheat sheet, whose touch opens the sheet named by the chapter; Back returns to the topics. */
    @Test
    fun cheatSheet() {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        val activity = SignIn.home("9000000005")
        tap(activity, main(activity).bottomNavigation!!.findViewById<View>(R.id.navigation_learn))
        val list = Launch.await<LearnFragment>(activity).binding!!.learnRecyclerView
        Launch.settle({ tile(list, "Science") != null }, 15000)
        tap(activity, tile(list, "Science")!!)
        // Behind the check (the test's own call makes Tara's plan paid): the chapter's touch opens its topics.
        val unpaid = SignIn.paid(Launch.await<BookSummaryFragment>(activity).requireContext())
        tap(activity, "1. Light: Reflection and Refraction")
        val topics = Launch.await<BookTopicFragment>(activity)
        Launch.settle({ shown(topics.requireView(), "1.1. Spherical Mirrors") != null })
        // The cheat sheet's card, worded and whole on screen once scrolled to (again, as a finger's swipe does, should the
        // page be laid out again as its topics and pictures come).
        val card = topics.binding!!.cheatSheet!!.root
        val texts = listOf("Points to remember", "Light: Reflection and Refraction").map { shown(card, it)!! }
        Launch.scrollTo(card, texts + card)
        for (text in texts) assertTrue(text.text.toString(), Launch.onScreen(text))
        // Its touch opens the sheet, titled with the chapter's name, its page the stand-in's sheet for the chapter.
        Launch.touch(activity, card)
        val sheet = Launch.await<CheatSheetFragment>(activity)
        val page = { shadowOf(sheet.binding!!.cheatWebView).lastLoadDataWithBaseURL?.data.orEmpty() }
        Launch.settle({ "Lenses" in page() })
        val title = sheet.binding!!.appBarBinding.titleText
        assertEquals("Light: Reflection and Refraction", title.text.toString())
        assertTrue(Launch.onScreen(title))
        assertTrue(page(), listOf("<h1>Light: Reflection and Refraction</h1>", "<h2>Spherical Mirrors</h2>", "<h2>Lenses</h2>").all { it in page() })
        // Back returns to the chapter's topics.
        Launch.current(activity).onBackPressedDispatcher.onBackPressed()
        Launch.settle({ shown(Launch.await<BookTopicFragment>(activity).requireView(), "1.1. Spherical Mirrors")?.isShown == true })
        assertTrue(shown(Launch.await<BookTopicFragment>(activity).requireView(), "1.1. Spherical Mirrors")!!.isShown)
        unpaid()
    }

    @Test
    fun timeline() {
        val activity = signedIn()
        // The user home's "My Timeline" tab shows the timeline under the home's tabs.
        Launch.await<MyHomeFragment>(activity, 15000)
        tap(activity, "My Timeline")
        val track = Launch.await<TrackFragment>(activity)
        // The timeline reaches back to the account's sign-up (Asha's, in the stand-in's data), after what she did since.
        val signUp = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(Date(1733000000000))
        val timeline = track.binding!!.timeline
        // Scrolled to its end, as a user reads back to the sign-up.
        Launch.settle({ timeline.adapter?.itemCount?.let { if (it > 0) timeline.scrollToPosition(it - 1) }; shown(track.requireView(), signUp)?.isShown == true })
        assertTrue(shown(track.requireView(), signUp)!!.isShown)
    }

    /** Asha (or the learner given) joins her class by its code in the homework app, then signs in to the learner's app and touches the user home's "My School" tab. */
    private fun joinedSchool(mobile: String = "9000000001", name: String = "Asha"): LandingActivity {
        val homework = Launch.app()
        HomeworkPracticeJobsTest().openClassroom(homework, mobile, name)
        // She leaves the homework app (its back press finishes it), which Robolectric does not run to its end.
        homework.onBackPressedDispatcher.onBackPressed()
        with(InstrumentationRegistry.getInstrumentation()) { callActivityOnPause(homework); callActivityOnStop(homework); callActivityOnDestroy(homework) }
        val activity = SignIn.home(mobile)
        Launch.await<MyHomeFragment>(activity, 15000)
        tap(activity, "My School")
        return activity
    }

    @Test
    fun mySchool() {
        // The user home's "My School" tab shows her school and class under the home's tabs.
        val activity = joinedSchool()
        val school = Launch.await<MySchoolFragment>(activity)
        Launch.settle({ shown(school.requireView(), "City Public School")?.isShown == true })
        assertTrue(Launch.onScreen(shown(school.requireView(), "City Public School")!!))
        assertTrue(Launch.onScreen(shown(school.requireView(), "Class 10 A")!!))
        // The card's My Assignments tab opens the school's assignments.
        tap(activity, "My Assignments")
        val assignments = Launch.await<MySchoolAssignmentFragment>(activity).requireView()
        // It lists her class's assignments, each row whole on screen once scrolled to (as a finger's swipe does); a touch on
        // the chapter test opens its details.
        val names = listOf("Light: practice", "Light: chapter test", "Quadratic Equations: chapter test")
        val row = { name: String -> (shown(assignments, name)!!.parent as View).findViewById<View>(R.id.cardAssignment) }
        Launch.settle({ names.all { shown(assignments, it)?.isShown == true } }, 10000)
        for (name in names) {
            row(name).let { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true) }
            Launch.settle({ Launch.onScreen(row(name)) })
            assertTrue(name, Launch.onScreen(row(name)))
        }
        Launch.touch(activity, row("Light: chapter test"))
        val details = Launch.await<AssignmentDetailsFragment>(activity).requireView()
        Launch.settle({ shown(details, "Light: chapter test")?.isShown == true })
        assertTrue(shown(details, "Light: chapter test")!!.isShown)
    }

    // Submitting marks the assignment complete. Vikram submits it, so that it stays active in the class list others read.
    @Test
    fun submitAssignment() {
        val activity = joinedSchool("9000000007", "Vikram")
        tap(activity, "My Assignments")
        tap(activity, "Light: practice")
        Launch.await<AssignmentDetailsFragment>(activity)
        val dialog = {
            tap(activity, "Submit assignment")
            Launch.settle({ Utils.customScreenDialog?.submitAssignmentBinding?.root?.isShown == true })
            Utils.customScreenDialog!!.submitAssignmentBinding!!.root
        }
        // The dialog asks, with its two buttons; Cancel closes it.
        val asked = dialog()
        for (text in listOf("Do you want to submit this assignment?", "Submit", "Cancel")) assertTrue(text, Launch.onScreen(shown(asked, text)!!))
        Launch.touch(activity, shown(asked, "Cancel")!!, { !asked.isShown })
        assertTrue(!asked.isShown)
        // Submit sends it and closes the screen; the assignment, opened again, reads complete.
        Launch.touch(activity, shown(dialog(), "Submit")!!)
        Launch.settle({ Launch.chain(activity).none { it is AssignmentDetailsFragment } })
        tap(activity, "Light: practice")
        val details = Launch.await<AssignmentDetailsFragment>(activity).requireView()
        Launch.settle({ shown(details, "100% complete")?.isShown == true })
        assertTrue(Launch.onScreen(shown(details, "100% complete")!!))
    }

    @Test
    fun mySchoolClass() {
        val activity = joinedSchool()
        // My Classes, shown first, lists her class under the card; its touch meets the subscription check, which Asha's ended trial meets: access-ended.
        val classes = Launch.await<MySchoolClassesFragment>(activity)
        Launch.settle({ shown(classes.requireView(), "Class 10 A")?.isShown == true })
        Launch.touch(activity, shown(classes.requireView(), "Class 10 A")!!)
        Launch.await<AccessEndedFragment>(activity)
        // Back returns to My School as she left it, her class on screen.
        Launch.current(activity).onBackPressedDispatcher.onBackPressed()
        val row = { views(Launch.await<MySchoolFragment>(activity).requireView()).filterIsInstance<TextView>().last { it.text.toString() == "Class 10 A" } }
        Launch.settle({ Launch.onScreen(row()) })
        assertTrue(Launch.onScreen(row()))
    }

    /** An assignment's details list its practice or its test, a tile whose touch meets the subscription check; past it the practice opens from the assignment. */
    @Test
    fun assignmentContents() {
        val activity = joinedSchool()
        tap(activity, "My Assignments")
        fun details(name: String): RecyclerView {
            tap(activity, name)
            return Launch.await<AssignmentDetailsFragment>(activity).binding!!.assignmentDetailsRv
        }
        // The list's tile under the heading, once drawn.
        fun assigned(list: RecyclerView, heading: String): View {
            Launch.settle({ tile(list, heading) != null }, 10000)
            return tile(list, heading)!!
        }
        // Light: practice lists Light's practice, its name and question count whole on screen.
        val list = details("Light: practice")
        // Scrolled to (again inside the wait, should the page be laid out again), as a finger's swipe does.
        val practice = assigned(list, "Assigned practice")
        val texts = listOf("Light: Reflection and Refraction", "2 questions").map { shown(practice, it)!! }
        Launch.scrollTo(practice, texts)
        for (text in texts) assertTrue(text.text.toString(), Launch.onScreen(text))
        // Asha's trial has ended: its touch meets the subscription check, which opens the access-ended page.
        Launch.touch(activity, assigned(list, "Assigned practice"))
        Launch.await<AccessEndedFragment>(activity)
        assertNull(shadowOf(activity).nextStartedActivity)
        // Behind the check (the test's own call makes her plan paid): the same touch opens the chapter's practice from the assignment.
        Launch.current(activity).onBackPressedDispatcher.onBackPressed()
        val unpaid = SignIn.paid(Launch.await<AssignmentDetailsFragment>(activity).requireContext())
        // The details, shown again, read the assignment anew.
        Launch.settle(Launch.quiet())
        Launch.touch(activity, assigned(Launch.await<AssignmentDetailsFragment>(activity).binding!!.assignmentDetailsRv, "Assigned practice"))
        Launch.settle({ shadowOf(activity).peekNextStartedActivity() != null })
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PracticeActivity::class.java.name, started.component?.className)
        assertEquals(listOf(true, "ch-light", "class-10a", "school-1", "hw-1"), listOf(started.getBooleanExtra("from_assignment", false),
            started.getStringExtra("content_id"), started.getStringExtra("classId"), started.getStringExtra("schoolId"), started.getStringExtra("source_id")))
        unpaid()
        // Light: chapter test lists its test, whose touch meets the check the same way.
        Launch.current(activity).onBackPressedDispatcher.onBackPressed()
        Launch.touch(activity, assigned(details("Light: chapter test"), "Assigned test"))
        Launch.await<AccessEndedFragment>(activity)
    }
}
