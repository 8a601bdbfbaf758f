package jobs

import android.Manifest
import android.os.Bundle
import android.os.Looper
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.CheckBox
import adapters2.MoreOptionsAdapter
import app.databinding6.AbstractTwoButtonBinding
import adapters2.ProfileSelectAdapter
import adapters2.ProfileSelectAdapter2
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.mobile.LandingActivity
import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.zalnonia.jioembibe.mobile.home.avatarAdapter
import com.zalnonia.jioembibe.more.view.ManageProfileFragmentMore
import com.zalnonia.jioembibe.more.view.MoreFragment
import com.zalnonia.jioembibe.onboarding.view.NewTelnoLioFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.ProfileDetailFragment
import com.zalnonia.jioembibe.more.view.SelectAvatarFragmentMore
import com.zalnonia.jioembibe.home.view.MyHomeFragment
import com.zalnonia.jioembibe.onboarding.UserFeedbackActivity
import com.zalnonia.jioembibe.onboarding.view.fragments.AccountDeletionFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.AccountInfoUpdateFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.AccountSettingsFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.HelpCenterFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.LauncherFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.LoginFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.NewLanguageFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.SelectLanguageFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.WhoLearningFragment
import com.zalnonia.jioembibe.onboarding.view.hwfragment.HomeWorkOnboardFragment
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_OtpFragment
import com.zalnonia.jioembibe.stylekit.util.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream
import java.net.URL
import java.time.Duration
import start.Launch
import start.Launch.touch
import start.SignIn

/** The account's jobs (jobs.md 4, 5, 24): who's learning and its menu, feedback, the profile menu. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @After
    fun end() = Launch.end()

    /** Signs in as Asha (or the given login): the home of the main shell. */
    private fun home(login: String = SignIn.LOGIN): LandingActivity {
        return SignIn.home(login).also { Launch.await<MainFragment>(it, 15000) }
    }

    /** Signs in, then opens who's learning as the home's avatar does. */
    private fun whoIsLearning(login: String = SignIn.LOGIN): Pair<LandingActivity, WhoLearningFragment> {
        val current = home(login)
        touch(current, Launch.await<MainFragment>(current).binding!!.avatarAdapter!!)
        val who = Launch.await<WhoLearningFragment>(current, 10000)
        Launch.settle({ who.moreAdapter != null && who.binding!!.rvStudentSelect!!.childCount > 0 }, 10000)
        return current to who
    }

    /** The row at a list's position, scrolled into view. */
    private fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!
    }

    /** The row at a list's position as the screen shows it, scrolled into view as a user scrolls to it. */
    private fun shownRow(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        list.scrollToPosition(position)
        Launch.settle({ list.findViewHolderForAdapterPosition(position)?.itemView?.let { Launch.onScreen(it) } == true }, 2000)
        return list.findViewHolderForAdapterPosition(position)!!
    }

    /** The names a list of profiles shows, row by row as a user scrolls it (null for the add row, which shows none). */
    private fun names(list: RecyclerView): List<String?> = (0 until (list.adapter?.itemCount ?: 0)).map { position ->
        (row(list, position) as ProfileSelectAdapter.ProfileViewHolder).binding.textView.takeIf { it.visibility == View.VISIBLE }?.text?.toString()
    }

    /** Opens the detail of the profile of that name from the manage profile's list, by its row's arrow. */
    private fun profileDetail(current: LandingActivity, name: String): ProfileDetailFragment {
        val list = Launch.await<ManageProfileFragmentMore>(current).binding!!.studentList!!
        Launch.settle({ (list.adapter?.itemCount ?: 0) > 0 })
        val names = (0 until list.adapter!!.itemCount).map { (row(list, it) as ProfileSelectAdapter2.ProfileViewHolder).itemProfileSelectBinding.labelText.text.toString() }
        touch(current, (shownRow(list, names.indexOf(name)) as ProfileSelectAdapter2.ProfileViewHolder).itemProfileSelectBinding.rightIcon)
        return Launch.await<ProfileDetailFragment>(current)
    }

    /** Taps the item of who's learning's menu that has the given title. */
    private fun tap(who: WhoLearningFragment, title: Int) {
        val name = who.getString(title)
        touch(who.requireActivity(), shownRow(who.binding!!.rvMoreOptions!!, who.moreAdapter!!.items.indexOfFirst { it.name == name }).itemView)
        Launch.settle()
    }

    /** Who's learning: its menu (settings, then the account settings; help, which shows its page) and a switch to another profile of the account. */
    @Test
    fun whoIsLearningSwitchProfileAndMenu() {
        val (activity, who) = whoIsLearning()
        tap(who, R.string.help_center)
        // Robolectric's WebView fetches nothing: the address it was given answers with the help of the learn tab, the home's.
        val help = Launch.await<HelpCenterFragment>(activity).binding.webView
        assertTrue(URL(shadowOf(help).lastLoadedUrl).readText().contains("<h1>Help: learn</h1>"))
        activity.onBackPressedDispatcher.onBackPressed()
        Launch.await<WhoLearningFragment>(activity)
        tap(who, R.string.setting)
        tap(who, R.string.account_settings)
        Launch.await<AccountSettingsFragment>(activity)
        activity.onBackPressedDispatcher.onBackPressed()
        Launch.await<WhoLearningFragment>(activity)

        // Signed in, Asha learns (the account's own profile); Mira is picked.
        val profiles = who.binding!!.rvStudentSelect!!
        touch(activity, (shownRow(profiles, names(profiles).indexOf("Mira")) as ProfileSelectAdapter.ProfileViewHolder).binding.imageView2)
        Launch.await<MainFragment>(Launch.current(activity), 10000)
        val prefs = PersistenceManager(activity)
        assertTrue(prefs.getString2("current_child").contains("Mira"))
        // The app's calls carry Mira's own token now, as who's learning's list gave it.
        assertEquals(who.avatarAdapter.profiles.first { it.firstName == "Mira" }.zalnoniaToken, prefs.getZalnoniaToken())
    }

    /**
     * Change a profile's language from who's learning: Ravi, who learns in Hindi, is picked, and
     * English is picked for him on the language screen; the app is made again in English, and the
     * language screen, opened again, has English chosen.
     */
    @Test
    fun changeProfileLanguage() {
        val (start, who) = whoIsLearning()
        val profiles = who.binding!!.rvStudentSelect!!
        touch(start, (shownRow(profiles, names(profiles).indexOf("Ravi")) as ProfileSelectAdapter.ProfileViewHolder).binding.imageView2)
        Launch.settle()
        val activity = Launch.current(start) as LandingActivity
        assertEquals("hi", activity.resources.configuration.locales[0].language)
        val list = languageScreen(activity).requireView().findViewById<RecyclerView>(R.id.rvTelnoLio)
        touch(activity, ArrayList<View>().also { list.findViewsWithText(it, "English", View.FIND_VIEWS_WITH_TEXT) }.first())
        touch(activity, list.rootView.findViewById(R.id.tv_done))
        Launch.settle({ activity.isDestroyed }, 8000)
        val recreated = Launch.current(activity) as LandingActivity
        assertEquals("en", recreated.resources.configuration.locales[0].language)
        assertEquals("English", languageScreen(recreated).languageAdapter!!.selectedModel!!.subTitle)
    }

    /**
     * Edit a profile's goal (the profile menu's manage profile, Mira's detail, edit goals): her goal, exam
     * and language are saved again, the dialog that tells so closes itself and the app, made again in her
     * language, opens home; also when the user has left the app while the dialog showed, and comes back.
     */
    @Test
    fun editProfileGoal() {
        val current = home()
        Launch.screen(current, "more")
        val more = Launch.await<MoreFragment>(current)
        Launch.settle({ more.binding?.rvMore?.adapter != null })
        val options = (more.binding!!.rvMore.adapter as MoreOptionsAdapter).items
        touch(current, shownRow(more.binding!!.rvMore, options.indexOfFirst { it.name == current.getString(R.string.manage_profile_title) }).itemView)
        touch(current, profileDetail(current, "Mira").binding!!.subtitleView)
        // A row of the list by its words, the list swiped up until it shows them.
        fun pick(list: RecyclerView, text: String) = ArrayList<View>().also { Launch.settle({ list.findViewsWithText(it.apply { clear() }, text, View.FIND_VIEWS_WITH_TEXT); it.isNotEmpty().also { shown -> if (!shown) list.scrollBy(0, list.height / 2) } }) }.let { touch(current, it.first()) }
        val goals = Launch.await<NewTelnoLioFragment>(current).binding!!.telnoLioList!!
        pick(goals, "CBSE")
        pick(goals, "Class 10")
        val language = Launch.await<NewLanguageFragment>(current)
        pick(language.binding!!.rvLanguage!!, "English")
        val saved = { language.isAdded && (language.childFragmentManager.findFragmentByTag("successDialog") as? DialogFragment)?.dialog?.isShowing == true }
        touch(current, language.binding!!.tvDone!!, saved)
        Launch.settle(saved, 10000)
        assertTrue(saved())
        // The dialog closes two seconds after it shows: the user is out of the app by then.
        Launch.covered(current).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) }.restart().resume()
        Launch.await<MyHomeFragment>(current, 10000)
    }

    /** Opens the language screen from who's learning's menu, as the home's avatar opens who's learning. */
    private fun languageScreen(activity: LandingActivity): SelectLanguageFragment {
        touch(activity, Launch.await<MainFragment>(activity, 10000).binding!!.avatarAdapter!!)
        val who = Launch.await<WhoLearningFragment>(activity, 10000)
        Launch.settle({ who.moreAdapter != null })
        tap(who, R.string.change_language)
        return Launch.await<SelectLanguageFragment>(activity)
    }

    /**
     * Sign out from who's learning's menu (the dialog's Cancel and Sign out read so): Cancel closes
     * the dialog and the learner stays signed in; Sign out opens the launcher, whose Sign up fades in
     * and whose "have an account" link shows its word and opens the log-in.
     */
    @Test
    fun signOutToLauncherThenLogIn() {
        val (activity, who) = whoIsLearning()
        fun dialog(): AbstractTwoButtonBinding {
            tap(who, R.string.sign_out_title)
            Launch.settle({ Utils.customScreenDialog?.signOutBinding?.root?.isShown == true })
            return Utils.customScreenDialog!!.signOutBinding!!
        }
        var buttons = dialog()
        assertEquals(listOf(who.getString(R.string.cancel), who.getString(R.string.sign_out_title)), listOf(buttons.leftButton.text.toString(), buttons.rightButton.text.toString()))
        touch(activity, buttons.leftButton)
        assertFalse(buttons.root.isShown)
        assertTrue(PersistenceManager(activity).getBoolean2("logged_in"))
        buttons = dialog()
        touch(activity, buttons.rightButton)
        val launcher = Launch.await<LauncherFragment>(activity, 8000)
        val signUp = launcher.binding!!.ncButtonCta!!.textView
        Launch.settle({ signUp.alpha == 1f && Launch.onScreen(signUp) })
        assertEquals(launcher.getString(R.string.sign_up), signUp.text.toString())
        assertTrue("Sign up: alpha ${signUp.alpha}, on screen ${Launch.onScreen(signUp)}", signUp.alpha == 1f && Launch.onScreen(signUp))
        val link = launcher.binding!!.txtHaveAccount!!
        assertEquals(launcher.getString(R.string.already_have_an_account), link.text.toString())
        touch(activity, link)
        Launch.await<LoginFragment>(activity)
    }

    /** Feedback from who's learning's menu: spoken, then typed, and sent to the server. */
    @Test
    fun sendFeedbackByTextOrVoice() {
        val (activity, who) = whoIsLearning()
        tap(who, R.string.feedback)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(UserFeedbackActivity::class.java.name, opened.component!!.className)
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val feedback = Robolectric.buildActivity(UserFeedbackActivity::class.java, opened).setup().get()
        val binding = UserFeedbackActivity.getBinding(feedback)

        touch(feedback, binding.voiceIcon)
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        recognizer.triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("the videos stop"))
        })
        binding.searchEdit.append(" on slow networks")
        assertEquals("the videos stop on slow networks", binding.searchEdit.text.toString().trim())
        touch(feedback, binding.titleText)
        Launch.settle({ binding.rightIcon.visibility == View.VISIBLE })
        assertEquals(View.VISIBLE, binding.rightIcon.visibility)
    }

    /** The profile menu ("more"): the account's profiles to pick from, and its manage profile screen. */
    @Test
    fun profileMenu() {
        val current = home()
        // No control of the app opens "more" (jobs.md 24: nothing navigates to MoreFragment); it is opened by its screen name.
        Launch.screen(current, "more")
        val more = Launch.await<MoreFragment>(current)
        Launch.settle({ more.binding?.rvLinkedProfile?.adapter != null })
        // The account's profiles, each once, its own (Asha) first.
        val profiles = more.binding!!.rvLinkedProfile
        val shown = names(profiles).filterNotNull()
        assertEquals("Asha", shown.first())
        assertEquals(shown.distinct(), shown)
        assertTrue(shown.containsAll(listOf("Ravi", "Mira")))
        touch(current, (shownRow(profiles, shown.indexOf("Mira")) as ProfileSelectAdapter.ProfileViewHolder).binding.imageView2)
        assertEquals("8", PersistenceManager(current).getString2("user_id"))

        val options = (more.binding!!.rvMore.adapter as MoreOptionsAdapter).items
        touch(current, shownRow(more.binding!!.rvMore, options.indexOfFirst { it.name == current.getString(R.string.manage_profile_title) }).itemView)
        val manage = Launch.await<ManageProfileFragmentMore>(current)
        Launch.settle({ (manage.binding?.studentList?.adapter?.itemCount ?: 0) > 0 })
        val students = manage.binding!!.studentList!!
        val learners = (0 until students.adapter!!.itemCount).map { (row(students, it) as ProfileSelectAdapter2.ProfileViewHolder).itemProfileSelectBinding.labelText.text.toString() }
        assertTrue(learners.containsAll(listOf("Asha", "Ravi", "Mira")))

        // A profile's detail shows its name, goal and class; Save sends an edited name to the
        // server, which the list then shows (and the old name is saved back for the other tests;
        // Mira, as the save keeps the app's language for the profile, and hers is the app's).
        fun detail(name: String, newName: String): ProfileDetailFragment {
            val detail = profileDetail(current, name)
            val shown = detail.binding!!
            Launch.settle({ shown.inputField.text.toString() == name })
            assertEquals(listOf(name, "CBSE", "Class 10"), listOf(shown.inputField, shown.emailView, shown.gradeView).map { it.text.toString() })
            shown.inputField.requestFocus()
            shown.inputField.setText(newName)
            // Save's answer shows for a moment (1.5 s): the touch's wait ends as soon as the screen shows it.
            val saved = ArrayList<View>()
            val updated = { shown.root.rootView.findViewsWithText(saved, detail.getString(R.string.user_detail_updated), View.FIND_VIEWS_WITH_TEXT); saved.isNotEmpty() }
            touch(current, shown.titleView, updated)
            Launch.settle(updated, 10000)
            assertTrue(saved.isNotEmpty())
            return detail
        }
        detail("Mira", "Mira Devi")
        current.onBackPressedDispatcher.onBackPressed()
        val detail = detail("Mira Devi", "Mira")

        // Edit goals shows the goals to pick; back on the detail, its edit icon opens the avatar picker.
        touch(current, detail.binding!!.subtitleView)
        val goals = Launch.await<NewTelnoLioFragment>(current).binding!!.telnoLioList!!
        Launch.settle({ ArrayList<View>().also { goals.findViewsWithText(it, "CBSE", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() })
        current.onBackPressedDispatcher.onBackPressed()
        touch(current, Launch.await<ProfileDetailFragment>(current).binding!!.editIconView)
        // An avatar picked there goes on to home.
        val avatars = Launch.await<SelectAvatarFragmentMore>(current).binding!!.recyclerView!!
        touch(current, shownRow(avatars, 1).itemView)
        Launch.await<MyHomeFragment>(current)
    }

    /**
     * Update the account's email (who's learning, settings, account settings, email): a bad address
     * is refused as it is typed; a free one gets its OTP, and the OTP screen updates the login. Tara's
     * account, as the others' logins stay for the other tests.
     */
    @Test
    fun updateEmailWithOtp() {
        val (activity, who) = whoIsLearning("tara@example.org")
        tap(who, R.string.setting)
        tap(who, R.string.account_settings)
        touch(activity, Launch.await<AccountSettingsFragment>(activity).binding!!.labelOne!!)
        val update = Launch.await<AccountInfoUpdateFragment>(activity)
        val form = update.binding!!
        form.emailInput.setText("asha@@example")
        Launch.settle({ form.subtitleView.text.toString() == update.getString(R.string.invalid_email_error) })
        assertEquals(update.getString(R.string.invalid_email_error), form.subtitleView.text.toString())
        assertFalse(form.linkView.isEnabled)

        val out = System.out
        val inbox = ByteArrayOutputStream()
        // The stand-in prints the OTP it mails: its output is read as the inbox.
        System.setOut(PrintStream(object : OutputStream() {
            override fun write(b: Int) { inbox.write(b); out.write(b) }
        }, true))
        try {
            form.emailInput.setText("tara.rao@example.org")
            Launch.settle({ form.linkView.isEnabled })
            touch(activity, form.linkView)
            val otp = Launch.await<WL_OtpFragment>(activity, 8000)
            val sent = Regex("OTP (\\d{6}) for tara.rao@example.org")
            Launch.settle({ sent.containsMatchIn(inbox.toString()) })
            ShadowToast.reset()  // only the OTP's answer counts, not a toast left from the sign-in
            val code = sent.find(inbox.toString())!!.groupValues[1]
            // The field is seen whole and wide enough to show all six digits typed.
            val field = otp.binding!!.otpView!!.otpInput
            assertTrue(Launch.onScreen(field) && field.width - field.totalPaddingLeft - field.totalPaddingRight >= field.paint.measureText(code))
            otp.binding!!.otpView!!.setOTP(code)
            Launch.settle({ ShadowToast.getTextOfLatestToast() != null })
            assertEquals(otp.getString(R.string.success_updated), ShadowToast.getTextOfLatestToast())
            // Account settings, opened again, shows the new address.
            Launch.await<AccountSettingsFragment>(activity, 8000)
            Launch.settle(Launch.quiet())  // the new profile is saved in the background, as a user's pause allows
            activity.onBackPressedDispatcher.onBackPressed()
            val again = Launch.await<WhoLearningFragment>(activity)
            Launch.settle({ again.moreAdapter != null })
            tap(again, R.string.account_settings)
            val email = Launch.await<AccountSettingsFragment>(activity).binding!!.detailOne
            Launch.settle({ email.text.toString() == "tara.rao@example.org" })
            assertEquals("tara.rao@example.org", email.text.toString())
        } finally {
            System.setOut(out)
        }
    }

    /**
     * Delete the account (who's learning, settings, account delete): the delete card and Continue,
     * a reason, Continue to confirm and Continue for the OTP sent to the account's mobile; a wrong
     * OTP is refused, the right one deletes the account and shows the done view, whose Continue
     * starts the app again, signed out; the account's log-in is then refused. Uma's account, kept
     * for this job.
     */
    @Test
    fun deleteAccountWithOtp() {
        val (activity, who) = whoIsLearning("uma@example.org")
        tap(who, R.string.setting)
        tap(who, R.string.account_delete)
        val screen = Launch.await<AccountDeletionFragment>(activity).binding!!
        touch(activity, screen.headerLayout)
        touch(activity, screen.inputMobile)
        val dialog = screen.includedBinding!!
        Launch.settle({ dialog.rgReasons.childCount > 0 })
        touch(activity, dialog.rgReasons.getChildAt(0) as CheckBox)
        Launch.settle()
        touch(activity, dialog.tvContinue)

        val out = System.out
        val inbox = ByteArrayOutputStream()
        // The stand-in prints the OTP it texts: its output is read as the phone's inbox.
        System.setOut(PrintStream(object : OutputStream() {
            override fun write(b: Int) { inbox.write(b); out.write(b) }
        }, true))
        val code = try {
            Launch.settle()
            touch(activity, dialog.tvContinue)
            val sent = Regex("OTP (\\d{6}) for 9000000006")
            // The code is printed before the app has the answer that shows the OTP step.
            Launch.settle({ sent.containsMatchIn(inbox.toString()) && dialog.llStep3.isShown })
            sent.find(inbox.toString())!!.groupValues[1]
        } finally {
            System.setOut(out)
        }
        // A wrong code is refused (a toast that says so, no done view); the right one deletes the account.
        ShadowToast.reset()
        dialog.otpView!!.setOTP(if (code == "000000") "111111" else "000000")
        touch(activity, dialog.tvContinue)
        Launch.settle({ ShadowToast.getTextOfLatestToast() != null })
        assertEquals("Wrong OTP", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.bottomLayout.isShown)
        dialog.otpView!!.setOTP(code)
        touch(activity, dialog.tvContinue)
        Launch.settle({ screen.bottomLayout.isShown && screen.textTitle.width > 0 })
        assertTrue(screen.textTitle.isShown && screen.textTitle.width > 0)
        assertEquals(who.getString(R.string.continue_), screen.textTitle.text.toString())
        // Its Continue starts the app again (the intent it sends), at the start, signed out.
        touch(activity, screen.textTitle)
        val start = Robolectric.buildActivity(LandingActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        Launch.await<HomeWorkOnboardFragment>(start)
        assertFalse(PersistenceManager(start).getBoolean2("logged_in"))
        ShadowToast.reset()
        SignIn.submit(start, "uma@example.org", SignIn.PASSWORD)
        val title = Launch.await<LoginFragment>(start).binding!!.titleText!!
        Launch.settle({ title.text.toString() == start.getString(R.string.user_not_registered) })
        assertEquals(start.getString(R.string.user_not_registered), title.text.toString())
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        assertFalse(PersistenceManager(start).getBoolean2("logged_in"))
    }
}
