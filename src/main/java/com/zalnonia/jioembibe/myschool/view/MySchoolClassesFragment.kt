/*
 * Shows the classes tab of the school screen. setupViews takes MySchoolDetailsViewModel from the
 * fragment two levels up, so it reads the same instance as sibling tabs scoped the same way, and
 * observes mySchoolDetailsLiveData through a FragmentDataObserver tied to the view lifecycle. It
 * starts no request itself. ClassesDestinationHandler uses this fragment's navigateTo,
 * persistenceManager and startActivity when a class is joined.
 */
package com.zalnonia.jioembibe.myschool.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.cardholder.FragmentDataObserver
import app.databinding9.AbstractClassesBinding
import app.fragment.ChapterSelectionListener
import app.viewmodel2.MySchoolDetailsViewModel
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import home.adapter.MySchoolSectionsAdapter
import javax.inject.Inject

internal class MySchoolClassesFragment : BaseViewModelFragment<AbstractClassesBinding, MySchoolDetailsViewModel>(), ChapterSelectionListener{


    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_school_classes
    }

    override fun navigateTo(pageName: String, bundle: Bundle) = navigateToScreen(pageName, bundle)

    override fun onVisibilityChanged(visibility: Boolean) {

    }

    override fun getScreenName(): String {
        return "User Home - School -  Classes"
    }

    override fun setupViews() {
        viewModel = ViewModelProviders.of(requireParentFragment().requireParentFragment(), viewModelFactory).get(MySchoolDetailsViewModel::class.java)
        viewModel?.mySchoolDetailsLiveData?.observe(viewLifecycleOwner, FragmentDataObserver(this))
    }


    companion object {
        private val defaultIndex = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var listAdapter: MySchoolSectionsAdapter
}
