package jobs

import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.config.AppConfig
import app.webbridge.WebBridge
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.mobile.LandingActivity
import com.zalnonia.jioembibe.onboarding.view.hwfragment.HomeWorkOnboardFragment
import com.zalnonia.jioembibe.onboarding.view.hwfragment.HwMainFragment
import com.zalnonia.jioembibe.onboarding.view.hwfragment.RalraNorFragment
import com.zalnonia.jioembibe.practice.view.PracticeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Launch

/** The homework classroom and practice jobs, each from the app's start (the test feedback job ends TestJobsTest.takeATest). */
@RunWith(RobolectricTestRunner::class)
class HomeworkPracticeJobsTest {
    @After
    fun end() = Launch.end()

    /** A device's id, which Robolectric leaves unset (the sign-in screen and the homework shell read it). */
    @Before
    fun device() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    }

    @Test
    fun homeworkClassroom() {
        val activity = Launch.app()
        openClassroom(activity)
        // The class chosen is stored and its assignments come from the stand-in server.
        assertEquals("class-10a", PersistenceManager(activity).getString2("hw_selected_class_id"))
        assertTrue(nodes().any { text(it) == "Light: practice" })
    }

    @Test
    fun practiceQuestions() {
        val activity = Launch.app()
        openClassroom(activity)
        // The assignment card's button opens its summary, whose practice opens PracticeActivity.
        var card = nodes().first { text(it) == "Light: practice" }
        while (all(card).none { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }) card = card.parent!!
        all(card).first { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }.config[SemanticsActions.OnClick].action!!.invoke()
        Launch.await<RalraNorFragment>(activity)
        // The summary lists the assignment's chapter practice (its card shows the subject); a tap saves it and opens practice.
        Launch.settle({ layout(); nodes().any { text(it) == "Science" } }, 10000)
        click { it == "Science" }
        Launch.settle({ shadowOf(Launch.current(activity)).peekNextStartedActivity() != null }, 10000)
        val intent = shadowOf(Launch.current(activity)).nextStartedActivity
        assertEquals(PracticeActivity::class.java.name, intent.component?.className)
        assertEquals("hw-1", intent.getStringExtra("source_id"))
        val practice = Robolectric.buildActivity(PracticeActivity::class.java, intent).setup().get()
        val page = shadowOf(practice.findViewById<WebView>(R.id.webView))
        val token = PersistenceManager(practice).getString2("KEY_ZALNONIA_TOKEN")
        assertTrue(token.isNotEmpty())
        assertTrue(page.lastLoadedUrl.startsWith(AppConfig.practiceWebViewBaseUrl + "?ui=v2&token=$token&"))
        assertTrue(page.lastLoadedUrl.contains("&sourceID=hw-1"))
        assertTrue(page.getJavascriptInterface("CommonAndroidAPI") is WebBridge)
    }

    /** From the logged-out start: the class code, its sheet, the password sign-in, the name, then the class's assignments. */
    internal fun openClassroom(activity: LandingActivity, mobile: String = "9000000001", name: String = "Asha") {
        Launch.await<HomeWorkOnboardFragment>(activity)
        type("CPS10SCI")
        click("verify")
        click("confirm and join")
        click("sign in with")
        type(mobile, 0)
        type("learn-123", 1)
        click("sign in")
        Launch.await<HwMainFragment>(activity)
        type(name)
        // Save does nothing until the account's profile has come from the server, which nothing on screen shows:
        // until the class room offers its way in, the finger taps Save again every few seconds.
        val joined = { layout(); nodes().any { text(it).contains("go to classroom", true) } }
        repeat(12) { if (!joined()) { if (nodes().any { text(it).equals("save", true) }) click("save"); Launch.settle(joined, 5000) } }
        click("go to classroom")
        Launch.settle({ layout(); nodes().any { text(it) == "Light: practice" } }, 30000)
    }

    /** The semantics of every Compose view on screen, the dialogs' and sheets' windows included (merged tree). */
    private fun nodes(): List<SemanticsNode> = placed().keys.toList()

    /** Each Compose node on screen with the window (root view) that draws it. */
    private fun placed(): Map<SemanticsNode, View> {
        val windows = WindowManagerGlobal.getInstance()
        return windows.viewRootNames.mapNotNull { windows.getRootView(it) }.flatMap { composeRoots(it) }
            .flatMap { root -> all(root.semanticsOwner.rootSemanticsNode).map { it to root.view.rootView } }.toMap()
    }

    /** A finger's tap at the node's centre, through its window, so what is drawn there takes it. */
    private fun touch(node: SemanticsNode) {
        val centre = node.boundsInWindow.center
        Launch.touch(window(node), centre.x, centre.y)
    }

    private fun window(node: SemanticsNode) = placed().entries.first { it.key.id == node.id && it.key.boundsInWindow == node.boundsInWindow }.value

    /** Runs on the screens on show the measure and layout that a frame would run (Robolectric draws none). */
    private fun layout() {
        val windows = WindowManagerGlobal.getInstance()
        windows.viewRootNames.mapNotNull { windows.getRootView(it) }.flatMap { composeRoots(it) }
            .filter { it.isLifecycleInResumedState }.forEach { it.measureAndLayoutForTest() }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun text(node: SemanticsNode) = (node.config.getOrNull(SemanticsProperties.Text).orEmpty() +
        listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText))).joinToString(" ") { it.text }

    /** Taps the clickable element that shows the label (the shortest such text, if several do), laying out what came late. */
    private fun click(label: String) = click { it.contains(label, true) }

    private fun click(shows: (String) -> Boolean) {
        val clickable = { nodes().filter { shows(text(it)) && it.config.getOrNull(SemanticsActions.OnClick) != null } }
        Launch.settle({ layout(); clickable().isNotEmpty() }, 30000)
        check(clickable().isNotEmpty()) { "nothing to tap; on screen: " + nodes().map { text(it) }.filter { it.isNotBlank() } }
        tapShown { clickable().minBy { text(it).length } }
    }

    /** Taps the node as a finger does; below the fold, the finger first swipes the screen up until it shows. */
    private fun tapShown(node: () -> SemanticsNode) {
        repeat(3) { if (node().boundsInWindow.height == 0f) swipe(window(node())) }
        touch(node())
    }

    /** A finger's swipe up the window, from its lower part to its upper part. */
    private fun swipe(window: View) {
        val time = SystemClock.uptimeMillis()
        val x = window.width / 2f
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, window.height * 0.8f, 0))
        for (step in 1..10) window.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, x, window.height * (0.8f - step * 0.06f), 0))
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, x, window.height * 0.2f, 0))
        Launch.settle({ layout(); false }, 1000)
    }

    /** Types into the n-th text field on screen. */
    private fun type(value: String, index: Int = 0) {
        val fields = { nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null } }
        Launch.settle({ layout(); fields().size > index }, 10000)
        val field = fields()[index]
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        Launch.settle(millis = 500)
    }
}
