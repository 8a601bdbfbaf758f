/*
 * Shows a lessons tab built on the same MySchoolDetailsViewModel as its sibling tabs. setupViews
 * binds the view model and observes mySchoolLiveData, the stream the assignments tab also watches,
 * through a DispatchingObserver tied to the view lifecycle. It starts no request itself, so its
 * content appears only once another holder of the shared view model fills mySchoolLiveData.
 */
package com.zalnonia.jioembibe.myschool.view

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.cardholder.DispatchingObserver
import app.databinding9.AbstractRecyclerViewBinding
import app.fragment.ChapterSelectionListener
import app.viewmodel2.MySchoolDetailsViewModel
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import home.adapter.MySchoolSectionsAdapter
import javax.inject.Inject

internal class MySchoolLessonsFragment : BaseViewModelFragment<AbstractRecyclerViewBinding, MySchoolDetailsViewModel>(), ChapterSelectionListener{


    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_school_assignment
    }

    override fun onVisibilityChanged(visibility: Boolean) {
        TODO("Not yet implemented")
    }

    override fun getScreenName(): String {
        return "User Home - School -  Assignments"
    }

    override fun setupViews() {
        // Scoped to the grandparent fragment (MySchoolFragment), so this shares the instance that
        // it fetches with the sibling tabs.
        viewModel = ViewModelProviders.of(requireParentFragment().requireParentFragment(), viewModelFactory).get(MySchoolDetailsViewModel::class.java)
        viewModel?.mySchoolLiveData?.observe(viewLifecycleOwner, DispatchingObserver(this))
    }


    companion object {
        private val defaultIndex = 0
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var listAdapter: MySchoolSectionsAdapter
}
