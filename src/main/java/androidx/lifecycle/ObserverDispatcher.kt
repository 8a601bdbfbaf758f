/*
 * Routes LiveData emissions to many screen, view-holder and view-model handlers through a single
 * Observer type. Each secondary constructor pairs a target object with a fixed integer kind.
 * onChanged switches on that kind, casts both target and value to the types that branch expects,
 * and then updates views, adapters, dialogs, navigation or further LiveData. Several branches
 * branch on the ordinal of a wrapper's status, treating 0, 1 and 2 as separate outcomes, while
 * others match named Status constants. Shared state lives outside the class:
 * ProgressDialogHelper.dialog, AppContextHolder.instance, VideoNavigator's list and index, and
 * static flags on fragments are read and written by several branches.
 */
package androidx.lifecycle

import achieveviewmodel.DiagnosticTestsViewModel
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import appcontext.AppContextHolder
import app.binding.BaseActivity
import app.binding.LogTags as Logging
import chartgrid.ChartGridAdapter
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.utils.TimeProvider
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.model.carousel.CardDetailResponse
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.Carousel
import com.zalnonia.jioembibe.common.domain.model.home.BannerInfo
import com.zalnonia.jioembibe.common.domain.model.home.SpeedAndAccuracyResponse
import com.zalnonia.jioembibe.common.domain.segment.utils.AchieveHomeSegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.ExtendJourneySegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.home.model.AllSubjects
import com.zalnonia.jioembibe.home.model.MoreTopicsModel
import com.zalnonia.jioembibe.home.model.Subject
import com.zalnonia.jioembibe.home.stylekit.viewholder.herobanner.HomeHeroBannerCardViewHolderObserveLambda
import com.zalnonia.jioembibe.home.view.InviteParentFragment
import com.zalnonia.jioembibe.home.view.RevisionListFragment
import com.zalnonia.jioembibe.learn.view.BookSummaryFragment
import com.zalnonia.jioembibe.learn.view.LearnFragment
import com.zalnonia.jioembibe.mobile.LandingActivity
import com.zalnonia.jioembibe.mobile.achieve.model.AchieveDiagnosticTestsRes
import com.zalnonia.jioembibe.mobile.achieve.view.AchieveExploreMasteryFragment
import com.zalnonia.jioembibe.mobile.achieve.view.GenerateDiagnosticFragment
import com.zalnonia.jioembibe.mobile.domain.ExploreMasterySubjectResponse
import com.zalnonia.jioembibe.stylekit.model.AchieveDiagnosticTest
import com.zalnonia.jioembibe.stylekit.util.ErrorViewHelper
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.stylekit.viewholder.liveclassherobanner.HeroBannerCardObserver
import com.zalnonia.jioembibe.test.view.ExtendJourneyFragment
import com.zalnonia.jioembibe.test.view.TestFeedbackFragment
import com.zalnonia.jioembibe.test.view.activity.OtherImpInstructionFragment
import com.zalnonia.jioembibe.test_migrated.model.ChartDataModel
import com.zalnonia.jioembibe.test_migrated.model.ChartKeys
import com.zalnonia.jioembibe.test_migrated.model.ColorValues
import com.zalnonia.jioembibe.test_migrated.model.SocialAccuracyResponse
import com.zalnonia.jioembibe.test_migrated.model.TestTimeDetails
import com.zalnonia.jioembibe.test_migrated.utils.Status
import com.zalnonia.jioembibe.test_migrated.view.adapter.TestSubjectsAdapter
import app.test2.TestOverviewQuestionTypeClick
import com.zalnonia.jioembibe.track.view.TrackFragment
import com.zalnonia.jioembibe.videoplayer.view.ExoplayerFragMobile
import com.zalnonia.jioembibe.videoplayer.view.activity.RecommendationActivity
import com.zalnonia.jioembibe.videoplayer.view.activity.VideoPlayerActivity
import com.google.gson.Gson
import contentsection.ContentSectionViewHolder
import reporting.ErrorReporter as CrashReporter
import app.model.XYModel as PlottedHexagon
import app.clicks.BannerCardHolder
import app.herobanner2.HomeHeroBannerAdapter
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.liveclass.adapter.LiveClassCarouselAdapter
import cards.SectionCardView
import adapters2.HeroBannerAdapter
import app.cardholder.RenleRelViewHolder
import app.observers2.RevisionListFragment2 as MoreTopicsFragment
import moretopics.VimeoResponseObserver
import androidx.navigation.fragment.NavHostFragment as NavHelper
import app.notifications.UserSession
import progressdialog.ProgressDialogHelper
import com.zalnonia.jioembibe.stylekit.adapter.video.VideoAdapter
import adapters2.SectionAdapter
import sectionlist.SectionListViewHolder
import sink.ValueSink
import app.adapter.ClickHandler2 as HexagonClickListener
import app.adapter.LayoutChangeListener as HexagonLayoutListener
import app.adapter.MyProgressCard
import speedaccuracyadapter.SpeedAccuracySubjectAdapter
import analytics.QuestionTypeAdapter2
import app.test2.ZalnoniaGuideFragment
import app.test2.TestOverviewFragment2
import app.test2.OverallSummaryFragment as TestSummaryFragment
import app.observers.Resource
import app.test.touch.OtherImpTimer as TestStartCountDownTimer
import togglefragment.ToggleFragment
import toggleviewmodel.ToggleViewModel
import videonavigation.VideoNavigator
import app.remote.source.CdnUrlResponse as VimeoVideoResponse

/**
 * Observer that applies each observed value to [target]; [kind] selects which handler runs.
 */
class ObserverDispatcher private constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : Observer<Any?> {

    /**
     * Runs on each emission from the observed LiveData. The branch is chosen by kind alone, and
     * target and value are cast unchecked to what that branch expects, so a value of another type
     * throws ClassCastException at the cast. Kinds 13 to 15 delegate to the private helpers below,
     * and kind 24 lands in the final else branch.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            // Kind 0 passes the raw value, null included, straight to the sink without inspecting
            // it.
            0 -> {
                (target as ValueSink).accept(value)
            }

            1 -> {
                // Kind 1 fills a live-class carousel card. It sets the header text from the
                // carousel title, blanks the subheader, applies header style 2, and then shows a
                // horizontal list of the carousel items.
                val data = target as RenleRelViewHolder
                val carousel = value as Carousel
                if (carousel.title.isNotEmpty()) {
                    data.title = carousel.title
                } else {
                    data.title = ""
                }
                // The header shows data.title as set just above, so an empty carousel title gives
                // an empty header.
                data.cardView3.findViewById<TextView>(R.id.header).text = data.title
                if (carousel.title.isEmpty()) {
                    data.title = ""
                }
                // For this kind the subheader is always set to the empty string.
                data.cardView3.findViewById<TextView>(R.id.subheader).text = ""
                data.setHeaderStyle(2)
                // The adapter is built only when carousel.data is non-null; otherwise let yields
                // null and the RecyclerView is left with no adapter. Building it requires
                // onItemClick and onAction on the holder to be set, because both are read with !!,
                // which throws NullPointerException when either is null.
                data.recyclerView.adapter = carousel.data?.let {
                    LiveClassCarouselAdapter(
                        it,
                        carousel.title,
                        data.onItemClick!!,
                        data.onAction!!
                    )
                }.apply {
                    // apply runs on the nullable adapter, hence the this != null checks.
                    // screenName and cType are copied onto the adapter only when the carousel
                    // supplies them; otherwise those adapter fields are not touched.
                    if (carousel.screenName != null) {
                        if (this != null) {
                            carousel.screenName?.let {
                                this.screenName = it
                            }
                        }
                    }
                    if (carousel.cType != null) {
                        if (this != null) {
                            carousel.cType?.let {
                                this.cType = it
                            }
                        }
                    }
                }
                // AppContextHolder.instance is created lazily on first use, so the layout manager
                // below always has a holder to read context from. Later branches repeat the same
                // check and share the one instance.
                if (AppContextHolder.instance == null) {
                    AppContextHolder.instance = AppContextHolder()
                }
                // A new horizontal, non-reversed LinearLayoutManager replaces any previous one on
                // every emission.
                data.recyclerView.layoutManager =
                    LinearLayoutManager(AppContextHolder.instance!!.context, LinearLayoutManager.HORIZONTAL, false)
            }


            2 -> {
                // Kind 2 fills a hero-banner card from BannerInfo. The header block runs only when
                // the info, its title and its subTitle are all non-null; if any of them is null,
                // the header views keep whatever text they had.
                val fragment = target as BannerCardHolder
                val data = value as BannerInfo?
                data?.let {
                    it.title?.let { title ->
                        it.subTitle?.let { subtitle ->
                            if (title.isNotEmpty()) {
                                fragment.title = title
                            } else {
                                fragment.title = ""
                            }
                            // The header view shows the title. When the title is empty,
                            // fragment.title is then overwritten with the subtitle, so afterwards
                            // the field holds the subtitle while the header view still shows the
                            // empty title.
                            fragment.view.findViewById<TextView>(R.id.header).text =
                                fragment.title
                            if (title.isEmpty()) {
                                if (subtitle.isNotEmpty()) {
                                    fragment.title = subtitle
                                } else {
                                    fragment.title = ""
                                }
                            }
                            // The subheader always shows the subtitle. For example, title "" and
                            // subtitle New give an empty header, subheader New and fragment.title
                            // New.
                            fragment.view.findViewById<TextView>(R.id.subheader).text =
                                if (subtitle.isNotEmpty()) subtitle else ""
                            fragment.setHeaderStyle(2)
                        }
                    }
                }

                // A null BannerInfo clears the adapter. Otherwise the new HomeHeroBannerAdapter is
                // also kept in bannerModel and gets the holder's cardData as its
                // viewHolderListener.
                fragment.recyclerView.adapter = data?.let {
                    HomeHeroBannerAdapter(it).apply {
                        fragment.bannerModel = this
                        viewHolderListener = fragment.cardData
                    }
                }

                // pendingAction is replaced with a fresh lambda object bound to this holder on
                // every emission, including a null one.
                fragment.pendingAction = HomeHeroBannerCardViewHolderObserveLambda(fragment)
                if (AppContextHolder.instance == null) {
                    AppContextHolder.instance = AppContextHolder()
                }
                // As in kind 1, the list scrolls horizontally with a new layout manager each time.
                fragment.recyclerView.layoutManager =
                    LinearLayoutManager(AppContextHolder.instance!!.context, LinearLayoutManager.HORIZONTAL, false)
            }

            3 -> {
                // Kind 3 draws the speed-and-accuracy chart on a progress card. Each subject
                // becomes a hexagon ImageView placed on plotAreaMain, and the card also gets a
                // subject list adapter and a 6-column grid adapter.
                val fragment = target as MyProgressCard
                val data = value as SpeedAndAccuracyResponse
                // The chart container and its tab are made visible on every emission, even when
                // the points are already plotted.
                fragment.speedAndAccuracyParentView.visibility = View.VISIBLE
                fragment.speedAndAccuracyTab.visibility = View.VISIBLE
                // The tab becomes selected only when neither it nor the qOA tab was selected
                // before. If it was already selected, this expression yields false, and if qOA was
                // selected, it stays false.
                fragment.speedAndAccuracyTab.isSelected =
                    !fragment.qOATab.isSelected && !fragment.speedAndAccuracyTab.isSelected
                // The subject list is looked up inside the chart container on each emission and
                // stored on the holder for the adapter set below.
                fragment.subjectListView =
                    fragment.speedAndAccuracyParentView.findViewById<RecyclerView>(R.id.subjectList)
                // The points are plotted only once per holder. Later values skip straight to
                // updateTabSelection(), so changed speeds or accuracies are not re-plotted.
                if (!fragment.isPlotted) {
                    // index runs 0, 1, 2 and so on, in the order of data.subjects, and picks the
                    // hexagon drawable for each point.
                    var index = 0
                    // A new list replaces any earlier one. It is handed to the subject adapter
                    // below, so the chart and the list show the same entries in the same order.
                    fragment.plottedHexagons = ArrayList<PlottedHexagon>()
                    for (subject in data.subjects) {
                        val hexItem = PlottedHexagon()
                        // Speed and accuracy are widened to Float and kept both on the item and in
                        // local copies, which are used for positioning and by the click listener.
                        hexItem.speed = subject.speed.toFloat()
                        hexItem.accuracy = subject.accuracy.toFloat()
                        hexItem.subject = subject.subjectName
                        val plotArea = fragment.plotAreaMain
                        val _HexSpeed = hexItem.speed
                        val _HexAcc = hexItem.accuracy
                        val context = fragment.parent.context
                        // A new ImageView per subject is assigned to the holder's single
                        // imagePoint field, so after the loop that field points at the last
                        // subject's view, while each hexItem keeps its own view.
                        fragment.imagePoint = ImageView(context)
                        // pointId gives each point its own view id and is incremented right after.
                        // For example, a starting pointId of 100 gives ids 100, 101 and 102 to
                        // three subjects.
                        fragment.imagePoint.id = fragment.pointId
                        hexItem.imageView = fragment.imagePoint
                        fragment.pointId++
                        hexItem.index = index.toInt()
                        fragment.imagePoint.isFocusable = true
                        fragment.plottedHexagons.add(hexItem)
                        val level = hexItem.index
                        // Each point is 20 dp square, converted to pixels with the screen density.
                        // At density 2.0 that is 40 by 40 px; at 1.5 it is 30 by 30 px.
                        val dp = 20
                        val scale = fragment.parent.context.resources.displayMetrics.density
                        fragment.pointWidth = (dp * scale).toInt()
                        fragment.pointHeight = (dp * scale).toInt()
                        fragment.imagePoint.layoutParams =
                            FrameLayout.LayoutParams(fragment.pointWidth, fragment.pointHeight)
                        // The drawable depends on the point's index. Index 1 gets hexagon_red_svg,
                        // 2 to 8 get the numbered hexagons, 9 gets hexagon_green_svg, and index 0
                        // and anything from 10 up get hexagon_green_tiny. The resource id is
                        // stored as the view tag, and the next line reads it back from there.
                        fragment.imagePoint.tag = when (level) {
                            1 -> R.drawable.hexagon_red_svg
                            2 -> R.drawable.icons8_hexagon_96_2
                            3 -> R.drawable.icons8_hexagon_96_3
                            4 -> R.drawable.icons8_hexagon_96_4
                            5 -> R.drawable.icons8_hexagon_96_5
                            6 -> R.drawable.icons8_hexagon_96_6
                            7 -> R.drawable.icons8_hexagon_96_7
                            8 -> R.drawable.icons8_hexagon_96_8
                            9 -> R.drawable.hexagon_green_svg
                            else -> R.drawable.hexagon_green_tiny
                        }
                        fragment.imagePoint.setImageResource(fragment.imagePoint.tag as Int)
                        // A freshly created ImageView has not been laid out, so the else branch
                        // normally runs and HexagonLayoutListener positions the point once layout
                        // happens. The direct path applies only if layout has already been done.
                        if (ViewCompat.isLaidOut(fragment.imagePoint) && !fragment.imagePoint.isLayoutRequested) {
                            // x scales speed by one sixth of the plot width, using integer
                            // division first, and y measures accuracy down from the top. For
                            // example, width 605 and height 400 with speed 3 and accuracy 0.25
                            // give x = 100 * 3 = 300 and y = 400 * 0.75 = 300.
                            val aX = (plotArea.width / 6) * _HexSpeed
                            val aY = plotArea.height * (1 - _HexAcc)
                            fragment.imagePoint.x = aX
                            fragment.imagePoint.y = aY
                            fragment.imagePoint.requestLayout()
                        } else {
                            fragment.imagePoint.addOnLayoutChangeListener(
                                HexagonLayoutListener(fragment.imagePoint, plotArea, _HexSpeed, _HexAcc)
                            )
                        }
                        // The point is added to the plot area after its position or layout
                        // listener is set. The click listener then receives the item, the holder
                        // and both raw values.
                        plotArea.addView(fragment.imagePoint)
                        fragment.imagePoint.setOnClickListener(
                            HexagonClickListener(hexItem, fragment, _HexAcc, _HexSpeed)
                        )
                        // isPlotted is set inside the loop, so an empty subject list leaves it
                        // false and a later emission will try to plot again.
                        fragment.isPlotted = true
                        index++
                    }
                    // The subject adapter is created after the loop so it receives the complete
                    // list. The holder's listener is passed on only when one is set.
                    fragment.subjectListView.adapter =
                        SpeedAccuracySubjectAdapter(fragment.plottedHexagons)
                            .apply {
                                val clickListener = fragment.listener
                                if (clickListener != null) {
                                    listener = clickListener
                                }
                                notifyDataSetChanged()
                            }
                    // gridView is nullable; when it is absent, the column count and
                    // ChartGridAdapter are skipped.
                    fragment.gridView?.numColumns = 6
                    fragment.gridView?.adapter = ChartGridAdapter(fragment.parent.context)
                }
                // Called on every emission, whether or not points were plotted this time.
                fragment.updateTabSelection()
            }

            4 -> {
                // Kind 4 reports the parent-invite request on InviteParentFragment, branching on
                // the ordinal of the wrapper's status.
                val fragment = target as InviteParentFragment
                val data = value as DataWrapper<*>
                when (data.status.ordinal) {
                    // Ordinal 1 hides the progress bar and shows a toast. Status code 409 gives
                    // parent_already_invited; any other code gives try_after_some_time.
                    1 -> {
                        fragment.binding?.progressBar?.visibility = View.GONE
                        if (data.statusCode == 409) {
                            Toast.makeText(
                                fragment.context, fragment.getString(R.string.parent_already_invited),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                fragment.context, fragment.getString(R.string.try_after_some_time),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        return
                    }

                    // Ordinal 0 first sends the invite reward event, then switches the screen to
                    // its success state. Splash, success text and reward become visible, while
                    // input, label and invite button are hidden, disabled or cleared.
                    0 -> {
                        SegmentUtils.sendEmbiumsForParentInvite()
                        fragment.binding?.apply {
                            this.splash.visibility = View.VISIBLE
                            this.textSuccess.visibility = View.VISIBLE
                            this.inviteEmbiumsReward.visibility = View.VISIBLE
                            this.btnInvite.visibility = View.GONE

                            this.username.visibility = View.GONE
                            this.textView2.visibility = View.GONE
                            this.btnInvite.visibility = View.GONE
                            this.btnInvite.isEnabled = false
                            this.username.text?.clear()
                            this.username.clearFocus()
                            this.textView2.setAlpha(0f)
                            this.progressBar.visibility = View.GONE
                        }
                        // showEmbiumCoinsUpdate runs in a new coroutine on the main dispatcher,
                        // which runs after this handler returns rather than inside it. The scope
                        // is not tied to the fragment's lifecycle.
                        CoroutineScope(Dispatchers.Main).launch(
                            block = { fragment.showEmbiumCoinsUpdate() }
                        )


                        return
                    }

                    // Ordinal 2 only shows the progress bar; any other ordinal is ignored.
                    2 -> {
                        fragment.binding?.progressBar?.visibility = View.VISIBLE
                        return
                    }

                    else -> return
                }
            }

            5 -> {
                // Kind 5 rebuilds the subject list of RevisionListFragment for ordinal 0 only;
                // other ordinals leave the list as it is.
                val fragment = target as RevisionListFragment
                val data = value as DataWrapper<*>
                when (data.status.ordinal) {
                    0 -> {
                        // This inner data shadows the wrapper: from here on it is the AllSubjects
                        // payload, which may be null.
                        val data = data.data as AllSubjects?
                        fragment.firstItems.clear()
                        // An all-subjects entry always goes first, built from UserSession. Its
                        // second field joins primaryGoalCode and examCode with a double hyphen;
                        // for example, G1 and E2 give G1--E2.
                        fragment.firstItems.add(
                            Subject(
                                fragment.getString(R.string.all_subjects),
                                UserSession.primaryGoalCode + "--" + UserSession.examCode,
                                UserSession.goal,
                                UserSession.examName,
                                fragment.getString(R.string.all_param)
                            )
                        )
                        // With a null payload, the list holds only that leading entry.
                        if (data != null) {
                            fragment.firstItems.addAll(data.subjects)
                        }
                        // firstAdapter is nullable; if it is not created yet, the list changes
                        // without a refresh.
                        fragment.firstAdapter?.notifyDataSetChanged()
                    }

                    1 -> {}
                    else -> {}
                }
            }

            6 -> {
                // Kind 6 handles the topic list on MoreTopicsFragment and immediately starts
                // playback of its first video.
                val fragment = target as MoreTopicsFragment
                val res = value as DataWrapper<*>
                when (res.status.ordinal) {
                    0 -> {
                        // Any progress dialog is dismissed and cleared before the result is
                        // handled. dismiss can throw IllegalArgumentException when the dialog's
                        // window is no longer attached, so that exception is caught and logged.
                        // The same block recurs in several branches below.
                        try {
                            if (ProgressDialogHelper.dialog?.isShowing == true) ProgressDialogHelper.dialog?.dismiss()
                            ProgressDialogHelper.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }

                        val data = res.data as MoreTopicsModel?
                        val youLearnSections = data?.data
                        // Videos are flattened in section order, and sections with null content
                        // add nothing. For example, sections holding [a, b], null and [c] give [a,
                        // b, c].
                        val youLearnVideoList = ArrayList<Content>()
                        youLearnSections?.let { sections ->
                            sections.forEach {
                                it.content?.let {
                                    youLearnVideoList.addAll(it)
                                }
                            }
                        }
                        // The flattened list and index 0 are written into the shared
                        // VideoNavigator state before the current video is read. When
                        // getCurrentVideo returns null, nothing further happens.
                        VideoNavigator.videoList = youLearnVideoList
                        VideoNavigator.currentIndex = 0
                        val vid = VideoNavigator.getCurrentVideo()
                        vid?.let {
                            // The whole Content is serialised with Gson. That JSON is what the
                            // player paths below receive and what the id is read from.
                            val json = Gson().toJson(it)
                            // A video without a URL is skipped without any message.
                            val videoUrl = it.videoUrl
                            if (videoUrl != null) {
                                val vimeoAdapterId = vid.ownerInfo?.key
                                val videoTitle = vid.title

                                // There are three paths, tried in order. An id found in the JSON
                                // plays directly. Otherwise, a URL containing the marker text
                                // checked in the else-if first fetches a response. Otherwise, the
                                // subtype is set to Normal and an intent from getYoutubeIntent is
                                // started.
                                val vimeoId = VideoNavigator.getVimeoId(json)
                                if (VideoNavigator.getVimeoId(json).isNotEmpty()) {
                                    VideoNavigator.playVimeoVideo(
                                        null,
                                        fragment,
                                        fragment.vimeoRepository,
                                        json,
                                        vimeoId,
                                        true
                                    )
                                } else if (videoUrl.contains("vimeo")) {
                                    // The response LiveData is observed with the fragment as
                                    // lifecycle owner, so VimeoResponseObserver stops receiving
                                    // once the fragment is destroyed. The observer gets the video
                                    // title and the JSON.
                                    VideoNavigator.getVimeoResponse(
                                        fragment.vimeoRepository,
                                        videoUrl,
                                        vimeoAdapterId
                                    ).apply {
                                        observe(
                                            fragment,
                                            VimeoResponseObserver(fragment, videoTitle, json)
                                        )
                                    }
                                } else {
                                    // The page-session subtype is set before the intent is built
                                    // and started.
                                    PageSessionIdData.setSubtype("Normal")

                                    // No intent is started when the fragment has no activity, as
                                    // when it is not attached.
                                    val intent = fragment.activity?.let { ma ->
                                        VideoNavigator.getYoutubeIntent(
                                            videoUrl, json, ma
                                        )
                                    }
                                    intent?.let { fragment.startActivity(it) }
                                }
                            }
                        }
                    }

                    // Ordinal 1 dismisses the dialog and shows the server error layout for the
                    // status code. Nothing is shown when the binding or the context is null.
                    1 -> {
                        try {
                            if (ProgressDialogHelper.dialog?.isShowing == true) ProgressDialogHelper.dialog?.dismiss()
                            ProgressDialogHelper.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }
                        fragment.binding?.let { binding ->
                            fragment.context?.let { context ->
                                ErrorViewHelper.showError(
                                    context,
                                    res.statusCode,
                                    binding.serverDownLayout.titleText,
                                    binding.serverDownLayout.root
                                )
                            }
                        }
                    }

                    // Ordinal 2 shows a progress dialog only if none is showing yet, so repeated
                    // loading emissions do not stack dialogs.
                    2 -> {
                        if (!ProgressDialogHelper.isDialogShowing()) fragment.context?.let {
                            ProgressDialogHelper.show(it, false, null)
                        }
                    }
                }
            }


            7 -> {
                // Kind 7 fills BookSummaryFragment from a CardDetailResponse. It sets the learn
                // and practice durations, then the content, then the book header.
                val fragment = target as com.zalnonia.jioembibe.learn.view.BookSummaryFragment
                val res = value as DataWrapper<*>
                when (res.status.ordinal) {
                    0 -> {
                        try {
                            if (ProgressDialogHelper.dialog?.isShowing == true) ProgressDialogHelper.dialog?.dismiss()
                            ProgressDialogHelper.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }

                        // A missing response, content, timeDuration or duration collapses to an
                        // empty string, which hides that text view below.
                        val learnTime =
                            (res.data as CardDetailResponse?)?.content?.timeDuration?.learnDuration?.toString() ?: ""
                        val practiceTime =
                            (res.data as CardDetailResponse?)?.content?.timeDuration?.practiceDuration?.toString() ?: ""

                        if (learnTime.isNullOrEmpty()) {
                            fragment.binding?.coinsText?.visibility = View.GONE
                        } else {
                            // The duration string is parsed with toInt and formatted by
                            // Utils.formatDuration. The text is set to null if the fragment has no
                            // context.
                            fragment.binding?.coinsText?.text = fragment.context?.let { context ->
                                learnTime.toInt().let { duration ->
                                    Utils
                                        .formatDuration(context, duration.toDouble())
                                }
                            }
                            fragment.binding?.coinsText?.visibility = View.VISIBLE
                        }

                        // A learn duration of 0 is hidden even though text was set above; for
                        // example, learnDuration 0 gets text from formatDuration(0.0) and then
                        // becomes GONE. A parse failure here is logged, not rethrown.
                        try {
                            if (learnTime.toInt() == 0) {
                                fragment.binding?.coinsText?.visibility = View.GONE
                            }
                        } catch (e: Exception) {
                            Log.e(Logging.TAG, "initView: ${e.message}")
                        }

                        // The practice duration uses the same empty check but has no separate zero
                        // check, so a value of 0 stays visible.
                        if (practiceTime.isNullOrEmpty()) {
                            fragment.binding?.courseDetailsText?.visibility = View.GONE
                        } else {
                            fragment.binding?.courseDetailsText?.text = fragment.context?.let { context ->
                                practiceTime.toInt().let { duration ->
                                    Utils
                                        .formatDuration(context, duration.toDouble())
                                }
                            }
                            fragment.binding?.courseDetailsText?.visibility = View.VISIBLE
                        }

                        // The content goes to the view model's LiveData first, then to
                        // setupContent, and bindBookHeader runs last. With a null content, the
                        // LiveData receives null and setupContent is skipped.
                        fragment.viewModel?.contentLiveData?.setValue((res.data as CardDetailResponse?)?.content)
                        (res.data as CardDetailResponse?)?.content?.let(fragment::setupContent)
                        fragment.bindBookHeader()
                    }

                    // Ordinal 1 only dismisses the dialog; no error is shown for this kind.
                    1 -> {
                        try {
                            if (ProgressDialogHelper.dialog?.isShowing == true) ProgressDialogHelper.dialog?.dismiss()
                            ProgressDialogHelper.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }
                    }

                    // Ordinal 2 shows the progress dialog when the fragment has a context.
                    2 -> {
                        fragment.context?.let { ProgressDialogHelper.show(it, false, null) }
                    }
                }
            }

            8 -> {
                // Kind 8 forwards the whole wrapper, status included, to the view model's
                // sectionsData. setValue must run on the main thread, which holds because LiveData
                // calls observers there.
                val fragment = target as LearnFragment
                @Suppress("UNCHECKED_CAST")
                val res = value as DataWrapper<List<Section>>
                fragment.viewModel?.sectionsData?.setValue(res)
            }

            9 -> {
                // Kind 9 opens the update dialog with the pair and true as the second argument; a
                // null value does nothing.
                val activity = target as LandingActivity
                @Suppress("UNCHECKED_CAST")
                val data = value as Pair<String, Boolean>?
                data?.let { activity.showUpdateDialog(it, true) }
            }


            10 -> {
                // Kind 10 loads subjects into AchieveExploreMasteryFragment and then the chapters
                // of the first subject.
                val fragment = target as AchieveExploreMasteryFragment
                val res = value as DataWrapper<*>
                when (res.status.ordinal) {
                    0 -> {
                        try {
                            if (ProgressDialogHelper.dialog?.isShowing == true) ProgressDialogHelper.dialog?.dismiss()
                            ProgressDialogHelper.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }

                        // The shared static isDataRequested flag is cleared on ordinals 0 and 1
                        // but left unchanged while loading.
                        AchieveExploreMasteryFragment.isDataRequested = false
                        val exploreMasterySubjectResponse: ExploreMasterySubjectResponse? =
                            res.data as ExploreMasterySubjectResponse?
                        exploreMasterySubjectResponse?.let { combineData ->
                            combineData.data?.let { data ->
                                fragment.subjectAdapter?.let { adapter ->
                                    adapter.dataList = data
                                    // The chapter list is emptied and refreshed before
                                    // loadChapters, so chapters of the previous subject are not
                                    // shown while the new ones load.
                                    adapter.notifyDataSetChanged()
                                }
                                // journeyId and subjectName come from the first subject. With an
                                // empty list, both keep their previous values, and loadChapters is
                                // still called with the old journeyId or an empty string.
                                if (data.isNotEmpty()) fragment.viewModel?.journeyId = data[0].code
                                fragment.viewModel?.masteryItems?.clear()
                                fragment.chapterAdapter?.notifyDataSetChanged()
                                if (data.isNotEmpty()) {
                                    fragment.subjectName = data[0].subject ?: ""
                                }
                                fragment.loadChapters(fragment.viewModel?.journeyId ?: "")
                            }
                        }
                        // The progress view is hidden even when the payload or its data is null.
                        fragment.binding?.subjectProgress?.visibility = View.GONE
                    }

                    1 -> {
                        AchieveExploreMasteryFragment.isDataRequested = false
                        fragment.binding?.subjectProgress?.visibility = View.GONE
                        // The toast is shown only while the fragment is added, since its activity
                        // may be null otherwise.
                        if (fragment.isAdded) {
                            Toast.makeText(
                                fragment.activity,
                                R.string.something_went_wrong,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    // Ordinal 2 shows the progress view; other ordinals are ignored.
                    2 -> fragment.binding?.subjectProgress?.visibility = View.VISIBLE
                }
            }

            11 -> {
                // Kind 11 updates the diagnostic test list. Null or empty lists are ignored, and
                // in that case the custom dialog is left as it is.
                val fragment = target as GenerateDiagnosticFragment
                @Suppress("UNCHECKED_CAST")
                val data = value as List<AchieveDiagnosticTest>?
                if (data != null && data.isNotEmpty()) {
                    // A visible custom screen dialog is dismissed before the items change.
                    if (Utils.customScreenDialog != null && Utils.customScreenDialog!!
                            .isVisible
                    ) Utils.customScreenDialog?.dismiss()
                    // The list must be an ArrayList at runtime, or the cast throws
                    // ClassCastException. It is stored in diagnosticTests first and then passed to
                    // updateTestItems.
                    fragment.updateTestItems(
                        (data as ArrayList<AchieveDiagnosticTest>).also { fragment.diagnosticTests = it }
                    )
                }
            }

            12 -> {
                // Kind 12 maps the wrapper onto three LiveData fields of the view model:
                // diagnosticTests, errorCode and isLoading.
                val fragment = target as DiagnosticTestsViewModel
                val res = value as DataWrapper<*>
                when (res.status.ordinal) {
                    0 -> {
                        val testVisibilityResponse = res.data as AchieveDiagnosticTestsRes?
                        val testVisibility =
                            testVisibilityResponse?.diagnosticTests
                        // A success without tests is published as error code 500, so observers see
                        // an error rather than an empty list. isLoading is cleared after the data
                        // or the error is set.
                        if (!testVisibility.isNullOrEmpty()) fragment.diagnosticTests.setValue(testVisibility)
                        else fragment.errorCode.setValue(500)
                        fragment.isLoading.setValue(false)
                    }

                    1 -> {
                        // Ordinal 1 clears isLoading before publishing the wrapper's status code.
                        fragment.isLoading.setValue(false)
                        fragment.errorCode.setValue(res.statusCode)
                    }

                    // Ordinal 2 sets isLoading; other ordinals change nothing.
                    2 -> fragment.isLoading.setValue(true)
                }
            }

            // Kinds 13 to 15 are handled by the private helpers at the end of the class.
            13 -> onSectionUpdated(value)
            14 -> onSectionListUpdated(value)
            15 -> onContentSectionUpdated(value)
            16 -> {
                // Kind 16 reports the journey-extension request on ExtendJourneyFragment and
                // leaves the screen on success.
                val fragment = target as ExtendJourneyFragment
                val res = value as DataWrapper<*>
                when (res.status.ordinal) {
                    0 -> {
                        Log.e("extendJourney", "SUCCESS")
                        try {
                            if (ProgressDialogHelper.dialog?.isShowing == true) ProgressDialogHelper.dialog?.dismiss()
                            ProgressDialogHelper.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }
                        // Only status code 200 counts as success. Any other code in this branch
                        // shows failed_to_update, and the screen stays open.
                        if (res.statusCode == 200) {
                            // Fragment fields that are null are sent as empty strings.
                            ExtendJourneySegmentUtils.trackAchieveJourneyExtended(
                                fragment.categoryId ?: "",
                                fragment.index ?: "",
                                fragment.total ?: "",
                                fragment.certificationTestState ?: "",
                                fragment.pajSessionId ?: ""
                            )
                            // When the screen was not opened from the achieve home, the static
                            // shouldRefresh flag on TestFeedbackFragment is set. On every success,
                            // the hosting activity is cast to BaseActivity and marked updated, so
                            // a host of another type makes the cast throw.
                            if (!fragment.achieveHome) TestFeedbackFragment.shouldRefresh = true
                            (fragment.activity as BaseActivity).isUpdated = true
                            Toast.makeText(
                                fragment.context,
                                fragment.getString(R.string.success_updated),
                                Toast.LENGTH_SHORT
                            ).show()
                            // Navigation up happens last, after the tracking event, the flags and
                            // the toast.
                            NavHelper.findNavController(fragment)
                                .navigateUp()
                        } else Toast.makeText(
                            fragment.context,
                            fragment.getString(R.string.failed_to_update),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    1 -> {
                        Log.e("extendJourney", "ERROR")
                        try {
                            if (ProgressDialogHelper.dialog?.isShowing == true) ProgressDialogHelper.dialog?.dismiss()
                            ProgressDialogHelper.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }
                        Toast.makeText(
                            fragment.context,
                            fragment.getString(R.string.failed_to_update),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    2 -> {
                        // Ordinal 2 shows the progress dialog without checking whether one is
                        // already showing.
                        Log.e("extendJourney", "LOADING")
                        ProgressDialogHelper.show(fragment.context)
                    }
                }
            }

            17 -> {
                // Kind 17 computes the start and end of a test window, updates the start button,
                // and starts a countdown to the start time.
                val fragment = target as OtherImpInstructionFragment
                val timeDetails = value as TestTimeDetails?
                timeDetails?.let {
                    // Nothing happens when the details or studentCanStartAt are null.
                    timeDetails.studentCanStartAt?.let { studentCanStartAt ->
                        val startTime: Long = studentCanStartAt.toLong()
                        val finalTestEndTime: Long? = timeDetails.autoSubmitsAt
                        val endTime: Long
                        // autoSubmitsAt is used as the end when present. Otherwise, the end is the
                        // start plus the view model's duration in seconds, truncated before the *
                        // 1000; for example, start 1,000,000 ms and duration 90.5 give 1,090,000.
                        // A null duration makes the end equal the start.
                        if (finalTestEndTime != null) {
                            endTime = finalTestEndTime
                        } else {
                            val testDuration =
                                fragment.viewModel.duration
                            endTime = (testDuration ?: 0.0).toLong() * 1000 + startTime
                        }

                        // A missing locksForAttemptsAt is passed as 0, both here and to the timer.
                        fragment.updateStartButton(startTime, endTime, timeDetails.locksForAttemptsAt ?: 0L)
                        val locksForAttemptsAt = timeDetails.locksForAttemptsAt ?: 0L
                        // Time left until the test can be started
                        val countDownTimerDuration: Long = startTime - TimeProvider().currentTimeMillis()
                        // Each emission creates and starts a new timer. The duration is negative
                        // when the start time has already passed; for example, start 1,000 ms and
                        // now 5,000 ms give -4,000.
                        val timer = TestStartCountDownTimer(
                            countDownTimerDuration, fragment, startTime, endTime, locksForAttemptsAt
                        )
                        timer.start()
                    }
                }

            }

            18 -> {
                // Kind 18 reacts to the guide resource. Ordinal 0 clears guideText, ordinal 1 logs
                // the message at info level when there is one, and other ordinals are ignored.
                val fragment = target as ZalnoniaGuideFragment
                val resource = value as Resource<*>

                when (resource.status.ordinal) {
                    0 -> {
                        fragment.zalnoniaGuideViewModel.guideText.value = ""
                    }
                    1 -> resource.message?.let {
                        Log.i("zalnonia Guide", it)
                    }
                }
            }

            19 -> {
                // Kind 19 builds the three summary charts for TestSummaryFragment when the social
                // accuracy request succeeds.
                val data = value as Resource<*>?
                val fragment = target as TestSummaryFragment
                if (data != null) {
                    when (data.status) {
                        Status.SUCCESS -> {
                            // The social response is stored before the early returns, so it is
                            // kept even when summaryResponse is still null and no chart is built.
                            fragment.socialAccuracyResponse = data.data as SocialAccuracyResponse
                            val messages = fragment.scoreAdapter

                            // Both responses are needed; if either is null, the handler returns
                            // without touching the adapter.
                            val summaryResponse = fragment.summaryResponse ?: return
                            val socialAccuracyResponse = fragment.socialAccuracyResponse ?: return

                            val summaryModelsList = ArrayList<ChartDataModel>()

                            // Time spent by subject
                            val timeKeys = arrayListOf(
                                ChartKeys(R.drawable.circle_grey, "Ideal Time"),
                                ChartKeys(R.drawable.circle_green, "Attempted Time"),
                                ChartKeys(R.drawable.circle_red, "Unattempted Time")
                            )
                            val timeCategories = fragment.extractLabels(summaryResponse.sectionSummaries)
                            val timeDates = fragment.getDefaultThresholds()
                            val timeData = ArrayList<ArrayList<Float>>()
                            // Every chart value is rounded up to two decimals by DecimalFormat
                            // with CEILING and parsed back to Float. For example, 12.341 becomes
                            // 12.35 and 12.3 stays 12.3.
                            val df: DecimalFormat = DecimalFormat("#.##")
                            df.setRoundingMode(RoundingMode.CEILING)
                            val testIdeal = arrayListOf<Float>()
                            val testSpentByUnattempted = arrayListOf<Float>()
                            val testSpentByAttempted = arrayListOf<Float>()
                            // Each section summary adds one value to each of the three time
                            // series, in the same order.
                            summaryResponse.sectionSummaries.forEach {
                                val idealTime = df.format(it.getVisitedQuestionsIdealTime()).toFloat()
                                testIdeal.add(idealTime)
                                // This series holds nonAttemptTimeInSeconds, and the next holds
                                // timeSpent minus that value.
                                val unattemptedTime = df.format(it.getNonAttemptTimeInSeconds()).toFloat()
                                testSpentByUnattempted.add(unattemptedTime)
                                // The attempted time subtracts the already rounded unattempted
                                // time and is rounded again. For example, timeSpent 100.0 and
                                // non-attempt time 30.123 give 30.13 unattempted and 69.87
                                // attempted.
                                val attemptedTimeSpent = (it.getTimeSpent()
                                        - (df.format(it.getNonAttemptTimeInSeconds()).toFloat()))
                                val attemptedTime = df.format(attemptedTimeSpent).toFloat()
                                testSpentByAttempted.add(attemptedTime)
                            }
                            // The series order ideal, attempted, unattempted matches the order of
                            // timeKeys and of the three colours below.
                            timeData.add(testIdeal)
                            timeData.add(testSpentByAttempted)
                            timeData.add(testSpentByUnattempted)
                            summaryModelsList.add(
                                ChartDataModel(
                                    "Time Spent by Subject",
                                    "grouped", "Time Spent in Minutes", "",
                                    timeKeys,
                                    timeCategories,
                                    timeDates,
                                    timeData,
                                    arrayListOf(
                                        ColorValues(216, 216, 216),
                                        ColorValues(106, 170, 96),
                                        ColorValues(222, 110, 110)
                                    )
                                )
                            )

                            // Accuracy by subject
                            val accuracyKeys = ArrayList<ChartKeys>()
                            val accuracyCategories = fragment.extractLabels(summaryResponse.sectionSummaries)
                            val accuracyDates = fragment.getDefaultThresholds()
                            val accuracyData = ArrayList<ArrayList<Float>>()
                            val accuracyFormat: DecimalFormat = DecimalFormat("#.##")
                            accuracyFormat.setRoundingMode(RoundingMode.CEILING)
                            // Only subjectAccuracy is filled; secondaryAccuracy is added as an
                            // empty second series, and the key list for this chart is empty.
                            val subjectAccuracy = arrayListOf<Float>()
                            val secondaryAccuracy = arrayListOf<Float>()
                            summaryResponse.sectionSummaries.forEach {
                                // getAccuracy is used as it comes, rounded up to two decimals,
                                // with no scaling.
                                val mAccuracy = accuracyFormat.format(it.getAccuracy()).toFloat()
                                subjectAccuracy.add(mAccuracy)
                            }
                            accuracyData.add(subjectAccuracy)
                            accuracyData.add(secondaryAccuracy)
                            summaryModelsList.add(
                                ChartDataModel(
                                    "Accuracy by Subject",
                                    "single", "Accuracy in percentage", "",
                                    accuracyKeys,
                                    accuracyCategories,
                                    accuracyDates,
                                    accuracyData,
                                    arrayListOf(ColorValues(139, 193, 255), ColorValues(222, 110, 110))
                                )
                            )

                            // Accuracy by difficulty: own values first, then social values
                            val difficultyKeys = arrayListOf(
                                ChartKeys(R.drawable.circle_purple, "Your Accuracy"),
                                ChartKeys(R.drawable.circle_pink, "Social Accuracy")
                            )
                            // The categories are fixed to Easy, Medium and Difficult and pair with
                            // the easy, medium and hard fields, in that order.
                            val difficultyCategories = arrayListOf("Easy", "Medium", "Difficult")
                            val difficultyDates = fragment.getDefaultThresholds()
                            val difficultyData = ArrayList<ArrayList<Float>>()
                            val yourAccuracy = arrayListOf<Float>()
                            val socialAccuracyValues = arrayListOf<Float>()
                            val difficultyFormat: DecimalFormat = DecimalFormat("#.##")
                            difficultyFormat.setRoundingMode(RoundingMode.CEILING)
                            val difficultyResponse = summaryResponse.difficultyWiseSummary
                            // A level with no attempts is shown as 0, so yourAccuracy always
                            // holds three entries, like the social series.
                            if (difficultyResponse.easy.attemptedCount != 0L) {
                                val eAcc = difficultyResponse.easy.correctCount.toDouble() / difficultyResponse.easy.attemptedCount * 100
                                yourAccuracy.add(difficultyFormat.format(eAcc).toFloat())
                            } else yourAccuracy.add(0f)
                            if (difficultyResponse.medium.attemptedCount != 0L) {
                                val mAcc = difficultyResponse.medium.correctCount.toDouble() / difficultyResponse.medium.attemptedCount * 100
                                yourAccuracy.add(difficultyFormat.format(mAcc).toFloat())
                            } else yourAccuracy.add(0f)
                            if (difficultyResponse.hard.attemptedCount != 0L) {
                                val hAcc = difficultyResponse.hard.correctCount.toDouble() / difficultyResponse.hard.attemptedCount * 100
                                yourAccuracy.add(difficultyFormat.format(hAcc).toFloat())
                            } else yourAccuracy.add(0f)

                            // Social accuracies are multiplied by 100 before rounding; for
                            // example, 0.6543 becomes 65.43.
                            val eAcc = socialAccuracyResponse.social_accuracy.easy_accuracy * 100
                            socialAccuracyValues.add(difficultyFormat.format(eAcc).toFloat())
                            val mAcc = socialAccuracyResponse.social_accuracy.medium_accuracy * 100
                            socialAccuracyValues.add(difficultyFormat.format(mAcc).toFloat())
                            val hAcc = socialAccuracyResponse.social_accuracy.hard_accuracy * 100
                            socialAccuracyValues.add(difficultyFormat.format(hAcc).toFloat())
                            // Own values go first and social values second, matching
                            // difficultyKeys and the purple and pink colours.
                            difficultyData.add(yourAccuracy)
                            difficultyData.add(socialAccuracyValues)
                            summaryModelsList.add(
                                ChartDataModel(
                                    "Accuracy by Difficulty",
                                    "grouped", "Accuracy in percentage", "",
                                    difficultyKeys,
                                    difficultyCategories,
                                    difficultyDates,
                                    difficultyData,
                                    arrayListOf(
                                        ColorValues(
                                            138, 148, 249
                                        ),
                                        ColorValues(227, 136, 158)
                                    )
                                )
                            )

                            // The adapter gets the three charts in the order time, accuracy,
                            // difficulty, followed by a full refresh.
                            messages.list = summaryModelsList
                            messages.notifyDataSetChanged()
                        }
                        // Loading and error statuses leave the charts unchanged.
                        Status.LOADING -> {

                        }
                        else -> {}
                    }
                }
            }

            20 -> {

                // Kind 20 ignores the emitted value and treats each emission as a trigger to
                // rebuild both overview lists with new adapters.
                val fragment = target as TestOverviewFragment2
                val questionTypeAdapter = QuestionTypeAdapter2()
                // The question-type adapter is registered as summaryCallback and attached before
                // it is filled, so it stays attached even if building the summaries fails.
                fragment.summaryCallback = questionTypeAdapter
                fragment.binding?.primaryRecycler?.adapter = questionTypeAdapter
                // Exceptions from buildQuestionSummaries are printed and swallowed, leaving the
                // new adapter's list as it was when the adapter was created.
                try {
                    questionTypeAdapter.list = fragment.buildQuestionSummaries()
                    questionTypeAdapter.notifyDataSetChanged()
                } catch (exception: IllegalStateException) {
                    exception.printStackTrace()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                // Change animations are turned off when the animator is a SimpleItemAnimator, so
                // notifyDataSetChanged refreshes rows without the change cross-fade.
                fragment.binding?.primaryRecycler?.itemAnimator?.let {
                    if (it is SimpleItemAnimator) it.supportsChangeAnimations = false
                }

                questionTypeAdapter.onItemClick =
                    TestOverviewQuestionTypeClick(fragment)
                val adapter = TestSubjectsAdapter(fragment.viewModel, fragment.activity)
                fragment.subjectsAdapter = adapter
                fragment.binding?.secondaryRecycler?.adapter = adapter
                // Questions are attached to the sections before the adapter receives them, so the
                // list is drawn from sections that already hold their questions.
                val sectionHelper = fragment.viewModel.testManager
                val sections = fragment.viewModel.testManager.sections
                sectionHelper.attachQuestionsToSections(sections)
                adapter.sections = sections
                adapter.notifyDataSetChanged()
            }

            21 -> {
                // Kind 21 maps a Boolean loading flag to the shared progress dialog. true shows
                // the dialog once, and false dismisses and clears it.
                val fragment = target as TrackFragment
                val res = value as Boolean

                when (res) {
                    true -> {
                        fragment.context?.let { context ->
                            if (!ProgressDialogHelper.isDialogShowing())
                                ProgressDialogHelper.show(context)
                        }
                    }
                    false -> {
                        // With no context, the dismiss is skipped and the shared dialog field is
                        // left unchanged.
                        if (fragment.context != null) {
                            try {
                                if (ProgressDialogHelper.dialog?.isShowing == true) ProgressDialogHelper.dialog?.dismiss()
                                ProgressDialogHelper.dialog = null
                            } catch (e: IllegalArgumentException) {
                                Log.e("Exception", e.localizedMessage)
                            }
                        }
                    }
                }
            }
            22 -> {
                // Kind 22 shows the subtitle in brackets; for example, English becomes (English).
                val fragment = target as ExoplayerFragMobile
                val subtitle = value as String?
                fragment.binding?.tvSubtitle?.setText("(" + subtitle + ")")
            }
            23 ->{
                // Kind 23 flips toggleState on success only; error and loading are ignored.
                val fragment = target as ToggleFragment
                val res = value as DataWrapper<*>
                when (res.status) {
                    DataWrapper.Status.ERROR -> {

                    }
                    DataWrapper.Status.LOADING -> {

                    }
                    DataWrapper.Status.SUCCESS -> {
                        (fragment.viewModel as ToggleViewModel?)?.toggleState?.let { mutableLiveData ->
                            var flag : Boolean = mutableLiveData.value as Boolean
                            // The current value must be a non-null Boolean, or the cast throws.
                            // postValue delivers the flipped value to observers on the main
                            // thread.
                            mutableLiveData.postValue(!flag)
                        }
                    }
                    else -> {

                    }
                }
            }
            else -> {
                // Kind 24, from the RecommendationActivity constructor, reaches this else branch.
                // It fetches the next video URL and opens the player.
                val activity = target as RecommendationActivity
                val resource = value as DataWrapper<*>
                when (resource.status) {
                    DataWrapper.Status.SUCCESS -> {
                        activity.progressDialog?.dismiss()
                        // The player opens only when the payload is present with a non-empty url.
                        // Otherwise the dialog is only dismissed, and the activity stays.
                        if (resource.data != null && !(resource.data as VimeoVideoResponse).url
                                .isNullOrEmpty()
                        ) {
                            val vimeoVideoLink = (resource.data as VimeoVideoResponse?)?.url ?: ""
                            val json =
                                activity.getGson().toJson(activity.nextContent)
                            // The intent carries the URL as video_url and the Gson JSON of
                            // nextContent as content_object. The recommendation screen then
                            // finishes, so it is removed from the back stack.
                            val intent = Intent(activity, VideoPlayerActivity::class.java)
                            intent.apply {
                                putExtra("video_url", vimeoVideoLink)
                                putExtra("content_object", json)
                            }
                            activity.startActivity(intent)
                            activity.finish()
                        }
                    }

                    DataWrapper.Status.ERROR -> {
                        activity.progressDialog?.dismiss()
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.something_went_wrong),
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    DataWrapper.Status.LOADING -> {
                        // Loading builds a progress dialog from R.layout.progressbar with a
                        // transparent window background. The dialog is not dismissed by touches
                        // outside it.
                        val builder = AlertDialog.Builder(activity)
                        val inflater = LayoutInflater.from(activity)
                        val dialogView = inflater.inflate(R.layout.progressbar, null)

                        builder.setView(dialogView)
                        val alertDialog = builder.create()
                        alertDialog.setCanceledOnTouchOutside(false)
                        // A failure to show the dialog is printed and reported. The dialog is
                        // still stored in progressDialog, so a later success or error can dismiss
                        // it.
                        try {
                            if (alertDialog.window != null) {
                                alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            }
                            alertDialog.show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            CrashReporter.report(e)
                        }

                        activity.progressDialog = alertDialog
                    }

                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Fills a section card: header and subheader from the section title and description, then a
     * vertical list through HeroBannerAdapter. The header block runs only when both title and
     * description are non-null.
     */
    private fun onSectionUpdated(value: Any?) {
        val data = target as SectionCardView
        val section = value as Section?
        section?.let {
            if (section.title != null && section.description != null) {
                if (section.title!!.isNotEmpty()) {
                    data.title = section.title!!
                } else {
                    data.title = ""
                }
                data.contentView.findViewById<TextView>(R.id.header).text =
                    data.title
                // As in kind 2, an empty title is replaced in data.title by the description after
                // the header view is set, so the field and the header view can differ.
                if (section.title!!.isEmpty()) {
                    if (section.description!!.isNotEmpty()) {
                        data.title = section.description!!
                    } else {
                        data.title = ""
                    }
                }
                data.contentView.findViewById<TextView>(R.id.subheader).text =
                    if (section.description!!.isEmpty()) "" else section.description
                data.setHeaderStyle(2)
            }
        }
        // A null section clears the adapter. Otherwise the adapter is kept in sectionAdapter and
        // gets cardData as its navigationListener.
        data.recyclerView.adapter = section?.let {
            HeroBannerAdapter(it).apply {
                data.sectionAdapter = this
                navigationListener = data.cardData
            }
        }
        // dataObserver is replaced by a new HeroBannerCardObserver on each call, even for a null
        // section.
        data.dataObserver = HeroBannerCardObserver(data)
        if (AppContextHolder.instance == null) {
            AppContextHolder.instance = AppContextHolder()
        }
        data.recyclerView.layoutManager =
            LinearLayoutManager(AppContextHolder.instance!!.context, LinearLayoutManager.VERTICAL, false)

    }

    /**
     * Fills a section-list holder: it stores the section, sets or hides the header, and shows the
     * child sections in a vertical list.
     */
    private fun onSectionListUpdated(value: Any?) {
        val data = target as SectionListViewHolder
        val section = value as Section
        data.section = section
        // Header rules: a name with a contentSectionType gives setHeader(name, type). Otherwise, a
        // name with non-null content gives setHeader(name, ""). Otherwise, the header view is
        // hidden.
        if (section.contentSectionType != null && section.sectionName != null) {
            data.setHeader(section.sectionName!!, section.contentSectionType!!)
        } else if (section.sectionName != null && section.content != null) data.setHeader(
            section.sectionName.toString(),
            ""
        ) else data.getItemRootView().findViewById<View>(R.id.header).visibility = View.GONE
        // section.sections must be a non-null MutableList, or the unchecked cast throws. The
        // adapter gets the holder's listener.
        @Suppress("UNCHECKED_CAST")
        data.getRecyclerView()
            .adapter = SectionAdapter(data.itemView.context, section.sections as MutableList<Section>).apply {
                listener = data.listener
            }
        if (AppContextHolder.instance == null) {
            AppContextHolder.instance = AppContextHolder()
        }
        data.getRecyclerView().layoutManager =
            LinearLayoutManager(AppContextHolder.instance!!.context, LinearLayoutManager.VERTICAL, false)

    }

    /**
     * Fills a content-section holder with a vertical VideoAdapter over the section's content. Null
     * or empty content leaves the RecyclerView with no adapter.
     */
    private fun onContentSectionUpdated(value: Any?) {
        val data = target as ContentSectionViewHolder
        val section = value as Section

        data.getRecyclerView()
            .adapter = section.content?.takeIf { it.isNotEmpty() }?.let {
            @Suppress("UNCHECKED_CAST")
            VideoAdapter(section.content as MutableList<Content>, null, data.screenName)
                .apply {
                    navigationListener = data.listener
                    // The section type comes from sectionSubType with spaces removed, for example
                    // "Hero Banner" becomes "HeroBanner". contentSectionType is used instead when
                    // the subtype is null or empty. setViewTitle is called at most once.
                    if (section.sectionSubType?.let {
                            if (section.sectionSubType!!.isNotEmpty()) {
                                setViewTitle(section.sectionSubType!!.replace(" ", ""))
                                true
                            } else {
                                section.contentSectionType?.let { sectionType ->
                                    setViewTitle(sectionType.replace(" ", ""))
                                    true
                                } ?: false
                            }
                        } != true) {
                        section.contentSectionType?.let {
                            setViewTitle(it.replace(" ", ""))
                        }
                    }
                }
        }
        // Same lazy AppContextHolder setup as the other branches, followed by a fresh vertical
        // layout manager.
        if (AppContextHolder.instance == null) {
            AppContextHolder.instance = AppContextHolder()
        }
        data.getRecyclerView().layoutManager =
            LinearLayoutManager(AppContextHolder.instance!!.context, LinearLayoutManager.VERTICAL, false)

    }

    /**
     * Each constructor fixes the kind for one target type. The primary constructor is private, so
     * these constructors are the only source of kinds, covering every value from 0 to 24 exactly
     * once.
     */
    constructor(viewHolder: RenleRelViewHolder) : this(1, viewHolder)

    constructor(viewHolder: BannerCardHolder) : this(2, viewHolder)

    constructor(viewModel: DiagnosticTestsViewModel) : this(12, viewModel)

    constructor(fragment: InviteParentFragment) : this(4, fragment)

    constructor(fragment: RevisionListFragment) : this(5, fragment)

    constructor(fragment: BookSummaryFragment) : this(7, fragment)

    constructor(fragment: LearnFragment) : this(8, fragment)

    constructor(activity: LandingActivity) : this(9, activity)

    constructor(fragment: AchieveExploreMasteryFragment) : this(10, fragment)

    constructor(fragment: GenerateDiagnosticFragment) : this(11, fragment)

    constructor(fragment: ExtendJourneyFragment) : this(16, fragment)

    constructor(fragment: OtherImpInstructionFragment) : this(17, fragment)

    constructor(fragment: TrackFragment) : this(21, fragment)

    constructor(fragment: ExoplayerFragMobile) : this(22, fragment)

    /**
     * Kind 24 has no case of its own in onChanged and is handled by the final else branch.
     */
    constructor(activity: RecommendationActivity) : this(24, activity)

    constructor(viewHolder: MyProgressCard) : this(3, viewHolder)

    constructor(viewHolder: SectionCardView) : this(13, viewHolder)

    constructor(sink: ValueSink) : this(0, sink)

    constructor(fragment: ToggleFragment) : this(23, fragment)

    constructor(fragment: ZalnoniaGuideFragment) : this(18, fragment)

    constructor(fragment: TestSummaryFragment) : this(19, fragment)

    constructor(fragment: TestOverviewFragment2) : this(20, fragment)

    constructor(viewHolder: SectionListViewHolder) : this(14, viewHolder)

    constructor(fragment: MoreTopicsFragment) : this(6, fragment)

    constructor(viewHolder: ContentSectionViewHolder) : this(15, viewHolder)

}
