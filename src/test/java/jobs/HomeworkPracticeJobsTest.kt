package jobs

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.notifications.UserSession
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.jioembibe.mobile.LandingActivity
import com.zalnonia.jioembibe.onboarding.view.hwfragment.HomeWorkOnboardFragment
import com.zalnonia.jioembibe.onboarding.view.hwfragment.HwMainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.Launch

/** The homework classroom job, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class HomeworkPracticeJobsTest {

    /**
     * A device's id, which Robolectric leaves unset (the sign-in screen and the homework shell read it),
     * and a session as a fresh process has it: no goal yet, whatever an earlier test signed in.
     */
    @Before
    fun device() {
        UserSession.primaryGoalCode = ""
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

    /** From the logged-out start: the class code, its sheet, the password sign-in, the name, then the class's assignments. */
    private fun openClassroom(activity: LandingActivity) {
        Launch.await<HomeWorkOnboardFragment>(activity)
        type("CPS10SCI")
        click("verify")
        click("confirm join")
        click("sign in with")
        type("9000000001", 0)
        type("learn-123", 1)
        click("sign in")
        Launch.await<HwMainFragment>(activity)
        Launch.settle(millis = 2000)
        type("Asha")
        click("save")
        click("goto class room")
        Launch.settle(millis = 3000)
    }

    /** The semantics of every Compose view on screen, the dialogs' and sheets' windows included (merged tree). */
    private fun nodes(): List<SemanticsNode> {
        val windows = WindowManagerGlobal.getInstance()
        return windows.viewRootNames.mapNotNull { windows.getRootView(it) }.flatMap { composeRoots(it) }
            .flatMap { all(it.semanticsOwner.rootSemanticsNode) }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun text(node: SemanticsNode) = (node.config.getOrNull(SemanticsProperties.Text).orEmpty() +
        listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText))).joinToString(" ") { it.text }

    /** Taps the clickable element that shows the label (the shortest such text, if several do). */
    private fun click(label: String) = click { it.contains(label, true) }

    private fun click(shows: (String) -> Boolean) {
        val clickable = { nodes().filter { shows(text(it)) && it.config.getOrNull(SemanticsActions.OnClick) != null } }
        Launch.settle({ clickable().isNotEmpty() }, 10000)
        clickable().minBy { text(it).length }.config[SemanticsActions.OnClick].action!!.invoke()
        Launch.settle(millis = 1500)
    }

    /** Types into the n-th text field on screen. */
    private fun type(value: String, index: Int = 0) {
        val fields = { nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null } }
        Launch.settle({ fields().size > index }, 10000)
        val field = fields()[index]
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        Launch.settle(millis = 500)
    }
}
