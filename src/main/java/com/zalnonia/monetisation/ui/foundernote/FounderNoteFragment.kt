/*
 * Shows a founder note screen and, while setting it up, starts a trial and sends a profile update.
 * setupViews does all the work in one pass: it gets a screen-scoped FounderNoteViewModel and an
 * activity-scoped StateViewModel, renders the note for the default locale with tappable links that
 * broadcast deep links, wires the close and explore-plans buttons, registers for the trial, and
 * builds a NewEditProfileRequest from persisted profile data. The trial callback writes
 * trialStartTime, which daysSinceTrialStart later reads, so that method returns 0 until a
 * successful registration has stored a validity.
 */
package com.zalnonia.monetisation.ui.foundernote

import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.binding3.FooterBaseBinding
import app.click2.ClickHandler
import app.config.AppConfig
import app.databinding6.IconTextBinding
import app.founders.FounderNote
import app.home.observers.DurationUtils
import app.home.observers.TrialObservers
import app.notifications.UserSession
import app.spans.HyperlinkSpanner
import app.util2.setSafeOnClickListener
import app.viewmodel.StateViewModel
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.AvatarHelper
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.model.HyperlinkData
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.Meta
import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileRequest
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import javax.inject.Inject
import app.fragment.ChapterSelectionListener
import monetisation.FounderNoteViewModel
import onboarding.listeners.ClickDispatcher

class FounderNoteFragment : BaseViewModelFragment<FooterBaseBinding, FounderNoteViewModel>(), ChapterSelectionListener {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var systemViewModel: StateViewModel

    private var trialStartTime: Long = 0

    override fun getLayoutId() = R.layout.fragment_founder_note

    val viewDataBinding get() = binding

    // A failure that the shared state records while the note shows is reported on it
    private fun subscribeObserver(observe: Boolean) {
        // The observer is attached only when the flag is true, and it is tied to the view
        // lifecycle, so it stops when the view is destroyed.
        if (observe) systemViewModel.isFailure.observe(viewLifecycleOwner) { failed ->
            if (failed == true) binding?.root?.let { Snackbar.make(it, R.string.something_went_wrong, Snackbar.LENGTH_SHORT).show() }
        }
    }

    override fun setupViews() {
        viewModel = ViewModelProviders.of(this, factory)[FounderNoteViewModel::class.java]
        systemViewModel = ViewModelProviders.of(requireActivity(), factory)[StateViewModel::class.java]
        // The activity-scoped flag is cleared before observing, so a failure left over from an
        // earlier screen is not delivered straight away as a snackbar.
        systemViewModel.isFailure.value = false
        subscribeObserver(true)
        try {
            // AppConfig.sdk is used when non-null; otherwise the bundled founder_note.json asset
            // is parsed. A read or parse error lands in the empty catch, which leaves the texts
            // unset, but button wiring and the network calls below still run.
            val founderNote = AppConfig.sdk ?: Gson().fromJson(
                requireContext().assets.open("founder_note.json").bufferedReader()
                    .use { it.readText() }, FounderNote::class.java
            )
            // Only the first note whose locale equals the default locale is shown; with no match
            // the views keep their layout defaults.
            val note = founderNote.notes.firstOrNull { it.locale == LocaleHelper.getDefaultLocale() }
            if (note != null) {

                val text = note.message ?: ""
                val deeplinkLinkColor = ContextCompat.getColor(requireContext(), R.color.founder_note_deeplink)
                viewDataBinding?.ceoPostText?.let { textView ->
                    HyperlinkSpanner.applyHyperlinks(
                        textView = textView,
                        fullText = text,
                        hyperlinks = arrayListOf<HyperlinkData>().apply {
                            // Each link keeps its url, gets the deep-link colour as its underline,
                            // and has a null text replaced by an empty string.
                            note.hyperlink.forEach {
                                add(
                                    HyperlinkData(
                                        text = it.text ?: "",
                                        url = it.url,
                                        underlineColor = deeplinkLinkColor
                                    )
                                )
                            }
                        }
                    ) { data, _ ->
                        data.url?.let {
                            // Links with a null url do nothing when tapped; otherwise the url goes
                            // under the "deeplink" key, and a false result from the broadcast
                            // shows the generic error snackbar.
                            val bundle = Bundle()
                            bundle.putString("deeplink", it)
                            if (!sendDeepLinkBroadcast(bundle)) {
                                viewDataBinding?.root?.let { view ->
                                    Snackbar.make(view, R.string.something_went_wrong, Snackbar.LENGTH_SHORT).show()
                                }
                            }
                        }
                    }
                }

                viewDataBinding?.messageText?.text = note.founder?.position
                viewDataBinding?.ceoNameText?.text = note.founder?.name
            }
        } catch (e: Exception) {
        }

        viewDataBinding?.also { binding ->
            binding.ivClose.setSafeOnClickListener(ClickDispatcher(this))
            binding.btnExplorePlans.setSafeOnClickListener(ClickHandler(this))
        }

        //start trial
        viewModel?.registerForTrial {
            if (it.status == DataWrapper.Status.SUCCESS) {
                // A missing validity is stored as 0, the same as not started, so
                // daysSinceTrialStart then returns 0.
                trialStartTime = it.data?.data?.validity ?: 0L
            }
        }

        // An empty stored string means no linked profile, so the name becomes empty, onboarded
        // becomes false and the token becomes null.
        val linkedProfile: LinkedProfile? = persistenceManager.getString2("current_child").let {
            if (it.isNotEmpty()) Gson().fromJson(it, LinkedProfile::class.java) else null
        }
        val firstName = linkedProfile?.firstName ?: ""
        val primaryGoalCode: String = UserSession.instance.getPrimaryGoalCode()
        val examCode = UserSession.instance.getExamCode()
        val secondaryGoalCode: String? = persistenceManager.getString2("secondary_goal")
        val secondaryExamCode: String? = persistenceManager.getString2("secondary_exam")
        // profile_pic is set to a random entry from AvatarHelper.avatarUrls, so it can differ on
        // each setup.
        val gender: String = AvatarHelper.avatarUrls.random()
        val isOnboarded: Boolean = linkedProfile?.isOnBoarded ?: false
        // When no locale is stored for the profile's user id, the request falls back to "en".
        val languageCode: String = PersistenceManager(context).getUserLocale(linkedProfile?.userId)
            ?: "en"
        val meta = Meta(
            onboarded = isOnboarded,
            preferredLanguage = languageCode,
            is_holiday_mode_on = true
        )
        val editProfileRequest = NewEditProfileRequest(
            first_name = firstName,
            last_name = "",
            primary_goal = primaryGoalCode,
            primary_exam = examCode,
            secondary_goal = secondaryGoalCode,
            secondary_exam = secondaryExamCode,
            profile_pic = gender,
            meta = meta
        )

        // Both a null and an empty token are passed to editProfile as null.
        var zalnoniaToken = if (linkedProfile?.zalnoniaToken.isNullOrEmpty().not()) {
            linkedProfile?.zalnoniaToken
        } else {
            null
        }

        // The edit result is observed with the shared TrialObservers.observer for the view's
        // lifetime.
        viewModel?.editProfile(zalnoniaToken, editProfileRequest)?.observe(viewLifecycleOwner, TrialObservers.observer)
    }

    override fun getScreenName(): String = "Founder Note"

    /**
     * When the connection drops, a short toast is shown with the icon-and-text layout in place of
     * the default toast view; regaining the connection shows nothing.
     */
    override fun onVisibilityChanged(internetAvailable: Boolean) {
        if (!internetAvailable) {
            val message = getString(R.string.please_connect_to_internet)
            val toastBinding = IconTextBinding.inflate(layoutInflater).apply {
                labelText.text = message
            }
            val toast = Toast(AppGlobals.context)
            toast.duration = Toast.LENGTH_SHORT
            toast.view = toastBinding.root
            toast.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AppConstants.isDebugBuild = true
    }

    /**
     * 86400000 ms is one day, so the elapsed value is counted in days. A positive result is
     * shifted up by one, so 3 days becomes 4, while 0 or a negative result gives DEFAULT_INDEX, 0.
     * The round trip through a String does not change the number.
     */
    fun daysSinceTrialStart(): Int = DurationUtils.elapsed(trialStartTime, 86400000L).let {
        if (it > 0)
            (it + 1).toString()
        else
            DEFAULT_INDEX.toString()
    }.toInt()

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
