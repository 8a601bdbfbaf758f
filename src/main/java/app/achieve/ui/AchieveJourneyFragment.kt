/*
 * Sets up the Achieve Journey screen. On creation it builds an AchieveStateViewModel from the
 * injected factory and binds it as the layout's input handler. It then observes the repository's
 * achieve-journey data with JourneyStatusObserver for as long as the fragment lives. The
 * navigation, visibility and view-setup callbacks do nothing.
 */
package app.achieve.ui

import com.zalnonia.jioembibe.mobile.data.getAchieveJourney
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import achieve.viewmodel.AchieveStateViewModel
import app.fragment.ChapterSelectionListener
import app.webbridge.NavigationListener
import app.databinding5.AnswerInputBinding
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.newrelic.agent.android.NewRelic
import javax.inject.Inject

class AchieveJourneyFragment :
    BaseViewModelFragment<AnswerInputBinding, AchieveStateViewModel>(),
    ChapterSelectionListener, NavigationListener {


    companion object {
        const val INITIAL_INDEX = 0

    }

    override fun navigateTo(pageName: String, bundle: Bundle) {}
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("screenNameValue") override val screenName: String
        get() = "Achieve Journey"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NewRelic.setInteractionName("Achieve Journey Fragment")
        // viewModelFactory is lateinit, so it must already be injected here or reading it throws.
        // The view model must exist before the binding and repository lines below use it.
        viewModel = viewModelFactory.let { ViewModelProviders.of(this, it).get(AchieveStateViewModel::class.java) }
        binding?.lifecycleOwner = this
        binding?.setInputHandler(viewModel)
        // If the use case or repository is null, the safe calls skip observing altogether. The
        // journey is requested with an empty string as its argument.
        viewModel?.achieveUseCase?.repository?.let { repository ->
            repository.getAchieveJourney("").observe(this, JourneyStatusObserver)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_potential_ks

    override fun onVisibilityChanged(isConnected: Boolean) {
    }

    override fun setupViews() {

    }
}
