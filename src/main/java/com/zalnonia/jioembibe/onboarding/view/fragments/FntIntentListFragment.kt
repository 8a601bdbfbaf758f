/*
 * Builds an onboarding screen that offers a scrolling menu of entries (achieve, an optional live
 * class, learn, practice, test, help and search), each with a logo, description and button label.
 * setupViews gets activity-scoped view models, builds the entry list, hands it to
 * IntentMenuAdapter and picks one of two layout managers by FeatureFlags.isTabletLayoutEnabled.
 * The layout manager and scroll listener are given this fragment, and onItemFocused copies the
 * focused entry's button label onto the toolbar button. When the "animate" argument is true, a
 * welcome card covers the list, and moveEmbiImages, showEmbiFinalMessage and showIntentMenu are
 * the public steps that take the card away and reveal the menu. startRotationAnimation re-runs
 * itself at the end of each cycle, so once started it keeps looping while the binding exists.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.utils.OnClickDispatcher
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import com.zalnonia.jioembibe.onboarding.domain.IntentMenuItem
import com.zalnonia.jioembibe.stylekit.util.arcListView.IntentListLayoutManager
import com.zalnonia.jioembibe.stylekit.util.arcListView.IntentListTabLayoutManager
import app.binding.ClickDispatcher
import app.databinding8.ContentBinding
import app.fragment.ChapterSelectionListener
import app.listadapters.IntentMenuAdapter
import app.listeners.FntIntentBackCallback
import app.listeners.IntentListScrollListener
import app.listeners.SlideUpRunnable
import app.util2.setSafeOnClickListener
import app.viewmodel3.OnboardingStepViewModel
import app.viewmodel3.ProfileSyncViewModel
import app.webbridge.DialogActionListener
import app.webbridge.ItemSelectionListener
import config.FeatureFlags
import logging.Logger
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FntIntentListFragment : BaseViewModelFragment<ContentBinding, OnboardingStepViewModel>(),
    ChapterSelectionListener, ItemSelectionListener, DialogActionListener {
    
    /**
     * Assigned in setupViews and read there for releaseType, which decides whether the live class
     * entry is built; touching it before setupViews throws UninitializedPropertyAccessException.
     */
    lateinit var versionViewModel: ProfileSyncViewModel
    var isInitialized: Boolean = true
    /**
     * Holds the entries built in setupViews and stays null until then. Its size bounds the indices
     * accepted by onItemFocused and sets the starting index passed to IntentListTabLayoutManager.
     */
    var avatarAdapter: ArrayList<IntentMenuItem>? = null
    /**
     * Copy of the "animate" fragment argument: true shows the welcome card first, false shows the
     * menu at once.
     */
    var avatarPics: Boolean = false
    /**
     * Created once and then reused, so a later setupViews call only swaps its items.
     */
    var intentAdapter:IntentMenuAdapter?=null
    /**
     * Index of the last focused entry that was in range; it starts at 0 and keeps its old value
     * when an out-of-range index arrives.
     */
    var hasExamList = 0
    
    /**
     * Must be injected before setupViews runs, because both view model lookups use it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    
    companion object {
        /**
         * JvmField exposes this as a plain static field to Java callers instead of a companion
         * getter.
         */
        @JvmField
        val INITIAL_INDEX = 0
    }
    
    override fun getScreenName(): String {
        return "Edit Profile"
    }
    
    override fun getLayoutId(): Int {
        return R.layout.fragment_fnt_intent_list
    }
    
    override fun onVisibilityChanged(refreshing: Boolean) {
        //no-op
    }
    
   

    /**
     * Does three things in order: it fetches the view models, builds the list and wires the
     * RecyclerView, and then applies one of two visibility layouts depending on the "animate"
     * argument.
     */
    override fun setupViews() {
        // Scoping to requireActivity() shares these view model instances with other fragments of
        // the same activity, and it throws if the fragment is not attached.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(OnboardingStepViewModel::class.java)
        versionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(ProfileSyncViewModel::class.java)
        binding?.lifecycleOwner = this
        binding?.appBar?.titleText?.text = getString(R.string.welcome)
        binding?.appBar?.subtitle?.text = getString(R.string.txt_intent_menu_screen_title)
        binding?.toolbar?.textView?.text = getString(R.string.text_explore_now)
        binding?.appBar?.icon?.visibility = View.INVISIBLE
        
        // The whole list and RecyclerView setup is skipped when the fragment has no context.
        context?.run {
            var userCategory = false
            // userCategory becomes true only when releaseType and its userCategoryList are present
            // and contain lastScreenName; a null lastScreenName is looked up as "".
            versionViewModel.releaseType?.let {
                userCategory = it.userCategoryList?.contains(AppConstants.lastScreenName ?: "") == true
            }
            // Example: launchCount 1 gives true; launchCount 2 gives true only if recentSearches
            // contains lastScreenName, where a null recentSearches yields null and "== true" turns
            // it into false; launchCount 3 gives false. In every case a true userCategory alone is
            // enough.
            val hasLiveClass = userCategory || (when (AppConstants.launchCount) {
                1 -> true
                2 -> {
                    AppConstants.recentSearches?.contains(AppConstants.lastScreenName ?: "")
                }
                else -> false
            } == true)
            
            // If viewModel is null, the run block is skipped and avatarAdapter becomes null, so
            // the adapter keeps its empty list. Otherwise the entries are added in display order,
            // giving six entries, or seven with the live class as the second one.
            avatarAdapter = viewModel?.run {
                val intentMenuItemsData = arrayListOf<IntentMenuItem>()
                getString(R.string.title_achieve).let {
                    intentMenuItemsData.add(
                        IntentMenuItem(
                            intentType = it,
                            intentLogo = R.drawable.fnt_rocket,
                            intentDesc = getString(R.string.intent_personalised_study_plan),
                            itemScreenButtonText = resources.getString(R.string.achieve_now),
                            intentNameForEvents = SignSignUpSegmentUtils.achieve
                        )
                    )
                }
                
                if (hasLiveClass) {
                    getString(R.string.text_live_class).let{
                        intentMenuItemsData.add(
                            IntentMenuItem(
                                intentType = it,
                                intentLogo = R.drawable.ic_intent_live_class_logo,
                                intentDesc = getString(R.string.text_attend_interactive_live_class),
                                itemScreenButtonText = getString(R.string.text_explore_now),
                                intentNameForEvents = SignSignUpSegmentUtils.liveClass
                            )
                        )
                    }
                }
                
                getString(R.string.learn).let {
                    intentMenuItemsData.add(
                        IntentMenuItem(
                            intentType = it,
                            intentLogo = R.drawable.fnt_learn,
                            intentDesc = getString(R.string.txt_intent_learn_desc),
                            itemScreenButtonText = getString(R.string.learn_now),
                            intentNameForEvents = SignSignUpSegmentUtils.learn
                        )
                    )
                }
                
                getString(R.string.title_practice).let {
                    intentMenuItemsData.add(
                        IntentMenuItem(
                            intentType = it,
                            intentLogo = R.drawable.ic_intnt_practice_logo,
                            intentDesc = getString(R.string.txt_intent_practice_desc),
                            itemScreenButtonText = getString(R.string.practice_now),
                            intentNameForEvents = SignSignUpSegmentUtils.practice
                        )
                    )
                }
                
                getString(R.string.title_test).let {
                    intentMenuItemsData.add(
                        IntentMenuItem(
                            intentType = it,
                            intentLogo = R.drawable.fnt_test,
                            intentDesc = getString(R.string.txt_intent_test_desc),
                            itemScreenButtonText = getString(R.string.take_test),
                            intentNameForEvents = SignSignUpSegmentUtils.test
                        )
                    )
                }
                
                getString(R.string.txt_help).let {
                    intentMenuItemsData.add(
                        IntentMenuItem(
                            intentType = it,
                            intentLogo = R.drawable.ic_intent_ask_doubt_logo,
                            intentDesc = getString(R.string.txt_intent_ask_doubt_desc),
                            itemScreenButtonText = getString(R.string.text_chat_now),
                            intentNameForEvents = SignSignUpSegmentUtils.askADoubt
                        )
                    )
                }
                
                getString(R.string.text_search).let {
                    intentMenuItemsData.add(
                        IntentMenuItem(
                            intentType = it,
                            intentLogo = R.drawable.ic_intent_search_logo,
                            intentDesc = getString(R.string.fnt_ai_powered_search),
                            itemScreenButtonText = getString(R.string.text_search_now),
                            intentNameForEvents = SignSignUpSegmentUtils.search
                        )
                    )
                }
                
                intentMenuItemsData
            }
            
            // The adapter starts with an empty list and receives its items just below.
            if (intentAdapter == null) {
                intentAdapter = IntentMenuAdapter(ArrayList(), this)
            }

            avatarAdapter?.let {
                // The list holds at least six entries when present, so this check passes for every
                // list this method builds.
                if (it.size > 1) {
                    startRotationAnimation()
                }
                // Items are always replaced with the newly built list, whatever its length.
                if (intentAdapter != null) {
                    intentAdapter?.run {
                        this.items = it
                        notifyDataSetChanged()
                    }
                }
            }


            // The adapter is attached before the layout manager, and both are set on the same
            // RecyclerView.
            binding?.recyclerView?.adapter = intentAdapter
            context?.run {
                // A true flag gives IntentListLayoutManager. A false flag gives
                // IntentListTabLayoutManager with half the entry count using integer division,
                // e.g. 7 entries give 3 and 6 entries also give 3.
                val layoutManager: LinearLayoutManager = if (FeatureFlags.isTabletLayoutEnabled) {
                    IntentListLayoutManager(this, 0, 0f, this@FntIntentListFragment)
                } else {
                    IntentListTabLayoutManager(
                        this, this@FntIntentListFragment, (avatarAdapter?.size ?: 0) / 2
                    )
                }
                if (FeatureFlags.isTabletLayoutEnabled) {
                    if ((avatarAdapter?.size ?: 0) > 1) {
                        startRotationAnimation()
                    }
                }
                binding?.recyclerView?.layoutManager = layoutManager
                
                // The scroll listener gets the same layoutManager instance that the RecyclerView
                // uses.
                binding?.recyclerView?.addOnScrollListener(IntentListScrollListener(this@FntIntentListFragment, layoutManager))
                
                binding?.toolbar?.textView?.setSafeOnClickListener(OnClickDispatcher(
                    this@FntIntentListFragment))
            }
            
        }
        // A missing "animate" argument or missing arguments leave this false.
        avatarPics = arguments?.getBoolean("animate") ?: false
        // Registering with this fragment as lifecycle owner ties the back callback to the
        // fragment's lifecycle, so it is removed when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            FntIntentBackCallback(this@FntIntentListFragment, this)
        )
        
        // Welcome-card path: it sizes the card texts, hides the menu views and wires the card's
        // button.
        if (avatarPics) {

            binding?.contentLayout?.subtitleText?.run {
                try {
                    // Uniform autosize between 20 and 30 dp in 2 dp steps allows 20, 22, 24, 26,
                    // 28 and 30. If the configuration throws, the exception is logged and the text
                    // keeps its current size.
                    TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 20, 30, 2, TypedValue.COMPLEX_UNIT_DIP)
                }catch (e:Exception){
                    Logger.logException(e)
                }
            }
            binding?.contentLayout?.titleText?.run {
                try {
                    TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                    // The same scheme with 14 to 20 dp in 2 dp steps allows 14, 16, 18 and 20.
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 14, 20, 2, TypedValue.COMPLEX_UNIT_DIP)
                }catch (e:Exception){
                    Logger.logException(e)
                }
            }
            // GONE removes the list views from layout while the card is shown; showIntentMenu
            // later reverses each of these visibilities.
            binding?.appBar?.container?.visibility = View.GONE
            binding?.recyclerView?.visibility = View.GONE
            binding?.toolbar?.textView?.visibility = View.GONE
            binding?.imageView?.visibility = View.GONE
            binding?.contentLayout?.rootLayout?.visibility = View.VISIBLE
            
            binding?.contentLayout?.ctaLayout?.textView?.text = getString(R.string.text_lets_go)
            binding?.contentLayout?.ctaLayout?.textView?.setSafeOnClickListener(ClickDispatcher(this))
        } else {
            // Menu-first path: INVISIBLE hides the card texts but keeps their layout space.
            binding?.contentLayout?.subtitleText?.visibility = View.INVISIBLE
            binding?.contentLayout?.titleText?.visibility = View.INVISIBLE
            binding?.contentLayout?.ctaLayout?.textView?.visibility = View.INVISIBLE
            binding?.appBar?.container?.visibility = View.VISIBLE
            binding?.recyclerView?.visibility = View.VISIBLE
            binding?.toolbar?.textView?.visibility = View.VISIBLE
            binding?.imageView?.visibility = View.VISIBLE
            // With the flag off, the card background changes and its images are placed or hidden
            // instantly.
            if(!FeatureFlags.isTabletLayoutEnabled) {
                binding?.contentLayout?.rootLayout?.background =
                    activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_signup_success_bg_tab_plain) }
                
                binding?.contentLayout?.bottomImage?.animate()?.run {
                    // A zero duration makes the move apply on the next frame: 50 px to the left
                    // and scaled to 30%.
                    translationX(-50f).translationY(0f).scaleX(0.3f).scaleY(0.3f).setDuration(0)
                }
                binding?.contentLayout?.rightImage?.visibility = View.INVISIBLE
                binding?.contentLayout?.leftImage?.visibility = View.INVISIBLE
                binding?.contentLayout?.topImage?.visibility = View.INVISIBLE
                binding?.contentLayout?.contentFrame?.visibility = View.INVISIBLE
            } else{
                // Distance from the top image to the right and bottom screen edges
                val tx = activity?.run {
                    // getMetrics fills the DisplayMetrics object so that its widthPixels and
                    // heightPixels can be read below.
                    val displayMetrics = DisplayMetrics()
                    windowManager.defaultDisplay.getMetrics(displayMetrics)
                    // Example: a width of 1080 px with topImage.x at 200 gives 880, which becomes
                    // a 352 px shift after the division by 2.5 below.
                    displayMetrics.widthPixels - (binding?.contentLayout?.topImage?.x ?: 0f)
                }
                val ty = activity?.run {
                    val displayMetrics = DisplayMetrics()
                    windowManager.defaultDisplay.getMetrics(displayMetrics)
                    displayMetrics.heightPixels - (binding?.contentLayout?.topImage?.y ?: 0f)
                }
                binding?.contentLayout?.topImage?.animate()?.run {
                    // If activity is null, tx and ty are null and fall back to 500, giving a 200
                    // px shift on each axis.
                    translationX((tx
                        ?: 500f) / 2.5f)
                        .translationY((ty
                            ?: 500f) / 2.5f)
                        .scaleXBy(5f)
                        .scaleYBy(5f)
                        .setDuration(0)
                }
                binding?.contentLayout?.rightImage?.visibility = View.INVISIBLE
                binding?.contentLayout?.leftImage?.visibility = View.INVISIBLE
                binding?.contentLayout?.contentFrame?.visibility = View.INVISIBLE
            }
        }
    }
    
    /**
     * Each cycle disables the container, shows the image, rotates it to 90° over 2 s and back to
     * 0° over 1.2 s, hides it, re-enables the container and starts again. The loop ends only when
     * binding or imageView is null at an end action.
     */
    fun startRotationAnimation() {
        binding?.container?.isEnabled = false
        binding?.imageView?.visibility = View.VISIBLE
        binding?.imageView?.animate()?.apply {
            rotation(90f)
            setDuration(2000) // Animation duration in milliseconds
            withEndAction {
                binding?.imageView?.animate()?.apply {
                    rotation(0f)
                    setDuration(1200) // Animation duration in milliseconds
                    withEndAction {
                        binding?.imageView?.visibility = View.GONE
                        binding?.container?.isEnabled = true
                        startRotationAnimation()
                    }
                }?.start()
            }
        }
    }
    
    /** After "let's go": the final message fades Embi's frame and overlay. */
    fun showEmbiFinalMessage() = showEmbiFinalAnimation()

    /** After "let's go": the divider fades, and the side and top images move up and away from Embi. */
    fun moveEmbiImages() {
        // scaleXBy(-1f) and scaleYBy(-1f) lower the scale by 1, so a view at scale 1 shrinks to 0
        // over 1.5 s.
        binding?.contentLayout?.dividerView?.animate()?.alpha(-1f)?.scaleXBy(-1f)?.scaleYBy(-1f)?.setDuration(1500L)
        // Assuming no earlier translation, this moves the left image so that its top ends 50 px
        // below the parent's top; e.g. y of 400 gives -350.
        val leftTranslationY = -((binding?.contentLayout?.leftImage?.y ?: 0f) - 50f)
        binding?.contentLayout?.leftImage?.animate()?.let {
            // In the same way, the X shift leaves the image's left edge at 100 px from the
            // parent's left edge.
            it.translationX(-((binding?.contentLayout?.leftImage?.x ?: 0f) - 100f)).translationY(leftTranslationY)
                .scaleXBy(0.3f).scaleYBy(0.1f).setDuration(2000L).withEndAction(SlideUpRunnable(it, leftTranslationY))
        }
        binding?.contentLayout?.rightImage?.animate()?.translationX(-200f)?.translationY(-120f)?.scaleXBy(0.1f)?.scaleYBy(0.1f)?.setDuration(2000L)
        // Assuming no earlier translation, the top image's top edge ends 50 px above the parent's
        // top while it moves 250 px left and grows by 0.5 in scale.
        binding?.contentLayout?.topImage?.animate()?.translationX(-250f)?.translationY(-((binding?.contentLayout?.topImage?.y ?: 0f) + 50f))
            ?.scaleXBy(0.5f)?.scaleYBy(0.5f)?.setDuration(2000L)
    }

    /** Once Embi has moved away, the intent menu shows in place of the welcome card. */
    fun showIntentMenu() {
        // Reverses the visibility changes made by the welcome-card path of setupViews.
        binding?.contentLayout?.rootLayout?.visibility = View.GONE
        binding?.appBar?.container?.visibility = View.VISIBLE
        binding?.recyclerView?.visibility = View.VISIBLE
        binding?.toolbar?.textView?.visibility = View.VISIBLE
        binding?.imageView?.visibility = View.VISIBLE
    }

    private fun showEmbiFinalAnimation() {
        // lifecycleScope cancels the coroutine if the fragment is destroyed during the 1 s delay;
        // after the delay both alphas are set to 0 at once, without animation.
        lifecycleScope.launch {
            delay(1000)
            binding?.contentLayout?.contentFrame?.alpha = 0f
            binding?.contentLayout?.overlayImage?.alpha = 0f
        }
    }
    
    /**
     * An index below the entry count is stored, enables the toolbar button and sets its label;
     * e.g. with seven entries, index 7 is ignored. A null index disables the button and leaves its
     * text unchanged.
     */
    override fun onItemFocused(index: Int?) {
        index?.let {
            if (it < (avatarAdapter?.size ?: 0)) {
                hasExamList = it
                binding?.toolbar?.textView?.isEnabled = true
                binding?.toolbar?.textView?.text = avatarAdapter?.get(it)?.itemScreenButtonText
            }
        } ?: run {
            binding?.toolbar?.textView?.isEnabled = false
        }
    }
    
    /**
     * Only the exact, case-sensitive type "close_video" does anything, and it finishes the host
     * activity; any other type is ignored.
     */
    override fun onAction(type: String, inputValue: String) {
        when {
            type.equals("close_video") -> {
                activity?.finish()
            }
        }
    }
}
