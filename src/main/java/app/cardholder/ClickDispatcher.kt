/*
 * Routes clicks from several unrelated screens through one View.OnClickListener. Each public
 * constructor stores a fixed integer kind plus three untyped values. onClick switches on kind,
 * casts the values back to the types that constructor took, and runs that screen's handler.
 * Handlers mostly update selection flags on adapter items, send analytics events, then navigate or
 * invoke a callback owned by the holder, adapter or fragment passed in. Each kind must keep the
 * value order its constructor used, because a mismatch makes the casts in onClick throw
 * ClassCastException. Shared state touched includes PlayerViewModel's static player,
 * AppConstants.isOfflineReady and the saved user locale.
 */
package app.cardholder

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.TextureView
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi
import com.zalnonia.jioembibe.common.domain.telnoLioV2.TelnoLioDataV2
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.ELCBannerInfo
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.LiveClassModel
import com.zalnonia.jioembibe.common.domain.segment.Meta
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.AdBannerSegmentUtil
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.LearnHomeSegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.LearnSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.utils.AchieveSelectChaptersSegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.EditProfileEventsUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import com.zalnonia.jioembibe.learn.view.LearnSummaryFragment
import com.zalnonia.jioembibe.mobile.achieve.model.ChapterData
import com.zalnonia.jioembibe.mobile.view.SearchFragment
import com.zalnonia.jioembibe.onboarding.NewGoalAdapter
import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileRequest
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_GoalsExamFragment
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test.domain.chapter.ChapterDetails
import com.zalnonia.jioembibe.test_migrated.model.SectionET
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import kotlin.jvm.internal.Ref
import app.achieve.adapter.ChapterSelectAdapter
import adapters.AdBannerViewHolder
import analytics2.EventTracker
import analytics2.LiveClassEventTracker
import bundles.BundleUtils
import app.testresult.adapters.ChapterSelectionAdapter
import app.databinding6.IconTextBinding as CustomToastBinding
import adapters.FeatureCardViewHolder
import app.home.carousel.LiveClassViewHolder as LiveClassViewHolder1
import logging.Logger
import app.webbridge.NavigationListener
import app.home.ui2.DataWrapperObserver
import benefits.Benefits
import app.viewmodel.PlayerViewModel
import app.notifications.UserSession
import analytics.TestSectionAdapter
import analytics.TestSectionAdapter.TestSectionViewHolder
import app.listeners.LinkedProfileTypeToken

/**
 * Click listener shared by several screens; [kind] selects which handler runs
 * and [target], [payload] and [extra] carry the values it needs.
 */
class ClickDispatcher private constructor(
    val kind: Int,
    val target: Any,
    val payload: Any?,
    val extra: Any?,
) : View.OnClickListener {

    /**
     * Kind 0: a post-class test card; the click sends a test-click event and opens the test
     * summary screen.
     */
    constructor(
        holder: ContentViewHolder2,
        viewTypeTitle: String,
        data: LiveClassModel,
    ) : this(0, holder, viewTypeTitle, data)

    /**
     * Kind 1: opens the sincerity score video and tracks the click with a label looked up through
     * keyName.
     */
    constructor(
        fragment: LearnSummaryFragment,
        data: LinkedTreeMap<String, Any>,
        keyName: Ref.ObjectRef<String>,
    ) : this(1, fragment, data, keyName)

    /**
     * Kind 2: toggles a chapter in a ChapterSelectAdapter group and sends chapter-selected
     * analytics.
     */
    constructor(
        chapterDetails: ChapterData,
        group: ExpandableGroup<*>,
        adapter: ChapterSelectAdapter,
    ) : this(2, chapterDetails, group, adapter)

    /**
     * Kind 3: saves the fragment's goal and exam to the profile, then navigates to pageName with
     * bundle.
     */
    constructor(
        fragment: SearchFragment,
        pageName: String,
        bundle: Bundle,
    ) : this(3, fragment, pageName, bundle)

    /**
     * Kind 4: forwards a goal list item to the adapter's group or exam callback.
     */
    constructor(
        item: TelnoLioDataV2,
        adapter: NewGoalAdapter,
        list: List<Any>?,
    ) : this(4, item, adapter, list)

    /**
     * Kind 5: applies the chosen language, reloads goals and sends a language-next event for the
     * calling screen.
     */
    constructor(
        fragment: WL_GoalsExamFragment,
        primarygoal: Ref.ObjectRef<String>,
        primaryExam: Ref.ObjectRef<String>,
    ) : this(5, fragment, primarygoal, primaryExam)

    /**
     * Kind 6: builds a fresh player and starts the ad video for the banner holder.
     */
    constructor(
        holder: AdBannerViewHolder,
        content: Content,
        context: Context,
    ) : this(6, holder, content, context)

    /**
     * Kind 7: a live class card; tracks the click and opens the class details screen.
     */
    constructor(
        content: Content,
        viewHolder: LiveClassViewHolder1,
        listener: NavigationListener?,
    ) : this(7, content, viewHolder, listener)

    /**
     * Kind 8: toggles a chapter in a ChapterSelectionAdapter group; same rules as kind 2 but
     * without analytics.
     */
    constructor(
        chapterDetails: ChapterDetails,
        group: ExpandableGroup<*>,
        adapter: ChapterSelectionAdapter,
    ) : this(8, chapterDetails, group, adapter)

    /**
     * Kind 9: selects an unlocked test section and reports it through the adapter's callback.
     */
    constructor(
        item: SectionET,
        adapter: TestSectionAdapter,
        holder: TestSectionViewHolder,
    ) : this(9, item, adapter, holder)

    /**
     * Kind 10 stores title as payload and holder as extra, the reverse of the parameter order; the
     * else branch of onClick reads them in that swapped order.
     */
    constructor(
        item: Benefits,
        holder: FeatureCardViewHolder,
        title: String?,
    ) : this(10, item, title, holder)

    /**
     * Each branch first casts target, payload and extra to the types its constructor stored, so a
     * branch is only valid for its own kind. Branches appear out of numeric order; the final else
     * handles kind 10 and would also catch any other value.
     */
    override fun onClick(v: View) {
        when (kind) {
            7 -> {
                val content = target as Content
                val viewHolder = payload as LiveClassViewHolder1
                val listener = extra as NavigationListener?
                val status = content.studentStatus
                // Only a registered student status (case-insensitive) or a class with status
                // exactly "COMPLETED" reacts; any other status makes the click do nothing, with no
                // tracking and no navigation.
                if (status?.equals("registered", true) == true || content.status == "COMPLETED") {
                    val segmentUtils = LearnHomeSegmentUtils()
                    val subjectCode = content.subjectCode ?: content.subject
                    val contentId = content.id
                    val teacherId = content.teacher?.id ?: ""
                    // The summary id sent to analytics is the card's visible title text, not a
                    // field of content.
                    val summaryId = viewHolder.binding.titleText.text?.toString()
                    val chapterId = content.learnpathName
                    val liveClassTitle = viewHolder.liveClassTitle
                    segmentUtils.trackLiveClassCardClickEvent(subjectCode, contentId, teacherId, summaryId, chapterId, liveClassTitle)
                    // When listener is null navigation is skipped, but the tracking event above
                    // has already been sent.
                    listener?.navigateTo(
                        "elc_details",
                        BundleUtils.bundleOf(
                            "content_id" to content.id,
                        )
                    )
                }
            }
            8 -> {
                val chapterDetails = target as ChapterDetails
                val group = payload as ExpandableGroup<*>
                val adapter = extra as ChapterSelectionAdapter

                // Both branches treat the first item of group.items as the "All chapters" entry
                // with code "0", which is never kept in selectedChapters. Example: items [All, A,
                // B] all selected; clicking A clears A, removes it, sees All still selected, finds
                // A unselected, and clears All.
                if (chapterDetails.isSelected) { // Unselect if already selected
                    chapterDetails.isSelected = false
                    if (chapterDetails.code == "0") { // All chapters
                        group.items.forEach { chapter ->
                            (chapter as ChapterDetails).apply {
                                isSelected = false
                                adapter.selectedChapters.remove(this)
                            }
                        }
                    } else {
                        adapter.selectedChapters.remove(chapterDetails)
                        // Destructuring reads the first item of the list; an empty group would
                        // throw IndexOutOfBoundsException here.
                        val (chapter) = group.items
                        if ((chapter as ChapterDetails).isSelected) {
                            val hasUnselectedChapter =
                                group.items.find { (it as ChapterDetails).let { chp -> !chp.isSelected && chp.code != "0" } } != null
                            if (hasUnselectedChapter) {
                                (group.items.get(0) as ChapterDetails).isSelected = false
                            }
                        }
                    }
                } else { // Select
                    chapterDetails.isSelected = true
                    if (chapterDetails.code == "0") { // All chapters
                        // Removing every group member first keeps the re-adds below from leaving
                        // duplicates in selectedChapters.
                        adapter.selectedChapters.removeAll(group.items)
                        group.items.forEach { chapter ->
                            (chapter as ChapterDetails).apply {
                                isSelected = true
                                // The "0" entry is flagged selected but never added to the
                                // selection list.
                                if (code != "0") adapter.selectedChapters.add(this)
                            }
                        }
                    } else {
                        adapter.selectedChapters.add(chapterDetails)
                        val (chapter) = group.items
                        if ((chapter as ChapterDetails).isSelected.not()) {
                            // Example: items [All, A, B] with A already selected and B just
                            // clicked; no unselected real chapter remains, so All is marked
                            // selected too.
                            val isAllOthersSelected =
                                group.items.find { (it as ChapterDetails).let { chp -> !chp.isSelected && chp.code != "0" } } == null
                            if (isAllOthersSelected) {
                                (group.items.get(0) as ChapterDetails).isSelected = true
                            }
                        }
                    }
                }

                // The listener receives the adapter's own selectedChapters list after every
                // toggle.
                adapter.selectionListener.onSelectionChanged(adapter.selectedChapters)
            }
            0 -> {
            val holder = target as ContentViewHolder2
            val viewTypeTitle = payload as String
            val data = extra as LiveClassModel
            val contentModel = holder.content
            // Subject falls back from subjectCode to subject, then to an empty string; the other
            // fields default to "" the same way.
            val param_subject = contentModel.subjectCode ?: contentModel.subject ?: ""
            val param_objectId = contentModel.bundleId ?: ""
            val param_objectSubType = contentModel.test_type ?: ""
            val param_learningObjectName = contentModel.title ?: ""
            val param_chapter = contentModel.learnpathName ?: ""
            val eventParams = LiveClassEventTracker.buildEventParams(
                featureName = "Post Class Test",
                contentType = "test",
                contentSubType = param_objectSubType,
                eventCategory = "Test_Click",
                eventName = "Test_Click",
                eventLabel = param_subject,
                contentId = param_objectId,
                learnPathName = param_chapter,
                eventTitle = param_learningObjectName,
                screenName = "Zalnonia Live Class Summary - Post Class Activities",
                moduleName = "Live Class",
                teacherID = ELCBannerInfo.elcBannerInfo?.teachers?.getOrNull(0)?.id ?: "",
                slotID = ELCBannerInfo.elcBannerInfo?.id ?: ""
            )
                // The event is sent before the bundle is built, so it fires even if navigation
                // then does nothing.
                eventParams.commonClickEventSendApi(eventParams, "ELCSum_Test_Click")
            Log.e("HomeTestItemViewHolder ", viewTypeTitle)
            val bundle = Bundle()
            bundle.putString(
                "summary_page_data",
                Utils.toJson(holder.content)
            )
            // Object id and test type come from the LiveClassModel passed in, not from
            // holder.content.
            bundle.putString("object_id", data.objectId)
            bundle.putString("type", data.test_type)
            holder.listener?.navigateTo(
                "test_summary",
                bundle
            )
        }
            1 -> {
            val fragment = target as LearnSummaryFragment
            val data = payload as LinkedTreeMap<String, Any>
            val keyName = extra as Ref.ObjectRef<String>
            // The video opens regardless of whether summary data has loaded; only the tracking
            // below depends on it.
            fragment.openVideoPage(fragment.sincerityCooboUrl, "from_sincerity_score", "Learn")
            val summaryData = fragment.viewModel?.contentLiveData?.value
            if (summaryData != null) {
                LearnSummarySegment().trackSincerityScoreVideoClick(
                    fragment.summaryContentId,
                    (data[keyName.element] as LinkedTreeMap<String, Any>?)?.get("text") as String? ?: "",
                    summaryData.learnpathName ?: ""
                )
            }
        }
            2 -> {
            val chapterDetails = target as ChapterData
            val group = payload as ExpandableGroup<*>
            val adapter = extra as ChapterSelectAdapter
            // Same group rules as kind 8, with the first item acting as "All chapters" (code "0");
            // every path in this branch sets suppressTrackEvent to true on the adapter.
            if (chapterDetails.isSelected) { // Unselect if already selected
                chapterDetails.isSelected = false
                if (chapterDetails.code == "0") { // All chapters
                    group.items.forEach { child ->
                        (child as ChapterData).apply {
                            isSelected = false
                            adapter.selectedChapters.remove(this)
                            adapter.suppressTrackEvent = true
                        }
                    }
                } else {
                    adapter.selectedChapters.remove(chapterDetails)
                    adapter.suppressTrackEvent = true
                    // Reads the first item; an empty group throws here.
                    val (item) = group.items
                    if ((item as ChapterData).isSelected) {
                        val hasUnselectedChapter =
                            group.items.find { (it as ChapterData).let { chp -> !chp.isSelected && chp.code != "0" } } != null
                        if (hasUnselectedChapter) {
                            (group.items.get(0) as ChapterData).isSelected = false
                        }
                    }
                }
            } else { // Select
                chapterDetails.isSelected = true
                if (chapterDetails.code == "0") { // All chapters
                    adapter.selectedChapters.removeAll(group.items)
                    group.items.forEach { child ->
                        (child as ChapterData).apply {
                            isSelected = true
                            if (code != "0") adapter.selectedChapters.add(this)
                        }
                    }
                    adapter.suppressTrackEvent = true
                    // Selecting "All chapters" sends one event labelled "All Chapters" rather than
                    // one per chapter.
                    AchieveSelectChaptersSegmentUtils.trackAchieveSubjectChapterSelectedClickEvent(
                        featureCode = "AD_Select_Chapter",
                        data = "All Chapters",
                        contentId = "All Chapters",
                        contentType = "chapter",
                        title = "All Chapters"
                    )
                } else {
                    adapter.selectedChapters.add(chapterDetails)
                    adapter.suppressTrackEvent = true
                    // A single selection tracks that chapter's name and code; unselecting sends no
                    // event.
                    AchieveSelectChaptersSegmentUtils.trackAchieveSubjectChapterSelectedClickEvent(
                        featureCode = "AD_Select_Chapter",
                        data = chapterDetails.name,
                        contentId = chapterDetails.code,
                        contentType = "chapter",
                        title = chapterDetails.name
                    )
                    val (item) = group.items
                    if ((item as ChapterData).isSelected.not()) {
                        val isAllOthersSelected =
                            group.items.find { (it as ChapterData).let { chp -> !chp.isSelected && chp.code != "0" } } == null
                        if (isAllOthersSelected) {
                            (group.items.get(0) as ChapterData).isSelected = true
                        }
                    }
                }
            }

            adapter.selectionListener.onSelectionChanged(arrayListOf())
        }
            3 -> {
            val fragment = target as SearchFragment
            val pageName = payload as String
            val bundle = extra as Bundle

            // The current child profile is stored as JSON; an empty string leaves child null, so
            // name, picture and onboarding fields fall back to null or false.
            val currentChildJson = fragment.persistenceManager.getString2("current_child")
            var child: LinkedProfile? = null

            if (currentChildJson.isNotEmpty()) {
                // Gson parses with the type from LinkedProfileTypeToken, so a malformed stored
                // string would throw here.
                child = Gson().fromJson(
                    currentChildJson,
                    LinkedProfileTypeToken().type
                )
            }

            val firstName: String? = child?.firstName
            val lastName: String? = child?.lastName.toString()
            val goalCode: String? = fragment.goalCode
            val examCode: String? = fragment.examCode
            val secondaryGoal: String? = fragment.persistenceManager.getString2("secondary_goal")
            val secondaryExam: String? = fragment.persistenceManager.getString2("secondary_exam")
            val profilePic: String? = child?.profilePic
            // Onboarding state defaults to false when no child profile is stored.
            val meta = Meta(child?.isOnBoarded ?: false)

            val updateprofileRequest = NewEditProfileRequest(
                firstName,
                lastName,
                goalCode,
                examCode,
                secondaryGoal,
                secondaryExam,
                profilePic,
                meta
            )

            // The edit call is started, not awaited: the steps below run at once whatever its
            // outcome, and DataWrapperObserver(fragment) handles the result. Without a view model
            // no request is made.
            fragment.viewModel?.let {
                val authToken = fragment.persistenceManager.getString2("KEY_ZALNONIA_TOKEN")
                it.signUpUseCase.editProfile(authToken, updateprofileRequest).observe(fragment.viewLifecycleOwner, DataWrapperObserver(fragment))
            }
            fragment.saveSelectedGoal(false)
            // previousExam is recorded from the session before navigating away.
            fragment.previousExam = UserSession.getExam()
            fragment.navigateToScreen(pageName, bundle)
            fragment.sendHomeRefreshBroadcast()
            fragment.hideFilterBar()
        }
            6 -> {
            val target = target as AdBannerViewHolder
            val content = payload as Content
            val context = extra as Context
            // Clicks are ignored until PlayerViewModel.isFingerPrintVideoPlayed is true.
            if (PlayerViewModel.isFingerPrintVideoPlayed) {
                // The clicked view is hidden and the holder's progress bar shown while the player
                // is built.
                v.visibility = View.INVISIBLE
                target.binding.progressBar?.visibility = View.VISIBLE
                AdBannerSegmentUtil().trackAdStartsPlayingEvent(
                    content.category ?: "", target.adLabel,
                    content.id,
                    content.learnpathName
                )
                val url = target.videoUrl
                try {
                    // The shared static player is released and cleared first, so at most one ad
                    // player is kept in PlayerViewModel at a time.
                    PlayerViewModel.baseExoPlayer?.release()
                    PlayerViewModel.baseExoPlayer = null
                    target.player = null
                    val bandwidthMeter = DefaultBandwidthMeter()
                    val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
                    val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
                    // Buffer durations are, in order, minimum buffer, maximum buffer, buffer
                    // needed to start playback and buffer needed after a rebuffer, all in
                    // milliseconds: 6000, 65000, 3000 and 3200.
                    val loadControl = DefaultLoadControl.Builder()
                        .setAllocator(DefaultAllocator(true, 16))
                        .setBufferDurationsMs(6000, 65000, 3000, 3200)
                        .setTargetBufferBytes(-1)
                        .setPrioritizeTimeOverSizeThresholds(true).createDefaultLoadControl()
                    target.player =
                        SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).setLoadControl(loadControl)
                            .setBandwidthMeter(bandwidthMeter).build()
                    // Below Android N a new TextureView is attached as the video surface.
                    if (Util.SDK_INT < Build.VERSION_CODES.N) {
                        target.player?.setVideoTextureView(TextureView(context))
                    }
                    // Storing the new player as the shared one lets the next click release it at
                    // the step above.
                    PlayerViewModel.baseExoPlayer = target.player
                    target.binding.playerView.setPlayer(target.player)
                    if (target.player != null) {
                        target.player!!.setVolume(100f)
                        target.player!!.repeatMode = Player.REPEAT_MODE_OFF
                    }
                    // The user agent is built from the holder's context and an app string
                    // resource.
                    val userAgent: String = Util.getUserAgent(
                        target.requireContext(),
                        target.requireContext().getString(R.string.media_player_ad)
                    )
                    val dataSourceFactory = DefaultDataSourceFactory(
                        target.requireContext(),
                        userAgent
                    )
                    target.dataSourceFactory = dataSourceFactory
                    val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(Uri.parse(url))
                    target.mediaSource = mediaSource
                    // prepare resets both position and state, so playback always starts from the
                    // beginning.
                    if (mediaSource != null) target.player?.prepare(
                        mediaSource,
                        true,
                        true
                    )
                    target.listener?.let {
                        target.player?.addListener(it)
                    }
                    target.play()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Logger.log(e)
                }
            }
        }
            4 -> {
            val item = target as TelnoLioDataV2
            val adapter = payload as NewGoalAdapter
            // Items whose group_type is "subgroup" pass the list (empty when null) and the item to
            // onGroupClick; every other item goes to onExamClick. When the chosen callback is null
            // nothing happens.
            val list = extra as List<TelnoLioDataV2>?
            if (item.group_type == "subgroup") adapter.onGroupClick?.invoke(list.orEmpty(), item) else adapter.onExamClick?.invoke(item)
        }
            5 -> {
            val fragment = target as WL_GoalsExamFragment
            val primarygoal = payload as Ref.ObjectRef<String>
            val primaryExam = extra as Ref.ObjectRef<String>
            // A null selected model means no language was chosen yet.
            val selectedLangModel = fragment.languageAdapter?.selectedModel
            if (selectedLangModel != null) {
                val currentLanguageCode = LocaleHelper.getCurrentLocale()
                val selectedLangCode = selectedLangModel.languageCode
                // The offline flag is set only when the language actually changes and the linked
                // profile belongs to the signed-in user.
                if (currentLanguageCode != selectedLangCode && fragment.linkedProfile?.userId == UserSession.getUserId()) {
                    AppConstants.isOfflineReady = true
                }
                // The locale is saved for the linked profile's user id before goals are reloaded.
                LocaleHelper.saveUserLocale(selectedLangModel, fragment.linkedProfile?.userId)
                fragment.loadGoalsData(true)
            } else {
                // Without a context no toast is shown; otherwise a custom layout is inflated, its
                // icon hidden, and shown briefly using the application context.
                val context = fragment.context
                if (context != null) {
                    val toastMsg = fragment.getString(R.string.select_language)
                    val customToastBinding =
                        DataBindingUtil.inflate<CustomToastBinding>(
                            fragment.getLayoutInflater(),
                            R.layout.layout_custom_toast,
                            null,
                            false
                        )
                    customToastBinding.labelText.setText(toastMsg)
                    customToastBinding.iconImage.setVisibility(View.GONE)
                    val toast = Toast(AppGlobals.context)
                    toast.setDuration(Toast.LENGTH_SHORT)
                    toast.setView(customToastBinding.getRoot())
                    toast.show()
                }
            }
            // The language-next event below is sent whether or not a language was selected.
            val screenName = fragment.fromScreen
            if (screenName == "profile") {
                val selectedModel: String = fragment.languageAdapter?.selectedModel?.subTitle ?: ""
                val examName = fragment.examType
                val lp: LinkedProfile? = fragment.linkedProfile
                val userID: String = lp?.userId ?: ""
                val goal = primarygoal.element
                val code = primaryExam.element
                val lpGoad: LinkedProfile? = fragment.linkedProfile
                // The profile event gets the selected language subtitle, exam type, user id, the
                // goal and exam held in the refs, and the profile's primary goal code.
                EditProfileEventsUtils.sendPELanguageNext(
                    selectedModel,
                    examName,
                    userID,
                    true,
                    goal,
                    code,
                    lpGoad?.primaryGoalCode
                )
            } else if (screenName == "add_profile") {
                val subTitle = fragment.languageAdapter?.selectedModel?.subTitle
                // Every screen other than "profile" and "add_profile" falls through to the sign-up
                // event.
                EditProfileEventsUtils.sendPALanguageNext(subTitle ?: "", fragment.telnoLioType)
            } else SignSignUpSegmentUtils.trackSignUpGSLanguageSelectNextClick(
                (fragment.languageAdapter?.selectedModel?.subTitle ?: "")
            )
        }
            9 -> {
            val item = target as SectionET
            val adapter = payload as TestSectionAdapter
            val holder = extra as TestSectionViewHolder
            // A null isLocked counts as unlocked; only an explicit true blocks the click.
            if (item.isLocked != true) {
                // The callback receives the item and the holder's current adapter position before
                // the selection flags change.
                adapter.onSectionClick?.invoke(
                    item,
                    holder.adapterPosition
                )
                // Clearing every section before flagging this one keeps exactly one section
                // selected.
                adapter.sections.forEach {
                    it.isSelected = false
                }
                item.isSelected = true
                // A full data-set refresh redraws every section so old highlights disappear.
                adapter.notifyDataSetChanged()
            }
        }
            else -> {    // 10
                val item = target as Benefits
                val holder = extra as FeatureCardViewHolder
                val carouselName = payload as String?
                val label = item.cta?.text
                // Custom dimensions carry the carousel name and the card's call-to-action text and
                // value; any of them may be null.
                val customDims = EventTracker.MonetisationCustomDimensions().also {
                    it.carouselName = carouselName
                    it.featureCardLabel = item.cta?.text
                    it.featureDeepLink = item.cta?.value
                }
                // The event label is the call-to-action text and is null when the card has no cta.
                EventTracker.trackMonetisationEvent(
                    screenName = "Explore Plans",
                    eventAction = "MF_Explore_Plans_Feature_Card_Click",
                    eventLabel = label,
                    customDimensions = customDims
                )
                // The holder's item callback runs after tracking and is skipped when null.
                holder.onItemClick?.invoke(item)
            }
        }
    }
}
