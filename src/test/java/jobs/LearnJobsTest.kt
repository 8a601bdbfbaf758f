package jobs

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.widget.TextView
import androidx.core.os.bundleOf
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.home.view.MyHomeFragment
import com.zalnonia.jioembibe.home.view.UserBookmarkFragment
import com.zalnonia.jioembibe.home.view.UserBookmarkedQuestionFragment
import com.zalnonia.jioembibe.learn.view.BookSummaryFragment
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

    @Test
    fun learnTab() {
        // A device keeps its network state as a sticky broadcast, which the learn home hears when it shows.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        val activity = signedIn()
        main(activity)
        Launch.screen(activity, "learn")
        val learn = Launch.await<LearnFragment>(activity)
        Launch.settle({ !learn.viewModel?.cachedSections?.value.isNullOrEmpty() })
        val books = learn.viewModel!!.cachedSections.value!!.flatMap { it.content.orEmpty() }.filter { it.type == "book" }
        assertTrue(books.any { it.title == "Science for Class 10" })
        // A book's card opens its table of contents.
        learn.navigateTo("bookSummary", bundleOf("book_summary_page_data" to com.google.gson.Gson().toJson(books.first { it.title == "Science for Class 10" })))
        val toc = Launch.await<BookSummaryFragment>(activity)
        Launch.settle({ toc.binding?.topicsRecycler?.adapter?.itemCount ?: 0 > 0 })
        assertEquals(2, toc.binding?.topicsRecycler?.adapter?.itemCount)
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
