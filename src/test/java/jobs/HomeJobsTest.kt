package jobs

import android.view.View
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.webbridge.WebBridge
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.home.stylekit.adapter.watchlist.HomeWatchListAdapter
import com.zalnonia.jioembibe.home.view.AssignmentDetailsFragment
import com.zalnonia.jioembibe.home.view.DownloadVideoFragment
import com.zalnonia.jioembibe.home.view.FilterDropDownFragment
import com.zalnonia.jioembibe.home.view.FilterFragment
import com.zalnonia.jioembibe.home.view.InviteParentFragment
import com.zalnonia.jioembibe.home.view.ManageBooksFragment
import com.zalnonia.jioembibe.home.view.MoreUserHomeFragment
import com.zalnonia.jioembibe.home.view.MyHomeFragment
import com.zalnonia.jioembibe.home.view.RevisionListFragment
import com.zalnonia.jioembibe.home.view.RevisionQuestionDetailFragment
import com.zalnonia.jioembibe.home.view.RevisionQuestionListFragment
import com.zalnonia.jioembibe.home.view.TopicsDetailFragment
import com.zalnonia.jioembibe.home.view.UserBookmarkFragment
import com.zalnonia.jioembibe.learn.view.BookSummaryFragment
import com.zalnonia.jioembibe.learn.view.VideoSummaryFragment
import com.zalnonia.jioembibe.mobile.LandingActivity
import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.zalnonia.jioembibe.mobile.view.SearchFragment
import com.zalnonia.jioembibe.myschool.view.MySchoolFragment
import com.zalnonia.jioembibe.test.view.TestSummaryFragment
import com.zalnonia.jioembibe.track.view.TrackFragment
import com.zalnonia.monetisation.ui.accessended.AccessEndedFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Launch
import start.Launch.touch
import start.SignIn

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    @After
    fun end() = Launch.end()

    // The texts a view shows, its own and its children's.
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun View.findViewsWithText(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }

    private fun shown(view: View, vararg text: String) = texts(view).containsAll(text.toList())

    // Taps the text as a user does: the nearest view round it that answers a tap.
    private fun tap(activity: LandingActivity, root: View, text: String) {
        fun all(view: View): List<View> =
            if (!view.isShown) emptyList() else listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        var view: View? = all(root).firstOrNull { it is TextView && it.text.toString() == text } ?: error("no \"$text\" on screen: ${texts(root)}")
        while (view != null && all(view).none { it.hasOnClickListeners() }) view = view.parent as? View
        touch(activity, all(view!!).first { it.hasOnClickListeners() })
    }

    // Signs in (the shell opens on Home) and waits for the home's cards: the books card leads, with its Manage Books entry.
    private fun home(): Pair<LandingActivity, View> {
        val activity = SignIn.home()
        val root = Launch.await<MyHomeFragment>(activity, 15000).requireView()
        Launch.settle({ shown(root, "My Books", "Manage books", "My Bookmarks") }, 10000)
        return activity to root
    }

    @Test
    fun homeTabs() {
        val (activity, root) = home()
        tap(activity, root, "My School")
        Launch.await<MySchoolFragment>(activity)
        tap(activity, root, "Revision Lists")
        Launch.await<RevisionListFragment>(activity)
        tap(activity, root, "My Timeline")
        Launch.await<TrackFragment>(activity)
    }

    @Test
    fun manageBooksCard() {
        val (activity, root) = home()
        tap(activity, root, "Manage books")
        Launch.await<ManageBooksFragment>(activity)
    }

    // A book of the home's books card opens its contents: the home fetches the book's detail for its table of contents.
    @Test
    fun bookCard() {
        val (activity, root) = home()
        // The shelf shows the books' covers, then its Manage Books entry: the first cover is tapped.
        var shelf = root.findViewsWithText("Manage books").first()
        while (shelf !is RecyclerView) shelf = shelf.parent as View
        touch(activity, shelf.getChildAt(0))
        val page = Launch.await<BookSummaryFragment>(activity).requireView()
        Launch.settle({ shown(page, "1. Light: Reflection and Refraction") }, 8000)
        assert(shown(page, "Science for Class 10", "1. Light: Reflection and Refraction")) { texts(page) }
    }

    // A video the learner saves joins the home's watch list, whose last entry opens the whole list. Tara saves it,
    // so that no other test's bookmark of Asha's changes the list.
    @Test
    fun watchListCard() {
        val activity = SignIn.home("9000000005")
        Launch.await<MyHomeFragment>(activity, 15000)
        val screen = { Launch.current(activity).window.decorView }
        touch(activity, Launch.await<MainFragment>(activity).requireView().findViewById<View>(R.id.search))
        val input = Launch.await<SearchFragment>(activity).binding!!.searchInput!!
        input.setText("concave mirror")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Launch.settle({ shown(screen(), "How a concave mirror forms an image") }, 10000)
        tap(activity, screen(), "How a concave mirror forms an image")
        val summary = Launch.await<VideoSummaryFragment>(activity)
        Launch.settle({ summary.binding?.ivTopicIcon?.isShown == true }, 10000)
        var icon: View = summary.binding!!.ivTopicIcon!!
        while (!icon.hasOnClickListeners()) icon = icon.parent as View
        touch(activity, icon)
        Launch.settle({ summary.binding?.ivTopicIcon?.isSelected == true })
        touch(activity, Launch.await<MainFragment>(activity).bottomNavigation!!.findViewById<View>(R.id.navigation_home))
        val root = Launch.await<MyHomeFragment>(activity, 15000).requireView()
        Launch.settle({ shown(root, "My Watchlist") }, 10000)
        fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        val list = all(root).filterIsInstance<RecyclerView>().first { it.adapter is HomeWatchListAdapter }
        val last = list.adapter!!.itemCount - 1
        list.scrollToPosition(last)
        Launch.settle(millis = 500)
        touch(activity, list.findViewHolderForAdapterPosition(last)!!.itemView)
        val page = Launch.await<MoreUserHomeFragment>(activity, 8000).requireView()
        Launch.settle({ shown(page, "How a concave mirror forms an image") }, 8000)
        assert(shown(page, "How a concave mirror forms an image")) { texts(page) }
    }

    @Test
    fun bookmarksCard() {
        val (activity, root) = home()
        tap(activity, root, "Videos")
        Launch.await<UserBookmarkFragment>(activity)
    }

    @Test
    fun downloadsCard() {
        val (activity, root) = home()
        tap(activity, root, "Downloads")
        val page = Launch.await<DownloadVideoFragment>(activity).requireView()
        Launch.settle({ shown(page, "You have not downloaded any videos yet") })
        assert(shown(page, "You have not downloaded any videos yet")) { texts(page) }
    }

    // The home's test card opens the test's summary, which fetches the test by its code and names it; not taken, it shows no score.
    @Test
    fun testCard() {
        val (activity, root) = home()
        tap(activity, root, "Science")
        val page = Launch.await<TestSummaryFragment>(activity).requireView()
        Launch.settle({ shown(page, "Light: chapter test", "Test not taken") }, 8000)
        assert(shown(page, "Light: chapter test", "Test not taken") && "null" !in texts(page)) { texts(page) }
    }

    // With no assignment, the assignments card invites the parent: the invite screen sends the number typed.
    @Test
    fun inviteParentCard() {
        val (activity, root) = home()
        touch(activity, root.findViewById<View>(R.id.tv_parent_img).parent as View)
        val page = Launch.await<InviteParentFragment>(activity).requireView()
        Launch.settle({ shown(page, "Invite your parent", "Invite") })
        page.findViewById<TextView>(R.id.username).text = "9000000099"
        tap(activity, page, "Invite")
        Launch.settle({ !shown(page, "Invite") })
        assert(!shown(page, "Invite")) { texts(page) }
    }

    // A learner in a class has its assignments on the home's card: one's tap opens its details. Tara joins the class
    // through the homework app, so Asha's home keeps its card for no assignment.
    @Test
    fun assignmentCard() {
        Launch.app().let { HomeworkPracticeJobsTest().openClassroom(it, "9000000005", "Tara"); it.finish() }
        val activity = SignIn.home("9000000005")
        val root = Launch.await<MyHomeFragment>(activity, 15000).requireView()
        Launch.settle({ shown(root, "Light: practice") }, 10000)
        tap(activity, root, "Light: practice")
        val page = Launch.await<AssignmentDetailsFragment>(activity).requireView()
        Launch.settle({ shown(page, "Light: practice") })
        assert(shown(page, "Light: practice")) { texts(page) }
    }

    // The revision lists' topics tab: a chapter opens to its topics, a topic to its details, and its video to the subscription check.
    @Test
    fun revisionTopicDetails() {
        val (activity, root) = home()
        tap(activity, root, "Revision Lists")
        Launch.settle({ shown(root, "Topics to revise") })
        touch(activity, root.findViewsWithText("Topics to revise").first().parent as View)
        Launch.settle({ shown(root, "Light: Reflection and Refraction") })
        // The chapters offered, each row of the list scrolled to: only those of Asha's exam (Class 10), none of JEE's.
        var list = root.findViewsWithText("Light: Reflection and Refraction").first()
        while (list !is RecyclerView) list = list.parent as View
        val offered = (0 until list.adapter!!.itemCount).flatMap { list.scrollToPosition(it); Launch.settle(millis = 200); texts(list) }
        assert("Quadratic Equations" in offered && "Kinematics" !in offered) { offered }
        list.scrollToPosition(0)
        Launch.settle(millis = 200)
        tap(activity, root, "Light: Reflection and Refraction")
        tap(activity, root, "Spherical Mirrors")
        val page = Launch.await<TopicsDetailFragment>(activity).requireView()
        Launch.settle({ shown(page, "Spherical Mirrors") })
        assert(shown(page, "Spherical Mirrors")) { texts(page) }
        // Back, twice in a row, the revision lists are made again with their tabs and the questions tab's books; the topics
        // tab opens the topic again.
        repeat(2) {
            Launch.current(activity).onBackPressedDispatcher.onBackPressed()
            Launch.settle({ shown(root, "Questions to revise", "Topics to revise", "Science for Class 10") })
            assert(shown(root, "Questions to revise", "Topics to revise", "Science for Class 10")) { texts(root) }
            touch(activity, root.findViewsWithText("Topics to revise").first().parent as View)
            Launch.settle({ shown(root, "Light: Reflection and Refraction") })
            tap(activity, root, "Light: Reflection and Refraction")
            tap(activity, root, "Spherical Mirrors")
            Launch.await<TopicsDetailFragment>(activity)
        }
        // A topic's video meets the subscription check: Asha's ended trial opens the access-ended page.
        val again = Launch.await<TopicsDetailFragment>(activity).requireView()
        Launch.settle({ shown(again, "How a concave mirror forms an image") })
        tap(activity, again, "How a concave mirror forms an image")
        Launch.await<AccessEndedFragment>(activity)
    }

    // The revision lists' filter offers subject, unit and chapter; each lists its choices.
    @Test
    fun revisionFilters() {
        val (activity, root) = home()
        tap(activity, root, "Revision Lists")
        Launch.settle({ shown(root, "Filter") })
        tap(activity, root, "Filter")
        val filters = Launch.await<FilterDropDownFragment>(activity).requireView()
        tap(activity, filters, "All Subjects")
        val page = Launch.await<FilterFragment>(activity).requireView()
        Launch.settle({ shown(page, "Science") })
        assert(shown(page, "Science") && !shown(page, "Physics")) { texts(page) }
        // Mathematics chosen and Done on both filter screens, twice in a row: the revision lists are made again with their
        // tabs and the questions tab's books.
        repeat(2) {
            if (it == 1) { tap(activity, root, "Filter"); tap(activity, Launch.await<FilterDropDownFragment>(activity).requireView(), "Mathematics") }
            val subjects = Launch.await<FilterFragment>(activity).requireView()
            Launch.settle({ shown(subjects, "Mathematics") })
            // Opened again, the list shows Mathematics already chosen, which a tap would clear: Done alone.
            if (it == 0) tap(activity, subjects, "Mathematics")
            tap(activity, subjects, "Done")
            tap(activity, Launch.await<FilterDropDownFragment>(activity).requireView(), activity.getString(R.string.done))
            Launch.settle({ shown(root, "Questions to revise", "Topics to revise", "Mathematics for Class 10") })
            assert(shown(root, "Questions to revise", "Topics to revise", "Mathematics for Class 10")) { texts(root) }
        }
        // Filtered, a chapter's topics lie on screen under it, and a touch on one opens its details.
        touch(activity, root.findViewsWithText("Topics to revise").first())
        Launch.settle({ shown(root, "Quadratic Equations") })
        tap(activity, root, "Quadratic Equations")
        tap(activity, root, "Roots of a Quadratic")
        val topic = Launch.await<TopicsDetailFragment>(activity).requireView()
        Launch.settle({ shown(topic, "Roots of a Quadratic") })
        assert(shown(topic, "Roots of a Quadratic")) { texts(topic) }
    }

    // The revision lists' questions tab: a book opens to its chapters, a chapter to its list of questions, and a question
    // to its details. The list is a web page, which Robolectric doesn't run: the test calls the page's bridge as its taps do.
    @Test
    fun revisionQuestions() {
        val (activity, root) = home()
        tap(activity, root, "Revision Lists")
        Launch.settle({ shown(root, "Questions to revise") })
        touch(activity, root.findViewsWithText("Questions to revise").first().parent as View)
        Launch.settle({ shown(root, "Science for Class 10") })
        touch(activity, (root.findViewsWithText("Science for Class 10").first().parent as View).findViewById(R.id.imgLayout))
        Launch.settle(millis = 1000)
        // The book's row and its chapters' rows name their practice buttons.
        assert(shown(root, activity.getString(R.string.practice_all), activity.getString(R.string.practice))) { texts(root) }
        tap(activity, root, "Light: Reflection and Refraction")
        val page = Launch.await<RevisionQuestionListFragment>(activity).requireView()
        Launch.settle({ shown(page, "Science for Class 10") })
        assert(shown(page, "Science for Class 10")) { texts(page) }
        val list = shadowOf(page.findViewById<WebView>(R.id.webView))
        Launch.settle({ list.getJavascriptInterface("CommonAndroidAPI") != null }, 8000)
        val bridge = list.getJavascriptInterface("CommonAndroidAPI") as WebBridge
        bridge.setComponentLoaded()
        Launch.settle({ list.lastEvaluatedJavascript.orEmpty().contains("q-101") })
        assert(list.lastEvaluatedJavascript.contains("The focal length of a concave mirror")) { list.lastEvaluatedJavascript }
        bridge.getSelectedQuestion("{\"pos\":1}")
        // Asha's trial has ended: the question stays behind the subscription check, which opens the access-ended page.
        Launch.await<AccessEndedFragment>(activity)
        // Behind the check, as its passing branch goes on: back on the list, the list's own navigation opens the question.
        Launch.current(activity).onBackPressedDispatcher.onBackPressed()
        Launch.settle()
        Launch.await<RevisionQuestionListFragment>(activity).navigateTo("revision_question_detail", bundleOf("from_screen" to "revision_question_detail"))
        val detail = Launch.await<RevisionQuestionDetailFragment>(activity).requireView()
        Launch.settle({ shown(detail, "2/2") })
        assert(shown(detail, "2/2")) { texts(detail) }
        val question = shadowOf(detail.findViewById<WebView>(R.id.webView))
        (question.getJavascriptInterface("CommonAndroidAPI") as WebBridge).setComponentLoaded()
        Launch.settle({ question.lastEvaluatedJavascript.orEmpty().contains("A lens of power +2 D") })
        assert(question.lastEvaluatedJavascript.contains("A lens of power +2 D")) { question.lastEvaluatedJavascript }
    }
}
