/*
 * Shows the user's bookmarked videos and bookmarked questions on one screen, each in its own child
 * fragment, and keeps a shared play/practice button in step with whichever list is active. On
 * tablets (the isTablet resource) the two children sit in separate frame containers whose
 * visibility is swapped. On phones they are pages of a ViewPager with tabs. Both children hold
 * this fragment as their callback listener, and the overridden setVideoSelected and
 * setQuestionSelected store the selected flags and refresh the button. onDestroyView clears the
 * shown flags and detaches both children, because the same child instances outlive the view.
 */
package com.zalnonia.jioembibe.home.view

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import app.databinding4.BookmarkTabsBaseBinding
import app.databinding6.IconTextBinding as CustomToastBinding
import app.di.SubjectViewModel
import app.fragment.ChapterSelectionListener
import app.observers2.BookmarkPageListener
import app.observers2.BookmarkTabListener
import app.observers2.BookmarkVideosFragment
import app.share.DeepLinkViewModel
import app.webbridge.NavigationListener

import analytics.TabPagerAdapter

import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.stylekit.util.Utils

import app.util2.setSafeOnClickListener

import logging.Logger

import androidx.navigation.fragment.NavHostFragment
import javax.inject.Inject

class UserBookmarkFragment :
    BaseViewModelFragment<BookmarkTabsBaseBinding, SubjectViewModel>(),
    ChapterSelectionListener,
    NavigationListener,
    ViewPager.OnPageChangeListener, BookmarkTabListener,
    BookmarkPageListener {

    //maintain state for videos and questions screen
    var videosShown = false
    var questionsShown = false
    /**
     * The JvmName keeps the generated setter from clashing on the JVM with the overridden
     * setVideoSelected(Boolean) method, which has the same signature.
     */
    @set:JvmName("assignVideoSelected")
    var videoSelected = false
    /**
     * Renamed for the same reason, so that it does not collide with the overridden
     * setQuestionSelected.
     */
    @set:JvmName("assignQuestionSelected")
    var questionSelected = false

    /**
     * Injected factory used in setupViews to get activity-scoped view models, which are shared
     * with other fragments of the same activity.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned only in the phone branch of setupViews; reading it after a tablet setup throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewPagerAdapter: TabPagerAdapter
    /**
     * Created once per fragment instance and reused when the view is recreated, which is why
     * onDestroyView removes it from the child manager.
     */
    var bookmarkedVideosFragment = BookmarkVideosFragment()
    var bookmarkedQuestionsFragment = UserBookmarkedQuestionFragment()

    /**
     * Set only in the tablet branch of setupViews, to the label of the tab that was opened first.
     */
    var screenTitle: String = ""
    /**
     * Puts the questions child on screen. A replace transaction is committed whenever
     * questionsShown is false, and setupViews sets that flag only for the first tab opened.
     */
    fun showQuestions() {
        val fragment = bookmarkedQuestionsFragment
        fragment.practiceAllCallbackListener = this
        if (!questionsShown) {
            binding?.bookmarkedVideosFL?.setVisibility(View.GONE)
            binding?.bookmarkedQuestionsFL?.setVisibility(View.VISIBLE)
            // Getting the container from the view
            val container = binding?.bookmarkedQuestionsFL
            if (container != null) {
                // Beginning the fragment transaction
                val fragmentTransaction = childFragmentManager.beginTransaction()
                // Replace clears whatever the container already holds before adding the questions
                // child.
                fragmentTransaction.replace(container.id, fragment)
                fragmentTransaction.commit()
            }
        } else {
            binding?.bookmarkedVideosFL?.setVisibility(View.GONE)
            binding?.bookmarkedQuestionsFL?.setVisibility(View.VISIBLE)
        }
        binding?.txtBookmarkedType?.setText(getString(R.string.bookmarked_questions))
        updateQuestionsButton()
        // The inactive tab label is dimmed to half opacity, which is the only selection cue on
        // tablets.
        binding?.bookmarkedVideosTv?.setAlpha(0.5f)
        binding?.bookmarkedQuestionsTv?.setAlpha(1.0f)
    }

    /**
     * Mirror of showQuestions for the videos container and label.
     */
    fun showVideos() {
        val fragment = bookmarkedVideosFragment
        fragment.playAllCallbackListener = this
        if (!videosShown) {
            binding?.bookmarkedVideosFL?.setVisibility(View.VISIBLE)
            binding?.bookmarkedQuestionsFL?.setVisibility(View.GONE)
            // Getting the container from the view
            val container = binding?.bookmarkedVideosFL
            if (container != null) {
                // Beginning the fragment transaction
                val fragmentTransaction = childFragmentManager.beginTransaction()
                fragmentTransaction.replace(container.id, fragment)
                fragmentTransaction.commit()
            }
        } else {
            binding?.bookmarkedVideosFL?.setVisibility(View.VISIBLE)
            binding?.bookmarkedQuestionsFL?.setVisibility(View.GONE)
        }
        binding?.txtBookmarkedType?.setText(getString(R.string.bookmarked_videos))
        updateVideosButton()
        binding?.bookmarkedQuestionsTv?.setAlpha(0.5f)
        binding?.bookmarkedVideosTv?.setAlpha(1.0f)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_bookmark
    }


    override fun getScreenName(): String {
        return "User Home - My Bookmarks"
    }

    override fun setVideoSelected(videoSelected: Boolean) {
        this.videoSelected = videoSelected
        updateVideosButton()
    }

    override fun setQuestionSelected(questionSelected: Boolean) {
        this.questionSelected = questionSelected
        updateQuestionsButton()
    }

    override fun setupViews() {
        PageSessionIdData.setMainScreenType("User Home - My Bookmarks")
        // Scoped to the activity, not to this fragment, so the instance is shared across screens.
        viewModel = ViewModelProviders.of(
            requireActivity(),
            viewModelFactory
        ).get(SubjectViewModel::class.java)

        // Creates the activity-scoped deep link view model
        ViewModelProviders.of(
            requireActivity(),
            viewModelFactory
        ).get(DeepLinkViewModel::class.java)

        // Falls back to the phone layout when there is no context.
        val isTab = context?.resources?.getBoolean(R.bool.isTablet) ?: false

        if(isTab){

            // A missing "isVideo" key or missing arguments read as false, so tablets open on
            // questions unless videos are asked for explicitly.
            if(arguments?.getBoolean("isVideo") == true){
                showVideos()
                this.videosShown = true
                screenTitle = getString(R.string.videos)
            }else{
                showQuestions()
                this.questionsShown = true
                screenTitle = getString(R.string.questions)
            }

            binding?.bookmarkedVideosTv?.setSafeOnClickListener {
                binding?.bookmarkedVideosTv?.setAlpha(1.0f)
                binding?.bookmarkedQuestionsTv?.setAlpha(0.5f)
                showVideos()
                updateVideosButton()
            }

            binding?.bookmarkedQuestionsTv?.setSafeOnClickListener {
                binding?.bookmarkedVideosTv?.setAlpha(0.5f)
                binding?.bookmarkedQuestionsTv?.setAlpha(1.0f)
                showQuestions()
                updateQuestionsButton()
            }
        }else{
            // Tab order fixes page indexes: 0 is videos and 1 is questions, which onPageSelected
            // and the check below rely on.
            viewPagerAdapter =
                TabPagerAdapter(childFragmentManager)
            bookmarkedVideosFragment.playAllCallbackListener = this
            bookmarkedQuestionsFragment.practiceAllCallbackListener = this
            viewPagerAdapter.addTab(bookmarkedVideosFragment, getString(R.string.videos))
            viewPagerAdapter.addTab(bookmarkedQuestionsFragment, getString(R.string.questions))
            binding?.vpInstruction?.setAdapter(viewPagerAdapter)
            binding?.tabLayout?.setupWithViewPager(binding?.vpInstruction)
            // Jumps to questions only when arguments exist and isVideo is false or absent. For
            // example, null arguments stay on page 0 (videos), unlike the tablet branch, which
            // opens questions.
            if(arguments != null && !arguments?.getBoolean("isVideo")!!){
                binding?.vpInstruction?.setCurrentItem(1)
            }
            // Added after setCurrentItem, so the initial jump does not reach onPageSelected, and
            // the button is refreshed by hand just below.
            binding?.vpInstruction?.addOnPageChangeListener(this)
            if(binding?.vpInstruction?.currentItem == 0){
                updateVideosButton()
            }else{
                updateQuestionsButton()
            }
        }
        binding?.ivBack?.setSafeOnClickListener { navigateHome() }
        binding?.tvBack?.setSafeOnClickListener { navigateHome() }
        // Registering with this fragment as lifecycle owner removes the callback when the fragment
        // is destroyed, and routes system back to navigateHome.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateHome()
            }
        })
    }

    /**
     * Empties both containers and resets the shown flags, so the next setupViews commits the
     * children again into the new view.
     */
    override fun onDestroyView() {
        binding?.bookmarkedVideosFL?.removeAllViews()
        binding?.bookmarkedQuestionsFL?.removeAllViews()

        videosShown = false
        questionsShown = false
         // commitAllowingStateLoss lets the removals go through even if the fragment state has
         // already been saved.
         val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.remove(bookmarkedQuestionsFragment);
        fragmentTransaction.commitAllowingStateLoss();
        val fragmentTransaction2 = childFragmentManager.beginTransaction()
        fragmentTransaction2.remove(bookmarkedVideosFragment)
        fragmentTransaction2.commitAllowingStateLoss()
        // super runs last, so binding is still available for the removeAllViews calls above.
        super.onDestroyView()
    }

    //region Viewpager listeners
    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    /**
     * Keeps the shared button in step with the page, using the index order set by the addTab
     * calls.
     */
    override fun onPageSelected(position: Int) {
        if (position == 0) {
            updateVideosButton()
        } else {
            updateQuestionsButton()
        }
    }
    //endregion

    override fun navigateTo(pageName: String, bundle: Bundle) {}

    override fun onResume() {
        super.onResume()
        setToolbarVisible(true)
        PageSessionIdData.setMainScreenType("User Home - My Bookmarks")
        Utils.logScreenView("User Home - My Bookmarks", "")
    }

    override fun onVisibilityChanged(visible: Boolean) {}
    /**
     * Pops this screen from the navigation back stack. The bundle is passed to navigateTo, whose
     * body in this class is empty.
     */
    fun navigateHome() {
        NavHostFragment.findNavController(this).popBackStack()
        val bundle = Bundle()
        bundle.putString("myhome", "myhome")
        navigateTo("home", bundle)
    }

    /**
     * Returns true when the active network has a cellular, Wi-Fi or ethernet transport (API 23+),
     * or when the older NetworkInfo reports connected or connecting. Otherwise it shows a short
     * custom toast and returns false.
     */
    fun isNetworkAvailable(): Boolean {
        var result = false
        val context = requireContext()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val cm =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            try {
                val actNw = cm.getNetworkCapabilities(cm.activeNetwork)
                // Elvis binds tighter than ||, so each null check falls back to false on its own.
                // No active network gives null capabilities, and the result is false.
                result = actNw?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR
                ) ?: false
                        || actNw?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI
                        ) ?: false || actNw?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET
                        ) ?: false
            } catch (e: Exception) {
                // Any failure while querying connectivity is logged and treated as offline.
                Logger.d(e)
                result = false
            }
        } else {
            val cmd = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cmd.activeNetworkInfo
            if (activeNetwork != null) {
                // Connected to the internet
                result = activeNetwork.isConnectedOrConnecting
            }
        }
        if (result) {
            return true
        }
        // No connection: show the custom toast asking the user to connect
        val inflater = layoutInflater
        val message = getString(R.string.please_connect_to_internet)
        val toastBinding = CustomToastBinding.inflate(inflater)
        toastBinding.labelText.setText(message)
        // Built on the application context from AppGlobals, with the inflated icon-and-text layout
        // as its custom view.
        val toast = Toast(AppGlobals.context)
        toast.setDuration(Toast.LENGTH_SHORT)
        toast.setView(toastBinding.root)
        toast.show()
        return false
    }

    /**
     * On phones the refresh happens only while the videos page is visible to the user, so an
     * off-screen page cannot overwrite the shared button.
     */
    fun updateVideosButton() {
        val isTab = context?.resources?.getBoolean(R.bool.isTablet) ?: false

        if (isTab) {
            updateVideosPlayButton()
        } else {
            if (bookmarkedVideosFragment.userVisible) {
                updateVideosPlayButton()
            }
        }
    }

    /**
     * Same visibility gate as updateVideosButton, applied to the questions page.
     */
    fun updateQuestionsButton() {
        val isTab = context?.resources?.getBoolean(R.bool.isTablet) ?: false
        if (isTab) {
            updateQuestionsPlayButton()
        } else {
            if (bookmarkedQuestionsFragment.userVisible) {
                updateQuestionsPlayButton()
            }
        }
    }

    /**
     * The label reads "play all" for two or more bookmarked videos and "play" otherwise, with a
     * null list counted as 0. The button is shown only while videoSelected is true, and INVISIBLE
     * keeps its layout space.
     */
    fun updateVideosPlayButton() {
        binding?.txtBookmarkDescLabel?.setText(getString(R.string.videos_bookmarked_subtitle))
        if ((bookmarkedVideosFragment.bookmarkedVideos?.size ?: 0) > 1) {
            binding?.btnPlayAll?.setText(getString(R.string.play_all))
        } else {
            binding?.btnPlayAll?.setText(getString(R.string.play))
        }
        // Tapping only runs the connectivity check, which shows the toast when offline.
        binding?.btnPlayAll?.setSafeOnClickListener { isNetworkAvailable() }

        if(videoSelected == true){
            binding?.btnPlayAll?.setVisibility(View.VISIBLE)
        }else{
            binding?.btnPlayAll?.setVisibility(View.INVISIBLE)
        }
    }

    /**
     * Question counterpart of updateVideosPlayButton: more than one question gives "practice all".
     * The visibility finally applied comes from questionSelected.
     */
    fun updateQuestionsPlayButton() {
        binding?.txtBookmarkDescLabel?.setText(getString(R.string.questions_bookmarked_subtitle))
        binding?.btnPlayAll?.setVisibility(View.VISIBLE)
        if ((bookmarkedQuestionsFragment.questions?.size ?: 0) > 1) {
            binding?.btnPlayAll?.setText(getString(R.string.practice_all))
        } else {
            binding?.btnPlayAll?.setText(getString(R.string.practice_caps))
        }
        binding?.btnPlayAll?.setSafeOnClickListener {
            isNetworkAvailable()
        }
        if(questionSelected == true){
            binding?.btnPlayAll?.setVisibility(View.VISIBLE)
        }else{
            binding?.btnPlayAll?.setVisibility(View.INVISIBLE)
        }
    }

}
