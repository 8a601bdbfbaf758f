/*
 * Shows the plan list once access has ended. setupViews builds a fragment-scoped view model and an
 * activity-scoped StateViewModel from the injected factory, resets the shared success and failure
 * flags, and attaches the injected adapter. It then launches getMelsaBexPageData in the view
 * model's scope, and the callback hides the progress and replaces the adapter's items. The factory
 * and adapter must be injected before setupViews runs.
 */
package com.zalnonia.monetisation.ui.accessended

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import app.api.model2.MonetisationAssetResponse
import app.notifications.UserSession
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.monetisation.ui.melsabex.viewmodel.getMelsaBexPageData
import kotlinx.coroutines.launch

import app.binding3.BasePlansBinding
import app.fragment.ChapterSelectionListener
import app.viewmodel.StateViewModel
import com.zalnonia.monetisation.ui.melsabex.adapter.MelsaBexAdapter as PlanAdapter
import com.zalnonia.monetisation.ui.melsabex.viewmodel.MonetisationInfoViewModel as PlanViewModel

import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import javax.inject.Inject

class AccessEndedFragment : BaseViewModelFragment<BasePlansBinding, PlanViewModel>(), ChapterSelectionListener {

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * This is lateinit and is set only in setupViews, so reading it earlier throws.
     */
    private lateinit var systemViewModel: StateViewModel
    @Inject
    lateinit var adapter: PlanAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_access_ended
    }

    override fun getScreenName(): String {
        return "Access Ended"
    }

    override fun setupViews() {
        viewModel = ViewModelProviders.of(this, factory).get(PlanViewModel::class.java)
        // This model is scoped to requireActivity(), so the flags written below reach the activity
        // and its other fragments through the same instance.
        systemViewModel = ViewModelProviders.of(requireActivity(), factory)
            .get(StateViewModel::class.java)
        // The progress stays up until the page-data callback runs. If viewModel is null, nothing
        // is launched and the progress never closes.
        showProgress(true)
        systemViewModel.isSuccess.value = false
        // As on the plans' other screens, the shell's floating plan button goes, so it doesn't lie over the plans.
        systemViewModel.isFailure.value = false

        // The callback replaces the adapter's items outright and redraws the whole list with
        // notifyDataSetChanged.
        binding?.plansList?.adapter = adapter
        // The view model's cards for an ended plan, with the learner's plans, fill the list; the progress closes once they come.
        viewModel?.let { plans -> plans.viewModelScope.launch { getMelsaBexPageData(MonetisationAssetResponse(), plans,
            { result -> showProgress(false); adapter.items = result.data; adapter.notifyDataSetChanged() }, emptyList(), Utils.helper.isLargeScreen(requireContext()), UserSession.primaryExam) } }
    }

    /**
     * Only a lost connection shows a toast. Regaining it does nothing and the plans are not
     * reloaded.
     */
    override fun onVisibilityChanged(isConnected: Boolean) {
        if (!isConnected){
        showToast(getString(R.string.please_connect_to_internet))
        }
    }
}
