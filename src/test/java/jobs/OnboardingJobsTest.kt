package jobs

import android.media.MediaMetadataRetriever
import android.net.Uri
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.onboarding.view.fragments.RestoreFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.WhoLearningFragment
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.allViews
import com.zalnonia.jioembibe.stylekit.util.Utils
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.jioembibe.mobile.LandingActivity
import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.zalnonia.jioembibe.mobile.home.avatarAdapter
import com.zalnonia.jioembibe.onboarding.view.NewTelnoLioFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.NewLanguageFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.AddProfileFragment
import adapters2.ProfileSelectAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import start.Launch
import start.Launch.touch
import start.SignIn
import android.content.Intent
import android.widget.EditText
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.zalnonia.jioembibe.onboarding.view.fragments.ForgotPasswordFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.LoginFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.OtpFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.PasswordResetFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.SignupFragment
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** The onboarding jobs (jobs.md, onboarding): each from the app's start, through its own screens. */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobsTest {
    @After
    fun end() = Launch.end()

    /** Log in with a password: the account's own profile (Asha) becomes the current one and the session is stored. */
    @Test
    fun logInWithPassword() {
        val activity = Launch.app()
        SignIn.asStudent(activity)
        val prefs = PersistenceManager(activity)
        assertTrue(prefs.getMasterZalnoniaToken().isNotEmpty())
        assertEquals("2", prefs.getString2("user_id"))
        assertTrue(prefs.getString2("current_child").contains("Asha"))
    }

    /** A wrong password: the dialog reads "Wrong login or password", every control it shows reads a word, and Back closes it. */
    @Test
    fun logInWithWrongPassword() {
        val activity = Launch.app()
        SignIn.submit(activity, SignIn.LOGIN, "wrong-123")
        Launch.settle({ Utils.customScreenDialog?.contentBinding?.root?.isShown == true }, 8000)
        val dialog = Utils.customScreenDialog!!
        val message = dialog.contentBinding!!.messageText
        assertEquals(activity.getString(R.string.invalid_credentials), message.text.toString())
        assertTrue(Launch.onScreen(message))
        assertTrue(message.rootView.allViews.filter { it.isShown && (it is Button || it.hasOnClickListeners()) }.all { (it as? TextView)?.text?.isNotBlank() == true })
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) message.rootView.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        Launch.settle()
        assertFalse(message.isShown)
        assertTrue(Launch.shown(activity) is LoginFragment)
    }

    /**
     * Restore a deactivated account keeping its profiles: its log-in opens the restore screen, whose
     * counter reaches 100% and opens home as the account's profile (Kiran's id in the home's requests).
     * (The goal job restores without the profiles.)
     */
    @Test
    fun restoreDeactivatedAccount() {
        val activity = Launch.app()
        touch(activity, restoreScreen(activity, "kiran@example.org").binding!!.subtitleText!!)
        Launch.await<MainFragment>(activity, 20000)
        assertEquals("7", app.notifications.UserSession.userId)
    }

    /**
     * Pick goal, exam and language: from the goals screen that the restore opens, the user taps a
     * goal, one of its exams and a language; Done adds the profile with that choice on the server,
     * signs in with it and opens home as it (the account's old profile, restored without its
     * profiles, stays deactivated).
     */
    @Test
    fun pickGoalExamAndLanguage() {
        val activity = Launch.app()
        // A second deactivated account of the data set: the restore job's account is restored by then.
        val goals = restoreToGoals(activity, "nina@example.org")
        val list = goals.binding!!.telnoLioList!!
        tap(activity, list, "CBSE")
        tap(activity, list, "Class 8")
        val language = Launch.await<NewLanguageFragment>(activity)
        assertEquals("cbse-8", language.examCode)
        tap(activity, language.binding!!.rvLanguage!!, "English")
        touch(activity, language.binding!!.tvDone!!)
        Launch.settle({ Launch.chain(activity).any { it is MainFragment } }, 8000)
        val prefs = PersistenceManager(activity)
        assertTrue(prefs.getBoolean2("logged_in"))
        val signIn = prefs.getString2("sign_in_data")
        assertTrue(signIn, signIn.contains("cbse-8"))
        Launch.await<MainFragment>(activity)
        val learner = prefs.getString2("current_child")
        assertTrue(learner, learner.contains("\"primary_exam_code\":\"cbse-8\""))
    }

    /**
     * Add a profile: who's learning's add row opens add profile, whose name goes on to the goal
     * screen; a goal, an exam and a language there save the profile, which who's learning then lists once.
     */
    @Test
    fun addProfileWithItsGoal() {
        val activity = Launch.app()
        SignIn.asStudent(activity)
        Launch.settle()
        val who = whoIsLearning(Launch.current(activity) as LandingActivity)
        val landing = Launch.current(activity) as LandingActivity
        val profiles = who.binding!!.rvStudentSelect!!
        // The add row is the one that shows no name.
        touch(landing, (row(profiles, names(profiles).indexOf(null)) as ProfileSelectAdapter.ProfileViewHolder).binding.imageView2)
        val add = Launch.await<AddProfileFragment>(landing).binding!!
        // An empty name keeps Proceed off; a name goes on to the goals.
        add.inputPassword.setText("Dev")
        add.inputPassword.setText("")
        touch(landing, add.textError)
        assertTrue(Launch.shown(landing) is AddProfileFragment)
        add.inputPassword.setText("Dev")
        touch(landing, add.textError)
        val goals = Launch.await<NewTelnoLioFragment>(landing)
        tap(landing, goals.binding!!.telnoLioList!!, "CBSE")
        tap(landing, goals.binding!!.telnoLioList!!, "Class 8")
        val language = Launch.await<NewLanguageFragment>(landing)
        tap(landing, language.binding!!.rvLanguage!!, "English")
        touch(landing, language.binding!!.tvDone!!)
        val saved = Launch.await<WhoLearningFragment>(landing, 10000).binding!!.rvStudentSelect!!
        Launch.settle({ "Dev" in names(saved) }, 5000)
        assertEquals(1, names(saved).count { it == "Dev" })
    }

    /** The names who's learning's profile rows show, row by row as a user scrolls them (null for the add row, which shows none). */
    private fun names(list: RecyclerView): List<String?> = (0 until (list.adapter?.itemCount ?: 0)).map { position ->
        (row(list, position) as ProfileSelectAdapter.ProfileViewHolder).binding.textView.takeIf { it.visibility == View.VISIBLE }?.text?.toString()
    }

    /** Opens who's learning as the home's avatar does, once the start's logo video is done (as a user would wait for it). */
    private fun whoIsLearning(landing: LandingActivity): WhoLearningFragment {
        val main = Launch.await<MainFragment>(landing, 15000)
        Launch.settle({ app.viewmodel.PlayerViewModel.isFingerPrintVideoPlayed }, 10000)
        touch(landing, main.binding!!.avatarAdapter!!)
        val who = Launch.await<WhoLearningFragment>(landing, 10000)
        Launch.settle({ who.moreAdapter != null && who.binding!!.rvStudentSelect!!.childCount > 0 })
        return who
    }

    /** The row at a list's position, scrolled into view as a user scrolls to it. */
    private fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        list.scrollToPosition(position)
        Launch.settle({ list.findViewHolderForAdapterPosition(position)?.itemView?.let { Launch.onScreen(it) } == true }, 2000)
        return list.findViewHolderForAdapterPosition(position)!!
    }

    /**
     * Log in with an OTP: "sign in using OTP", the mobile number, "get OTP" (whose answer, naming the ten-digit number, shows no error); the stand-in's SMS
     * arrives as the SMS Retriever's broadcast, MySMSBroadcastReceiver fills the code in, and
     * verifying it signs in and opens home as the account's first profile (Asha).
     */
    @Test
    fun otpLogInReadFromSms() = readingSms {
        val activity = Launch.app()
        SignIn.device(activity)
        Launch.screen(activity, "signin")
        val login = Launch.await<LoginFragment>(activity).binding!!
        touch(activity, login.errorText!!)
        login.emailEdit.setText("9000000001")
        touch(activity, login.ctaLayout!!.textView)
        val otp = receiveSms(activity, "9000000001")
        // The OTP's answer read, the screen shows no error.
        Launch.settle(Launch.quiet())
        assertFalse(otp.binding!!.descriptionText!!.isShown)
        touch(activity, otp.binding!!.buttonInclude!!.textView)
        Launch.await<MainFragment>(activity, 10000)
        assertEquals("2", PersistenceManager(activity).getString2("user_id"))
        assertTrue(PersistenceManager(activity).getString2("current_child").contains("Asha"))
    }

    /**
     * Sign up a new account (mobile and password): its OTP comes by SMS and the verified account
     * goes on to the goals. Then its password is forgotten: a number with no account is told so ("No
     * account is registered ..."), the account's number gets the reset OTP by SMS, a new
     * password is set, and the log-in with the new password goes through.
     */
    @Test
    fun signUpThenResetPassword() = readingSms {
        val activity = Launch.app()
        signUp(activity, "9000000077")

        Launch.screen(activity, "signin")
        // Back from forgot password shows the log-in again, with the (long) login typed there.
        val typed = "a.learner.with.a.long.address@school.example.org"
        Launch.await<LoginFragment>(activity).binding!!.emailEdit.setText(typed)
        touch(activity, Launch.await<LoginFragment>(activity).binding!!.signUpText!!)
        Launch.await<ForgotPasswordFragment>(activity)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(typed, Launch.await<LoginFragment>(activity).binding!!.emailEdit.text.toString())
        touch(activity, Launch.await<LoginFragment>(activity).binding!!.signUpText!!)
        val forgot = Launch.await<ForgotPasswordFragment>(activity).binding!!
        // A number with no account (typed, then the tap, as a user does): the screen says so under the field.
        forgot.etEmailId!!.setText("9000000998")
        Launch.settle(millis = 500)
        touch(activity, forgot.CtaLayout!!.textView)
        Launch.settle()
        assertTrue(forgot.emailPhoneError.isShown && forgot.emailPhoneError.alpha == 1f)
        assertEquals("No account is registered with this number or email", forgot.emailPhoneError.text.toString())
        forgot.etEmailId!!.setText("9000000077")
        touch(activity, forgot.CtaLayout!!.textView)
        // Back from its OTP screen shows forgot password again, with the number; Get OTP sends a new code.
        Launch.await<OtpFragment>(activity)
        Launch.settle({ "for 9000000077" in inbox.toString() })
        inbox.reset()
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals("9000000077", Launch.await<ForgotPasswordFragment>(activity).binding!!.etEmailId!!.text.toString())
        touch(activity, forgot.CtaLayout!!.textView)
        touch(activity, receiveSms(activity, "9000000077").binding!!.buttonInclude!!.textView)
        val reset = Launch.await<PasswordResetFragment>(activity, 8000).binding!!
        reset.secondInput!!.setText("second-pass")
        reset.firstInput!!.setText("second-pass")
        touch(activity, reset.includedInfo!!.textView)
        Launch.settle({ Launch.shown(activity) !is PasswordResetFragment })
        Launch.screen(activity, "signin")
        SignIn.asStudent(activity, "9000000077", "second-pass")
    }

    /** Sign up with a new number: its goal, exam and language open home as the new learner. */
    @Test
    fun signUpToHome() = readingSms {
        val activity = Launch.app()
        val list = signUp(activity, "9000000658").binding!!.telnoLioList!!
        tap(activity, list, "CBSE")
        tap(activity, list, "Class 8")
        val language = Launch.await<NewLanguageFragment>(activity)
        tap(activity, language.binding!!.rvLanguage!!, "English")
        touch(activity, language.binding!!.tvDone!!)
        Launch.await<MainFragment>(Launch.current(activity), 10000)
        assertTrue(PersistenceManager(activity).getString2("current_child").contains("\"primary_exam_code\":\"cbse-8\""))
    }

    /** From the log-in's sign-up link: the number and a password, its OTP by SMS and Verify; returns the goals screen it opens. */
    private fun signUp(activity: LandingActivity, number: String): NewTelnoLioFragment {
        SignIn.device(activity)
        Launch.screen(activity, "signin")
        // The binding's forgotText is the screen's sign-up link, and its signUpText the forgot-password link.
        touch(activity, Launch.await<LoginFragment>(activity).binding!!.forgotText!!)
        val signUp = Launch.await<SignupFragment>(activity).binding!!
        (signUp.etOtp as EditText).setText(number)
        signUp.etPhone!!.setText("first-pass")
        signUp.otpTextView!!.setText("first-pass")
        // Continue is on once the server has said the number is free.
        Launch.settle({ signUp.ctaLayout!!.textView.isEnabled })
        touch(activity, signUp.ctaLayout!!.textView)
        val verify = receiveSms(activity, number)
        assertEquals(number, verify.identifier)
        touch(activity, verify.binding!!.buttonInclude!!.textView)
        return Launch.await<NewTelnoLioFragment>(activity, 8000)
    }

    /** Runs a test with the stand-in's output read as the phone's SMS inbox. */
    private fun readingSms(test: () -> Unit) {
        val out = System.out
        System.setOut(PrintStream(object : java.io.OutputStream() {
            override fun write(b: Int) { inbox.write(b); out.write(b) }
        }, true))
        try { test() } finally { System.setOut(out) }
    }

    private val inbox = ByteArrayOutputStream()

    /** Waits for the OTP screen and the stand-in's code for the login, and delivers it as the SMS Retriever does. */
    private fun receiveSms(activity: LandingActivity, login: String): OtpFragment {
        val screen = Launch.await<OtpFragment>(activity)
        val sent = Regex("OTP (\\d{6}) for $login")
        Launch.settle({ sent.containsMatchIn(inbox.toString()) })
        val code = sent.find(inbox.toString())!!.groupValues[1].also { inbox.reset() }
        Launch.current(activity).sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "$code is your one-time code"))
        Launch.settle({ screen.binding!!.otpView!!.otp == code }, 1000)
        assertEquals(code, screen.binding!!.otpView!!.otp)
        return screen
    }

    /** Logs in with a deactivated account, restores it without its profiles and returns the goals screen it opens. */
    private fun restoreToGoals(activity: LandingActivity, login: String): NewTelnoLioFragment {
        touch(activity, restoreScreen(activity, login).binding!!.footerText!!)
        return Launch.await<NewTelnoLioFragment>(activity)
    }

    /** Logs in with a deactivated account and returns the restore screen it opens. */
    private fun restoreScreen(activity: LandingActivity, login: String): RestoreFragment {
        // The restore screen plays its video sized from the file's metadata, which Robolectric
        // has no decoder to read: the size is given as a device would read it.
        val video = DataSource.toDataSource(activity, Uri.parse("android.resource://${activity.packageName}/${R.raw.diagnostic_video}"))
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280")
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720")
        SignIn.submit(activity, login, SignIn.PASSWORD)
        val restore = Launch.await<RestoreFragment>(activity)
        assertEquals(login, restore.arguments?.getString("email_id"))
        return restore
    }

    /** Taps the given text of a list's row (the row takes the tap), once the list shows it. */
    private fun tap(activity: FragmentActivity, list: RecyclerView, text: String) {
        val found = ArrayList<View>()
        Launch.settle({ list.findViewsWithText(found.apply { clear() }, text, View.FIND_VIEWS_WITH_TEXT); found.isNotEmpty() })
        touch(activity, found.firstOrNull() ?: error("no row \"$text\" in the list"))
        Launch.settle(millis = 500)
    }
}
