/*
 * Shows the "future life success" screen. setupViews gets the activity-scoped
 * AchieveTestViewModel, binds it to the layout and routes clicks on the back image and trophy card
 * through dispatcher objects wrapping this fragment. It then requests future-success data for the
 * session's user, exam and goal. The result is observed through FragmentObserver on the view
 * lifecycle, so the observer is removed when the view is destroyed. The connectivity and
 * navigation callbacks do nothing here.
 */
package com.zalnonia.jioembibe.mobile.view

import app.databinding5.FutureSuccessBase
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.binding.ClickDispatcher
import com.zalnonia.core.utils.OnClickDispatcher
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.mobile.model.FutureSuccessRes
import app.fragment.ChapterSelectionListener
import app.util2.setSafeOnClickListener
import app.webbridge.NavigationListener
import app.explore.adapter.FutureSuccessAdapter
import app.home.ui.FragmentObserver
import app.notifications.UserSession as SelectedUserData
import achieve.viewmodel.AchieveTestViewModel
import javax.inject.Inject

class FutureLifeSuccessFragment :
    BaseViewModelFragment<FutureSuccessBase, AchieveTestViewModel>(),
    ChapterSelectionListener, NavigationListener {

    internal var futureSuccessHelper: FutureSuccessAdapter? = null
    var futureSuccessList: List<FutureSuccessRes>? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Reads the current viewModel on each access, so it is null until setupViews has assigned it.
     */
    val achieveViewModel get() = viewModel

    override fun setupViews() {
        // Activity scope shares this instance with other fragments of the same activity that
        // request it from this factory.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[AchieveTestViewModel::class.java]
        binding?.setLifecycleOwner(this)
        binding?.setViewModel(viewModel)
        binding?.backImage?.setSafeOnClickListener(OnClickDispatcher(this))
        binding?.trophyItem?.root?.setSafeOnClickListener(ClickDispatcher(this))
        binding?.subtitleText?.text = getString(R.string.what_your_future_life_success_looks_like_right_now)
        binding?.titleText?.text = getString(R.string.today_system_aligns_life_success_with_entrance_exams_you_can_beat_the_system)

        viewModel?.let { viewModel->
            val userId = SelectedUserData.userId.toString()
            val examName = SelectedUserData.examName.toString()
            val goalName = SelectedUserData.goal.toString()
            viewModel.achieveUseCase.getFutureSuccess(
                userId, examName, goalName
            )
                .observe(viewLifecycleOwner, FragmentObserver(this))
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_future_life_success

    /**
     * Unlike AchieveHomeFragment, a connectivity change does not trigger a reload here.
     */
    override fun onVisibilityChanged(isConnectedOrConnecting: Boolean) {

    }

    override fun navigateTo(pageName: String, bundle: Bundle) {

    }

    override val screenName: String
        get() = "Achieve Journey"

    companion object {
        const val defaultIndex = 0
    }
}
