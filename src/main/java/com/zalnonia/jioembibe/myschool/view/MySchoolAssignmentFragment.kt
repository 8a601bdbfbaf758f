/*
 * Shows the assignments tab of the school screen, sharing MySchoolDetailsViewModel with the
 * fragment two levels up. setupViews binds that view model, observes its school data through a
 * FragmentObserver and starts one details request only when no data is held yet. Navigation
 * requests are passed to navigateToScreen, and AssignmentDestinationHandler sets navigatedAway on
 * this fragment.
 */
package com.zalnonia.jioembibe.myschool.view

import android.os.Bundle
import com.zalnonia.core.data.DataWrapper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.databinding9.AbstractRecyclerViewBinding
import app.fragment.ChapterSelectionListener
import app.home.ui.FragmentObserver
import app.notifications.UserSession
import app.viewmodel2.MySchoolDetailsViewModel
import achieve.callbacks.ResultObserver
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.MySchoolDataModel
import javax.inject.Inject

class MySchoolAssignmentFragment : BaseViewModelFragment<AbstractRecyclerViewBinding, MySchoolDetailsViewModel>(), ChapterSelectionListener{
    /** Set once an assignment has been opened from the list. */
    var navigatedAway = false



    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_school_assignment
    }

    override fun onVisibilityChanged(visibility: Boolean) {

    }

    override fun getScreenName(): String {
        return "User Home - School -  Assignments"
    }

    override fun setupViews() {
        // Because the view model belongs to the grandparent, it outlives this view, so returning
        // to the tab finds data already loaded and skips the fetch; requireParentFragment throws
        // if either parent is missing.
        viewModel = ViewModelProviders.of(requireParentFragment().requireParentFragment(), viewModelFactory).get(MySchoolDetailsViewModel::class.java)
        viewModel?.mySchoolLiveData?.observe(viewLifecycleOwner, FragmentObserver(this))
        // Fetch the school data only when none is loaded yet
        if (viewModel?.mySchoolLiveData?.value == null) {
            // Asks for the first page of up to 100 records (offset 0, size 100) for the session's
            // exam and goal, and watches that request's own LiveData with a ResultObserver.
            viewModel?.getMySchoolDetails(hashMapOf("exam" to UserSession.exam,
                    "goal" to UserSession.goal,
                    "offset" to "0",
                    "size" to "100"
            ))?.observe(viewLifecycleOwner, ResultObserver<DataWrapper<MySchoolDataModel>>(this))
        }
    }


    // An assignment's details open through the screens' host.
    override fun navigateTo(pageName: String, bundle: Bundle) = navigateToScreen(pageName, bundle)

    companion object {
        private val defaultIndex = 0
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
