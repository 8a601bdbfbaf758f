package jobs

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.homework.R
import com.zalnonia.monetisation.ui.accessended.AccessEndedFragment
import com.zalnonia.jioembibe.home.view.MyHomeFragment
import com.zalnonia.jioembibe.home.view.UserBookmarkFragment
import com.zalnonia.jioembibe.home.view.UserBookmarkedQuestionFragment
import com.zalnonia.jioembibe.learn.view.BookSummaryFragment
import com.zalnonia.jioembibe.learn.view.BookTopicFragment
import com.zalnonia.jioembibe.learn.view.BookVideoSummaryFragment
import com.zalnonia.jioembibe.learn.view.VideoSummaryFragment
import com.zalnonia.jioembibe.learn.view.LearnFragment
import com.zalnonia.jioembibe.mobile.LandingActivity
import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.zalnonia.jioembibe.myschool.view.MySchoolClassesFragment
import com.zalnonia.jioembibe.myschool.view.MySchoolFragment
import com.zalnonia.jioembibe.stylekit.view.CooboActivity
import com.zalnonia.jioembibe.track.domain.TimelineItem
import com.zalnonia.jioembibe.track.domain.TimelineType
import com.zalnonia.jioembibe.track.view.TrackFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Launch
import start.SignIn
import topicsummary.CooboPlayer
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class LearnJobsTest {
    private var token = ""

    // A call to the stand-in server as another device of the learner makes it.
    private fun call(method: String, path: String, body: String): HttpURLConnection =
        (URL(System.getProperty("app.server") + "/" + path).openConnection() as HttpURLConnection).apply {
            requestMethod = method; doOutput = true
            setRequestProperty("Content-Type", "application/json"); setRequestProperty("zalnonia-token", token)
            outputStream.write(body.toByteArray()); responseCode
        }

    // Signs in as Asha through the app's log-in screen (start.SignIn), and keeps the session token it stored.
    private fun signedIn(): LandingActivity =
        SignIn.home().also { token = PersistenceManager(it).getString2("KEY_ZALNONIA_TOKEN") }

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
    private fun tap(view: View) {
        var target = view
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
        Launch.settle(millis = 1500)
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

    // From the learn list, the subject's book card opens its book's table of contents, which lists its chapters.
    private fun openBook(activity: LandingActivity, subject: String, title: String, chapter: String, topic: String) {
        val list = Launch.await<LearnFragment>(activity).binding!!.learnRecyclerView
        Launch.settle({ tile(list, subject) != null }, 15000)
        tap(tile(list, subject)!!)
        val toc = Launch.await<BookSummaryFragment>(activity)
        Launch.settle({ shown(toc.requireView(), chapter) != null })
        assertEquals(title, toc.binding!!.titleText.text.toString())
        // A chapter is behind the subscription check, which Asha's ended trial meets: its tap opens access-ended.
        tap(shown(toc.requireView(), chapter)!!)
        val ended = Launch.await<AccessEndedFragment>(activity)
        // Behind the check, as its passing branch goes on: the chapter's topics open with the bundle the app built.
        toc.navigateToScreen("bookTopicSummary", ended.requireArguments())
        val topics = Launch.await<BookTopicFragment>(activity)
        // The chapter's first topic, numbered under it: its tap opens the topic's video summary, headed by the topic.
        Launch.settle({ shown(topics.requireView(), "1.1. $topic") != null })
        tap(shown(topics.requireView(), "1.1. $topic")!!)
        val summary = Launch.await<BookVideoSummaryFragment>(activity)
        Launch.settle({ summary.binding?.bookSectionHeader?.tvHeader?.text?.toString() == topic })
        assertEquals(topic, summary.binding!!.bookSectionHeader!!.tvHeader!!.text.toString())
        // Back to the learn list.
        while (Launch.shown(activity) !is LearnFragment) { Launch.current(activity).onBackPressedDispatcher.onBackPressed(); Launch.settle(millis = 500) }
    }

    @Test
    fun learnTab() {
        // A device keeps its network state as a sticky broadcast, which the learn home hears when it shows.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        val activity = signedIn()
        main(activity).bottomNavigation!!.findViewById<View>(R.id.navigation_learn).performClick()
        openBook(activity, "Science", "Science for Class 10", "1. Light: Reflection and Refraction", "Spherical Mirrors")
        openBook(activity, "Mathematics", "Mathematics for Class 10", "1. Quadratic Equations", "Roots of a Quadratic")
        // The subject's video card: a video's tile opens its summary.
        val list = Launch.await<LearnFragment>(activity).binding!!.learnRecyclerView
        Launch.settle({ tile(list, "Science videos") != null })
        tap(tile(list, "Science videos")!!)
        val video = Launch.await<VideoSummaryFragment>(activity)
        Launch.settle({ shown(video.requireView(), "How a concave mirror forms an image") != null })
        assertNotNull(shown(video.requireView(), "How a concave mirror forms an image"))
    }

    @Test
    fun interactiveContent() {
        val activity = signedIn()
        // The topic summary's coobo button: CooboPlayer opens the coobo screen on the coobo's id.
        CooboPlayer(activity, activity.supportFragmentManager, activity, PersistenceManager(activity))
            .onButtonPress("Mirrors", "101", "GOAL", "Spherical Mirrors", "Science", "")
        val coobo = Robolectric.buildActivity(CooboActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        Launch.settle({ coobo.findViewById<TextView>(R.id.coobo_title)?.text?.isNotEmpty() == true })
        assertEquals("How a concave mirror forms an image", coobo.findViewById<TextView>(R.id.coobo_title).text.toString())
    }

    @Test
    fun bookmarks() {
        val activity = signedIn()
        call("POST", "fiber_ms/bookmark", """{"content_id":"101","activity_type":"bookmark"}""")
        main(activity)
        // The user home's bookmark card.
        Launch.screen(activity, "home_to_user_bookmark", bundleOf("isVideo" to true, "type" to "Videos"))
        // Its pager holds the bookmarked videos and questions.
        val bookmarks = Launch.await<UserBookmarkedQuestionFragment>(activity).requireParentFragment() as UserBookmarkFragment
        val videos = bookmarks.bookmarkedVideosFragment
        Launch.settle({ !videos.bookmarkedVideos.isNullOrEmpty() })
        assertEquals(listOf("101"), videos.bookmarkedVideos?.map { it.id })
    }

    @Test
    fun timeline() {
        val activity = signedIn()
        // Nothing in the tree opens the timeline: the user home's shell navigates to it as to its other screens.
        main(activity).navController.navigate(R.id.trackFragment, Bundle())
        val track = Launch.await<TrackFragment>(activity)
        Launch.settle({ !track.viewModel?.timelineItems.isNullOrEmpty() })
        // A learner with no activity yet: the timeline reaches back to the account's sign-up.
        assertEquals(listOf(TimelineItem(TimelineType.SIGNUP, 1733000000000)), track.viewModel?.timelineItems)
        assertEquals(1, track.binding?.timeline?.adapter?.itemCount)
    }

    @Test
    fun mySchool() {
        val activity = signedIn()
        call("POST", "narad/homework-app/v1/student/join-classroom", """{"classId":"class-10a"}""")
        // Nothing in the tree opens my school: the user home's shell navigates to it as to its other screens.
        main(activity).navController.navigate(R.id.mySchoolFragment, Bundle())
        // Its child host opens on the classes.
        val school = Launch.await<MySchoolClassesFragment>(activity).requireParentFragment().requireParentFragment() as MySchoolFragment
        Launch.settle({ school.binding?.tvSchoolName?.text?.isNotEmpty() == true })
        assertEquals("City Public School", school.binding?.tvSchoolName?.text.toString())
    }
}
