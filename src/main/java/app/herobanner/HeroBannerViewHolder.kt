/*
 * Shows a section as a swipeable hero banner. onItemViewReady inflates a ViewPager2, a row of dots
 * and several action buttons into the card, and a page callback keeps currentPage, the dots and
 * the buttons in step with the shown page. onPageChanged picks the Content for that page from
 * contentList and, by its type, sets the exam name, the button texts and the page session data.
 * bindHeroButtons decides which single button shows. startAutoScroll starts a Timer whose task
 * moves the pager on every five seconds on the UI thread and wraps back to the first page; each
 * move fires the same page callback.
 */
package app.herobanner

import herobanner.HeroBannerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.get
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.google.android.material.textview.MaterialTextView
import app.util2.setSafeOnClickListener
import java.util.Timer
import java.util.TimerTask
import app.webbridge.NavigationListener
import app.notifications.UserSession
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel

/**
 * Renders into R.layout.cardview through the base class and also acts as an Observer of
 * DataWrapper values; its onChanged does nothing.
 */
class HeroBannerViewHolder(parent: ViewGroup) :
    BaseCardViewHolder<Section, BaseViewModel<Section>>(R.layout.cardview, parent),
    Observer<DataWrapper<*>> {

    companion object {
        /**
         * Index of the first page, used for the auto-scroll wrap and as the child index of the
         * pager's inner RecyclerView.
         */
        const val ZERO_INDEX = 0
    }

    /**
     * Root item view handed over in findViews.
     */
    lateinit var itemRoot: View

    lateinit var viewPagerHero: ViewPager2
    lateinit var dotLayout: LinearLayout
    private lateinit var txtHeroBannerActionGoalSwitch: MaterialTextView
    private lateinit var txtHeroBannerActionLearn: MaterialTextView
    lateinit var txtHeroBannerAction: MaterialTextView
    private lateinit var txtLiveClassAction: MaterialTextView

    /**
     * Only startAutoScroll creates it, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var autoScrollTimer: Timer
    private val autoScrollDelay: Long = 5000
    private val autoScrollPeriod: Long = 5000
    /**
     * Guards startAutoScroll so that repeated calls schedule only one timer.
     */
    internal var timerStarted = false
    private var lastType: String = ""
    /**
     * Owned by this holder; the init block moves it to STARTED and the lifecycle getter returns
     * it.
     */
    private var lifecycleRegistry = LifecycleRegistry(this)

    /**
     * onPageChanged reads it by page index, and positions outside it leave currentContent
     * unchanged.
     */
    internal var contentList: List<Content> = emptyList()
    var type: String = ""
    /**
     * Its itemCount decides when auto-scroll wraps, so it should hold as many pages as
     * contentList.
     */
    var pagerAdapter = HeroBannerAdapter(arrayListOf())
    /**
     * Updated from onPageSelected, including selections made by AutoScrollTask.
     */
    var currentPage = 0
    var screenName: String? = null
    /**
     * Both getters read live state, so their values change as pages are swiped.
     */
    val pageTitle: String? get() = screenName
    val bannerPosition: Int get() = currentPage
    var currentContent: Content? = null
    private var position4 = 0
    var bannerCallback: NavigationListener? = null


    init {
        // State is set once here; nothing in this class changes it afterwards.
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    override fun onChanged(value: DataWrapper<*>) {
    }

    /**
     * Inflates view_page_content with attachToRoot false so it can be added to card_container by
     * hand, then wires the page callback. The callback relies on every view lookup above it being
     * done first.
     */
    override fun onItemViewReady(parent: ViewGroup, view: View) {
        val cardContainer: FrameLayout = view.findViewById(R.id.card_container)

        val inflater = LayoutInflater.from(parent.context).inflate(
            R.layout.view_page_content, parent,
            false
        )
        viewPagerHero = inflater.findViewById(R.id.viewPagerHero)
        dotLayout = inflater.findViewById(R.id.dotLayout)
        txtHeroBannerActionGoalSwitch = inflater.findViewById(R.id.txt_heroBanner_action_goal_switch)
        txtHeroBannerActionLearn = inflater.findViewById(R.id.txt_heroBanner_action_learn)
        txtHeroBannerAction = inflater.findViewById(R.id.txt_heroBanner_action)
        txtLiveClassAction = inflater.findViewById(R.id.txt_live_class_action)
        cardContainer.addView(inflater)

        var selectedView: View? = null

        // On any global layout, invalidates the selected page's view when its width differs from
        // the width of at least one of the three action buttons.
        val layoutChangeListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (selectedView != null &&
                    (selectedView?.width != txtHeroBannerAction.width || selectedView?.width != txtHeroBannerActionLearn.width || selectedView?.width != txtHeroBannerActionGoalSwitch.width)
                ) {
                    selectedView?.invalidate()
                }
            }
        }

        //position tracking
        viewPagerHero.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Order matters: currentPage and the dots update before onPageChanged rebinds the
            // buttons. The layout listener is detached from the old page view before it is
            // attached to the new one, so only one view carries it.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //position tracking
                currentPage = position
                updateDots(position)
                onPageChanged(position)
                // Move the layout listener to the page that is now shown
                selectedView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutChangeListener)
                // Child ZERO_INDEX of a ViewPager2 is its internal RecyclerView.
                // findViewByPosition returns null if the page is not laid out yet, and then no
                // listener is attached.
                selectedView = (viewPagerHero[ZERO_INDEX] as RecyclerView).layoutManager?.findViewByPosition(position)
                selectedView?.viewTreeObserver?.addOnGlobalLayoutListener(layoutChangeListener)
            }
        })
    }

    /**
     * Only keeps the root; onItemViewReady finds the pager views.
     */
    override fun findViews(view: View) {
        this.itemRoot = view
    }

    override fun initViews() {

    }

    override fun bindListeners() {

    }

    /**
     * Shows exactly one of the primary action, learn and live-class buttons and sets its text to
     * action; the goal-switch text is left alone. For example, type "LIVE_CLASS_HERO_BANNER" shows
     * txtLiveClassAction, while a null type passed as the string "null" falls to the last branch
     * and shows txtHeroBannerAction.
     */
    private fun bindHeroButtons(type: String?, action: String?) {

        if (type == "learn_hero_banner" || type == "LEARN_HERO_BANNER") {
            txtHeroBannerAction.visibility = View.GONE
            // With live classes enabled, a learn banner shows the live-class button instead,
            // though the learn button still receives the text below.
            if (Utils.ContentHolder.liveClassEnabled) {
                txtLiveClassAction.visibility = View.VISIBLE
                txtHeroBannerActionLearn.visibility = View.GONE
            } else {
                txtHeroBannerActionLearn.visibility = View.VISIBLE
                txtLiveClassAction.visibility = View.GONE
            }
            txtHeroBannerActionLearn.text = action
            // Only a first data item of type "Video" keeps the learn button's drawables; get(0)
            // expects a non-empty data list whenever data is present.
            if (currentContent?.data?.get(0)?.type != "Video") {
                txtHeroBannerActionLearn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        } else if (type == "live_class" || type == "LIVE_CLASS_HERO_BANNER") {
            txtLiveClassAction.visibility = View.VISIBLE
            txtLiveClassAction.text = action
            txtHeroBannerAction.visibility = View.GONE
            txtHeroBannerActionLearn.visibility = View.GONE
        } else {
            txtHeroBannerActionLearn.visibility = View.GONE
            txtLiveClassAction.visibility = View.GONE
            txtHeroBannerAction.visibility = View.VISIBLE
            txtHeroBannerAction.text = action
        }
    }

    /**
     * After the first call, later calls return without effect while timerStarted stays true; the
     * first page change comes five seconds after the call.
     */
    fun startAutoScroll() {
        if (!timerStarted) {
            timerStarted = true
            autoScrollTimer = Timer()

            val updateTask = AutoScrollTask()

            // Fixed-rate scheduling keeps a five-second spacing measured from the first run, so a
            // delayed run may be followed by a quicker one.
            autoScrollTimer.scheduleAtFixedRate(updateTask, autoScrollDelay, autoScrollPeriod)
        }
    }

    /**
     * Called from onPageSelected. When position is outside contentList, the previous
     * currentContent is bound again, or null if none was ever chosen.
     */
    fun onPageChanged(position: Int) {
        if (position in 0 until contentList.size) {
            currentContent = contentList[position]
        }

        // Types are matched exactly, so both lower- and upper-case spellings are listed; any other
        // type, including null content, goes to the last branch.
        when (currentContent?.type) {
            "learn_hero_banner",
            "LEARN_HERO_BANNER",
            "LIVE_CLASS_HERO_BANNER" -> {
                PageSessionIdData.setLearnHomeContent(currentContent)
                txtHeroBannerActionGoalSwitch.text = UserSession.getInstance().examDisplayName
                // ifEmpty supplies the default text only when buttonText is an empty string; a
                // null buttonText passes null as action.
                when (currentContent?.type) {
                    "LIVE_CLASS_HERO_BANNER" -> {
                        bindHeroButtons(
                            currentContent?.type.toString(),
                            currentContent?.data?.get(0)?.buttonText?.ifEmpty {
                                itemView.resources.getString(R.string.explore_live_class)
                            })
                    }
                    else -> {
                        bindHeroButtons(
                            currentContent?.type.toString(),
                            currentContent?.data?.get(0)?.buttonText?.ifEmpty {
                                itemView.resources.getString(R.string.learn)
                            })
                    }
                }

                txtHeroBannerActionGoalSwitch.setSafeOnClickListener { }
                txtHeroBannerActionLearn.setSafeOnClickListener { }

                txtLiveClassAction.setSafeOnClickListener { }
            }

            "practise_hero_banner",
            "BOOK_HERO_BANNER",
            "BIG_BOOK_HERO_BANNER" -> {

                bindHeroButtons(
                    currentContent?.type.toString(),
                    currentContent?.data?.get(0)?.buttonText?.ifEmpty {
                        itemView.resources.getString(R.string.practice_from_book)
                    })

                txtHeroBannerActionGoalSwitch.text = UserSession.getInstance().examDisplayName
                txtHeroBannerActionGoalSwitch.setSafeOnClickListener { }

                PageSessionIdData.setPracticeHomeContent(currentContent)

                txtHeroBannerAction.setSafeOnClickListener { }
            }

            "test_hero_banner",
            "TEST_HERO_BANNER" -> {

                txtHeroBannerActionGoalSwitch.text = UserSession.getInstance().examDisplayName
                txtHeroBannerActionGoalSwitch.setOnClickListener { }
                // The label here ignores buttonText. An empty or missing first item type gives
                // start_test, "CYOT" gives create_test, and any other type gives start_test.
                // getOrNull lets an empty data list through.
                bindHeroButtons(
                    currentContent?.type.toString(),
                    if (currentContent?.data?.getOrNull(0)?.type.isNullOrEmpty())
                        itemView.resources.getString(R.string.start_test)
                    else {
                        when {
                            currentContent?.data?.getOrNull(0)?.type == "CYOT" -> {
                                itemView.resources.getString(R.string.create_test)
                            }
                            else -> {
                                itemView.resources.getString(R.string.start_test)
                            }
                        }
                    }
                )


                txtHeroBannerAction.setSafeOnClickListener { }
            }
            else -> {
                txtHeroBannerActionGoalSwitch.text = UserSession.getInstance().examDisplayName
                bindHeroButtons(
                    currentContent?.type.toString(),
                    currentContent?.data?.get(0)?.buttonText?.ifEmpty {
                        itemView.resources.getString(R.string.learn)
                    })

                txtHeroBannerActionGoalSwitch.setSafeOnClickListener { }

                txtHeroBannerAction.setSafeOnClickListener { }
            }
        }

        // Runs after bindHeroButtons, so the status text overrides the label. Only the lower-case
        // "test_hero_banner" type reaches it, not "TEST_HERO_BANNER".
        if ("test_hero_banner" == currentContent?.type) {
            // Status of the first test in the first data item, compared against localized strings;
            // a status that matches none of them leaves the text as bound.
            val testStatus: String? = currentContent?.data?.get(0)?.testList?.getOrNull(0)?.testStatus
            when {
                testStatus == parent.context.getString(R.string.test_not_started) -> {
                    txtHeroBannerAction.text = parent.context.getString(R.string.start_test)
                }
                testStatus == parent.context.getString(R.string.test_status_finished) -> {
                    txtHeroBannerAction.text = parent.context.getString(R.string.view_feedback)
                }
                testStatus == parent.context.getString(R.string.test_status_started) -> {
                    txtHeroBannerAction.text = parent.context.getString(R.string.test_status_started)
                }
            }
        }
    }


    /**
     * Expects every child of dotLayout to be an ImageView, one per page; an index with no dot
     * leaves all dots inactive.
     */
    private fun updateDots(selectedIndex: Int) {
        for (i in 0 until dotLayout.childCount) {
            val dot = dotLayout.getChildAt(i) as ImageView
            if (i == selectedIndex) {
                dot.setImageResource(R.drawable.dot_active)
            } else {
                dot.setImageResource(R.drawable.dot_inactive)
            }
        }
    }

    /**
     * Runs on the Timer's background thread, so pager access is posted to the UI thread.
     */
    inner class AutoScrollTask : TimerTask() {

        override fun run() {
            com.clevertap.android.sdk.Utils.runOnUiThread {
                // With three pages, currentPage 2 gives 0 and currentPage 1 gives 2. With an empty
                // adapter, itemCount minus one is -1, so currentPage + 1 is set.
                val nextItem = if (currentPage == pagerAdapter.itemCount - 1) {
                    ZERO_INDEX
                } else {
                    currentPage + 1
                }
                // Setting currentItem fires onPageSelected, which updates currentPage for the next
                // tick.
                viewPagerHero.currentItem = nextItem
            }
        }
    }
}
