/*
 * Shows the languages offered for the session's exam as centred flexbox chips and applies the
 * chosen one. onCreate builds the LanguageAdapter; bindView fills it with a header entry at index
 * 0, preselects the current locale's language and ties the done button's enabled state to the
 * adapter's selection. Picking a language other than LocaleHelper's current one opens a
 * device-language settings dialog. applyLanguageAndNavigate rebuilds the resources' configuration
 * from LocaleHelper's language, sets isSaving on the shared StateViewModel and navigates up.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.clicks.ClickHandler
import app.listeners.InputMethodSettingsListener
import base.BaseFragment
import app.listeners.SelectLanguageBackCallback
import com.zalnonia.core.data.LanguageModel
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.LanguageRepository
import com.zalnonia.core.utils.LocaleContextWrapper
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager
import com.zalnonia.jioembibe.onboarding.viewmodels.GoalsExamViewmodel
import com.zalnonia.jioembibe.onboarding.viewmodels.WhoLearningViewmodel
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import app.databinding8.ExamSelectBaseBinding
import app.util2.setSafeOnClickListener
import app.adapters.LanguageAdapter
import androidx.navigation.fragment.NavHostFragment
import app.fragment.ChapterSelectionListener
import app.notifications.UserSession
import app.viewmodel.StateViewModel
import java.util.Locale
import javax.inject.Inject

class SelectLanguageFragment : BaseFragment(), View.OnClickListener, ChapterSelectionListener {
    private lateinit var binding: ExamSelectBaseBinding
    internal lateinit var whoLearningViewModel: WhoLearningViewmodel
    internal lateinit var goalsExamViewModel: GoalsExamViewmodel
    /**
     * Null until onCreate runs with a context; while it is null, every adapter call in bindView is
     * skipped.
     */
    var languageAdapter: LanguageAdapter? = null
    @Inject
    lateinit var persistenceManager: PersistenceManager
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var systemViewModel: StateViewModel
    @Inject
    lateinit var goalsExamDataManager: GoalsExamDataManager

    override fun onVisibilityChanged(isFound: Boolean) {

    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): View {

        binding = ExamSelectBaseBinding.inflate(inflater)
        binding.appBar.label.text = getString(R.string.choose_language)

        // The cast requires filterLanguages to return an ArrayList, because the list is changed in
        // place with add(0, …) just below.
        val languageList = LanguageRepository.filterLanguages(
            goalsExamDataManager.getLangListByExamCodeV2(UserSession.examCode)
        ) as ArrayList<LanguageModel>
        val languageLabel=getString(R.string.language);
        // A header entry with code "00", labelled with R.string.language, takes position 0, so the
        // real languages start at index 1.
        languageList.add(0, LanguageModel(languageLabel,languageLabel,"00","GoalsExam"))
        // The list is set and the adapter notified before the adapter is attached to the
        // RecyclerView.
        languageAdapter?.let {
            it.list = languageList
            it.notifyDataSetChanged()
        }

        binding.telnoLioList.adapter = languageAdapter

        languageAdapter?.onSelectionChanged= {
            binding.doneText.isEnabled=it

            val selectedModel = languageAdapter?.selectedModel
            if (selectedModel != null) {
                // The dialog opens only when the selection differs from LocaleHelper's current
                // language; picking the current one just enables done.
                if (LocaleHelper.getLanguage() != selectedModel.languageCode) {
                    Utils.showDialog("device_language_settings"
                        , childFragmentManager
                        , InputMethodSettingsListener(this@SelectLanguageFragment))
                }
            }
        }

        // Runs after onSelectionChanged is assigned, so any selection change this reports goes
        // through that callback.
        languageAdapter?.selectByCode(LocaleHelper.getLanguage())

        val flexLayoutManager = FlexboxLayoutManager(context)
        flexLayoutManager.flexDirection = FlexDirection.ROW;
        flexLayoutManager.justifyContent = JustifyContent.CENTER;
        flexLayoutManager.alignItems = AlignItems.CENTER;
        binding.telnoLioList.layoutManager = flexLayoutManager

        // All three view models are activity-scoped, so their state is shared with other fragments
        // of the same activity.
        systemViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[StateViewModel::class.java]
        whoLearningViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[WhoLearningViewmodel::class.java]
        goalsExamViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[GoalsExamViewmodel::class.java]
        binding.doneText.setSafeOnClickListener(ClickHandler(this))

       binding.appBar.icon.setOnClickListener(this)

        // Registering with this fragment as lifecycle owner ties the back callback to the
        // fragment's lifecycle, so it is removed once the fragment is destroyed.
        activity?.
        onBackPressedDispatcher?.
        addCallback(this,SelectLanguageBackCallback(this))

        return binding.root

    }

    fun applyLanguageAndNavigate(){
        // The locale comes from LocaleHelper.getLanguage(), not from the adapter's selectedModel.
        resources.updateConfiguration(
            LocaleContextWrapper.createConfiguration(Locale(
                LocaleHelper.getLanguage())
            ), resources.displayMetrics
        )
        // isSaving is set before navigateUp, so the previous screen can read it from the shared
        // StateViewModel.
        systemViewModel.isSaving.setValue(true)
        NavHostFragment.findNavController(this).navigateUp()
    }

    override fun onClick(v: View?) {
        // Only the app bar icon is handled here; done clicks go through ClickHandler.
        if (v == binding.appBar.icon) {
            activity?.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no context attached, the adapter stays null and bindView leaves the list empty.
        languageAdapter = context?.let { LanguageAdapter(it) }
    }

}
