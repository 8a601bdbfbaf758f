/*
 * Shows avatars in a two-column grid, writes the picked avatar's URL into a view model scoped to
 * the host activity, then leaves the screen. setupViews wires the binding, adapter and observers.
 * The adapter's selection callback looks up AvatarHelper.avatarUrls by position, passes the result
 * to applySelectedAvatar, and chooses the exit from the "from_screen" argument: "profile" sends
 * "home" two fragment levels up, and anything else pops the back stack.
 */
package com.zalnonia.jioembibe.more.view

import app.listadapters.AvatarAdapter
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import app.fragment.ChapterSelectionListener
import com.zalnonia.core.utils.AvatarHelper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import app.databinding8.ListBaseBinding
import app.adapter.ClickHandler
import androidx.navigation.fragment.NavHostFragment
import app.cardholder.FragmentDataObserver
import bundles.BundleUtils as BundleBuilder
import app.viewmodel3.SignUpFormViewModel
import javax.inject.Inject

class SelectAvatarFragmentMore : BaseViewModelFragment<ListBaseBinding, SignUpFormViewModel>(), ChapterSelectionListener {

    /**
     * Must be injected before setupViews runs, because reading this lateinit property earlier
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var adapterAvatar: AvatarAdapter
    /**
     * Stays empty unless the arguments carry "from_screen". An empty or missing value makes a
     * selection navigate up instead of going home.
     */
    private var fromScreen: String = ""
    companion object {
        const val defaultPosition = 0
    }

    override fun setupViews() {
        // The view model is scoped to the activity, so the avatar written here stays readable by
        // other fragments of that activity that request SignUpFormViewModel the same way.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SignUpFormViewModel::class.java)
        binding?.lifecycleOwner = this
        binding?.setData(viewModel)
        binding?.appBar?.label?.text = getString(R.string.title_choose_your_avatar)

        adapterAvatar = AvatarAdapter(context)

        viewModel?.goalLiveData?.observe(viewLifecycleOwner, FragmentDataObserver(this))

        val manager = GridLayoutManager(context, 2)
        binding?.recyclerView?.layoutManager = manager
        binding?.recyclerView?.adapter = adapterAvatar
        // Store the picked avatar, apply it and leave the picker
        adapterAvatar.onAvatarSelected = { position ->
            viewModel?.avatarIdLiveData?.value = AvatarHelper.avatarUrls[position]
            if (viewModel?.avatarIdLiveData != null && viewModel != null) viewModel?.applySelectedAvatar(viewModel?.avatarIdLiveData!!)
            if("profile" == fromScreen) {
                // Passes the same "profile" marker on to the "home" destination.
                val extras = BundleBuilder.createBundle("from_screen" to "profile")
                navigateTo("home", extras)
            } else {
                NavHostFragment.findNavController(this).navigateUp()
            }
        }
        // This runs after the callback is set, which still works because the callback reads
        // fromScreen only when a tile is tapped.
        if(arguments != null) {
            fromScreen = arguments?.getString("from_screen") ?: ""
        }
        binding?.appBar?.icon?.setOnClickListener(ClickHandler(this))
    }

    // Screen names go to the main shell that hosts this screen.
    override fun navigateTo(pageName: String, bundle: Bundle) {
        (parentFragment?.parentFragment as? ChapterSelectionListener)?.navigateTo(pageName, bundle)
    }

    override fun onResume() {
        super.onResume()
    }
    override fun onVisibilityChanged(isLoading: Boolean) {

    }
    override fun getScreenName(): String {
        return "Edit Profile - Avatar Selection"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_select_avatar
    }
}
