/*
 * Binds LiveData emissions for thirty owners (fragments, activities, view holders, a binding, an
 * adapter and a view model) through one Observer class. Each constructor records a numeric
 * observer type and keeps its target as an untyped owner. onChanged switches on that type, casts
 * owner and value back to concrete types, and either handles the value inline or hands it to a
 * private handle method. Most branches unwrap a DataWrapper and act on SUCCESS, ERROR or LOADING
 * by dismissing or showing the shared LoaderDialog, setting adapters and layout managers, or
 * posting to other LiveData. Several branches share process-wide state: the ContextProvider
 * singleton, LoaderDialog.dialog, VideoPlayerHelper.contentList, SectionViewModel.titleLiveData
 * and AppConstants flags.
 */
package app.home.ui

import app.explore.adapter.ChapterAdapter
import app.explore.adapter.FutureSuccessAdapter
import app.explore.adapter.SubjectChapterAdapter
import app.explore.adapter.SuccessStoriesAdapter
import app.achieve.adapter.AchievementAdapter
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appcontext.ContextProvider
import app.section2.SectionViewModel
import app.home.ui2.HomeCardViewHolder
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.model.Carousel
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.MySchoolDataModel
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.model.SummaryResponse
import com.zalnonia.jioembibe.common.domain.model.SummaryResponseItem
import com.zalnonia.jioembibe.common.domain.model.SummaryTag
import com.zalnonia.jioembibe.common.domain.model.TestDetailResponse
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.LiveClassModel
import com.zalnonia.jioembibe.common.domain.model.home.QualityOfAttemptsResponse
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.home.model.MoreTopicsModel
import com.zalnonia.jioembibe.home.stylekit.viewholder.books.HomeBookCardViewHolderObserveLambda
import com.zalnonia.jioembibe.home.stylekit.viewholder.herobanner.ELCHomeHeroBannerCardViewHolderObserveLambda
import com.zalnonia.jioembibe.home.view.MyHomeFragment
import com.zalnonia.jioembibe.home.view.TopicsDetailFragment
import com.zalnonia.jioembibe.learn.domain.Readiness
import com.zalnonia.jioembibe.learn.domain.SubjectReadiness
import com.zalnonia.jioembibe.learn.domain.SubjectScore
import com.zalnonia.jioembibe.learn.view.AchievePFragment
import com.zalnonia.jioembibe.learn.view.BookSummaryFragment
import com.zalnonia.jioembibe.learn.view.LearnFragment
import com.zalnonia.jioembibe.learn.view.VideoSummaryFragment
import com.zalnonia.jioembibe.mobile.LandingActivity
import com.zalnonia.jioembibe.mobile.achieve.model.AchieveSubjectChaptersModel
import com.zalnonia.jioembibe.mobile.achieve.model.ChapterData
import com.zalnonia.jioembibe.mobile.achieve.model.SubjectChapters
import com.zalnonia.jioembibe.mobile.achieve.model.SuccessStoriesSocialResponse
import com.zalnonia.jioembibe.mobile.achieve.view.AchieveSelectChaptersTabletFragment
import com.zalnonia.jioembibe.mobile.achieve.view.DiagnosticVideoFragment
import com.zalnonia.jioembibe.mobile.achieve.view.GenerateDiagnosticFragment
import com.zalnonia.jioembibe.mobile.achieve.view.SliderFragment
import com.zalnonia.jioembibe.mobile.domain.Achievement
import com.zalnonia.jioembibe.mobile.domain.AchievementResponse
import com.zalnonia.jioembibe.mobile.model.FutureSuccessRes
import com.zalnonia.jioembibe.mobile.util.ScaleLayoutManager
import com.zalnonia.jioembibe.mobile.view.FutureLifeSuccessFragment
import com.zalnonia.jioembibe.mobile.view.SearchFragment
import com.zalnonia.jioembibe.mobile.view.SuccessStoriesSocialFragment
import com.zalnonia.jioembibe.more.view.MoreFragment
import com.zalnonia.jioembibe.myschool.view.MySchoolAssignmentFragment
import com.zalnonia.jioembibe.myschool.view.AssignmentDestinationHandler
import com.zalnonia.jioembibe.myschool.view.AssignmentUnusedCallback
import com.zalnonia.jioembibe.practice.view.CheatSheetFragment
import com.zalnonia.jioembibe.stylekit.adapter.video.VideoAdapter
import com.zalnonia.jioembibe.stylekit.model.AchieveDiagnosticTest
import com.zalnonia.jioembibe.stylekit.util.ErrorMessageHelper
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test.view.TestFragment
import com.zalnonia.jioembibe.test.view.TestSummaryFragment
import com.zalnonia.jioembibe.test_migrated.model.ChatMessageResponse
import com.zalnonia.jioembibe.test_migrated.model.ZalnoniaGuideData
import com.zalnonia.jioembibe.test_migrated.model.ZalnoniaMessageBody
import com.zalnonia.jioembibe.test_migrated.model.Option
import com.zalnonia.jioembibe.test_migrated.model.TestTimeDetails
import com.zalnonia.jioembibe.test_migrated.view.activity.LightModeTestActivity
import com.zalnonia.jioembibe.test_migrated.view.fragment.fiber_tab.FiberTestInstructionFragment
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel
import com.zalnonia.jioembibe.videoplayer.domain.VimeoVideoIdRes
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.snackbar.Snackbar
import app.databinding6.IconTextBinding
import com.zalnonia.core.constants.AppConstants as AppFlags
import app.test2.ZalnoniaGuideFragment
import app.clicks.ElcHeroBannerCardBinding
import app.herobanner2.ELCHomeHeroBannerAdapter as LiveClassHeroBannerAdapter
import app.dialog.LoaderDialog
import logging.Logger
import app.binding.LogTags
import app.practice.adapter.PracticeChapterAdapter
import app.observers.TestQuestionHelper
import app.animation3.ReadinessAdapter
import home.adapter.ClassesAdapter
import home.adapter.MySchoolSectionsAdapter
import home.cards.HomeContentViewHolder
import sectioncard.SectionCardAdapter
import app.notifications.UserSession
import adapters2.ProfileSelectAdapter
import adapters2.SectionAdapter
import adapters2.SummaryTagAdapter
import app.summary.ui.SummaryAdapter
import app.summary.card.SummaryCardView
import app.databinding7.ReportBinding
import app.feedback.model.TestFeedbackViewModel
import app.request.GenerateTestResult
import app.home.adapter2.TestsAdapter
import app.test.listeners.TestSummaryContentObserver
import app.test.listeners.TestSummaryObserver
import app.test.listeners.TestSummaryObserver2
import app.homework.sections.SummaryCardViewHolder
import app.download2.VideoPlayerHelper

/**
 * One instance serves one owner: the constructor picked by the argument's static type fixes
 * observerType for the instance's lifetime, so the same class can be registered on many LiveData
 * without subclassing. Types run from 0 to 29, each used by exactly one constructor, and 29 is the
 * only one that reaches the else branch of onChanged.
 */
class FragmentObserver : Observer<Any?> {
  /**
   * Dispatch key read only in onChanged and never changed after construction. A new owner needs a
   * constructor with an unused number and a matching when branch; otherwise its values fall into
   * the else branch and the owner is cast to FiberTestInstructionFragment.
   */
  val observerType: Int

  /**
   * Held as Any so one field can store every owner kind. Each branch casts it back, and the cast
   * succeeds because the constructor that set observerType also stored an owner of that class. The
   * observer keeps a strong reference to the owner for as long as a LiveData holds the observer.
   */
  val owner: Any

  /**
   * Type 0 takes the view holder declared in this package, written with its full name. The
   * imported app.home.ui2 class has the same simple name, and the unqualified constructor further
   * down binds that one to type 2.
   */
  constructor(target: app.home.ui.HomeCardViewHolder) {
    observerType = 0
    owner = target
  }

  constructor(target: ElcHeroBannerCardBinding) {
    observerType = 1
    owner = target
  }

  constructor(target: MyHomeFragment) {
    observerType = 3
    owner = target
  }

  constructor(target: TopicsDetailFragment) {
    observerType = 4
    owner = target
  }

  constructor(target: AchievePFragment) {
    observerType = 5
    owner = target
  }

  constructor(target: BookSummaryFragment) {
    observerType = 6
    owner = target
  }

  constructor(target: LearnFragment) {
    observerType = 7
    owner = target
  }

  constructor(target: VideoSummaryFragment) {
    observerType = 8
    owner = target
  }

  constructor(target: LandingActivity) {
    observerType = 9
    owner = target
  }

  constructor(target: AchieveSelectChaptersTabletFragment) {
    observerType = 10
    owner = target
  }

  constructor(target: DiagnosticVideoFragment) {
    observerType = 11
    owner = target
  }

  constructor(target: GenerateDiagnosticFragment) {
    observerType = 12
    owner = target
  }

  constructor(target: SliderFragment) {
    observerType = 13
    owner = target
  }

  constructor(target: FutureLifeSuccessFragment) {
    observerType = 14
    owner = target
  }

  constructor(target: SearchFragment) {
    observerType = 15
    owner = target
  }

  constructor(target: SuccessStoriesSocialFragment) {
    observerType = 16
    owner = target
  }

  constructor(target: MoreFragment) {
    observerType = 17
    owner = target
  }

  constructor(target: MySchoolAssignmentFragment) {
    observerType = 18
    owner = target
  }

  constructor(target: CheatSheetFragment) {
    observerType = 20
    owner = target
  }

  constructor(target: TestFragment) {
    observerType = 24
    owner = target
  }

  constructor(target: TestSummaryFragment) {
    observerType = 25
    owner = target
  }

  constructor(target: LightModeTestActivity) {
    observerType = 27
    owner = target
  }

  constructor(target: FiberTestInstructionFragment) {
    observerType = 29
    owner = target
  }

  constructor(target: HomeCardViewHolder) {
    observerType = 2
    owner = target
  }

  constructor(target: SummaryCardView) {
    observerType = 22
    owner = target
  }

  constructor(target: TestFeedbackViewModel) {
    observerType = 26
    owner = target
  }

  constructor(target: HomeContentViewHolder) {
    observerType = 19
    owner = target
  }

  constructor(target: SummaryCardViewHolder) {
    observerType = 21
    owner = target
  }

  constructor(target: SectionCardAdapter) {
    observerType = 23
    owner = target
  }

  constructor(target: ZalnoniaGuideFragment) {
    observerType = 28
    owner = target
  }

  // The observer type picks the screen the value was observed for.
  override fun onChanged(value: Any?) {
    // Each branch casts value to what its owner's LiveData emits, so registering an instance on a
    // LiveData of another type throws ClassCastException at the first emission. Branches 0 to 7, 9
    // and 11 run inline; the others delegate to private handlers.
    when (observerType) {
      0 -> {
        val holder = owner as app.home.ui.HomeCardViewHolder
        val carousel = value as com.zalnonia.jioembibe.common.domain.model.home.Carousel
        val title = carousel.title
        // A null title leaves the header, subheader and header style as they were. A non-null
        // title, even an empty one, writes the header, clears the subheader and applies style 2,
        // and cardTitle ends equal to the title either way.
        if (title != null) {
          holder.cardTitle = if (title.isNotEmpty()) title else ""
          holder.rootView.findViewById<TextView>(R.id.header).text = holder.cardTitle
          if (title.isEmpty()) holder.cardTitle = ""
          holder.rootView.findViewById<TextView>(R.id.subheader).text = ""
          holder.setHeaderStyle(2)
        }
        // The holder's own cardState is reused as the adapter instead of a new one being built. It
        // is refilled with the items, source and listener and given the title with every space
        // removed, so "Top Picks" becomes "TopPicks". When data is null the adapter is set to null
        // and the list empties.
        holder.recyclerView.adapter = carousel.data?.let { data ->
          val booksAdapter = holder.cardState
          booksAdapter.items = data
          holder.cardState.source = holder.source
          holder.cardState.navigationListener = holder.cardData
          carousel.title?.let {
            holder.cardState.carouselTitle = it.replace(" ", "")
          }
          carousel.type?.let {
            holder.cardState.carouselType = it
          }
          holder.cardState
        }
        holder.onExpandChanged = HomeBookCardViewHolderObserveLambda(holder)
        val recyclerView = holder.recyclerView
        // The ContextProvider singleton is created on first use and then shared. Each branch here
        // that takes its context from it repeats this check, so the !! on the next line reads the
        // instance just ensured on this thread.
        if (ContextProvider.instance == null) {
          ContextProvider.instance = ContextProvider()
        }
        val provider = ContextProvider.instance!!
        // A new horizontal LinearLayoutManager replaces the previous one on every emission; the
        // RecyclerView lays out no items until it has one.
        recyclerView.layoutManager = LinearLayoutManager(provider.context, LinearLayoutManager.HORIZONTAL, false)
      }
      1 -> {
        val holder = owner as ElcHeroBannerCardBinding
        // A null model leaves the header untouched and clears the adapter. The header is written
        // only when both title and description are non-null.
        val renleRelModel = value as LiveClassModel?
        renleRelModel?.title?.let { title ->
          renleRelModel.description?.let { description ->
            holder.cardTitle = if (title.isNotEmpty()) title else ""
            holder.view.findViewById<TextView>(R.id.header).text = holder.cardTitle
            // The fallback to the description happens after the header was written. With title ""
            // and description "Live now", the header shows "" while cardTitle becomes "Live now";
            // the subheader shows the description in both cases.
            if (title.isEmpty()) holder.cardTitle = if (description.isNotEmpty()) description else ""
            holder.view.findViewById<TextView>(R.id.subheader).text = if (description.isNotEmpty()) description else ""
            holder.setHeaderStyle(2)
          }
        }
        // The new adapter is also stored on holder.adapter and given the holder's listener, so
        // later calls through the holder reach the adapter now on screen. This list stacks
        // vertically, unlike the horizontal carousels of types 0 and 2.
        holder.recyclerView().adapter = renleRelModel?.let {
          LiveClassHeroBannerAdapter(it).apply { holder.adapter = this; viewHolderListener = holder.listener }
        }
        holder.itemCallback = ELCHomeHeroBannerCardViewHolderObserveLambda(holder)
        val recyclerView = holder.recyclerView()
        if (ContextProvider.instance == null) {
          ContextProvider.instance = ContextProvider()
        }
        val provider = ContextProvider.instance!!
        recyclerView.layoutManager = LinearLayoutManager(provider.context, LinearLayoutManager.VERTICAL, false)
      }
      2 -> {
        val holder = owner as HomeCardViewHolder
        val carousel = value as com.zalnonia.jioembibe.common.domain.model.home.Carousel
        val title = carousel.title
        if (title != null) {
          holder.cardTitle = if (title.isNotEmpty()) title else ""
          holder.view.findViewById<TextView>(R.id.header).text = holder.cardTitle
          if (title.isEmpty()) holder.cardTitle = ""
          holder.view.findViewById<TextView>(R.id.subheader).text = ""
          holder.setHeaderStyle(2)
        }
        // Unlike type 0, a new TestsAdapter is built for each emission. Its viewTypeTitle is the
        // carousel title with spaces removed and stays unset when the title is null.
        holder.recyclerView.adapter = carousel.data?.let {
          TestsAdapter(it).apply { actionListener = holder.cardData }
            .apply { carousel.title?.let { title -> viewTypeTitle = title.replace(" ", "") } }
        }
        val recyclerView = holder.recyclerView
        if (ContextProvider.instance == null) {
          ContextProvider.instance = ContextProvider()
        }
        val provider = ContextProvider.instance!!
        recyclerView.layoutManager = LinearLayoutManager(provider.context, LinearLayoutManager.HORIZONTAL, false)
      }
      3 -> {
        val fragment = owner as MyHomeFragment
        val wrapper = value as DataWrapper<*>
        when (wrapper.status) {
          DataWrapper.Status.SUCCESS -> {
            fragment.homeSectionsAdapter.tabClickListener = fragment
            // Only the first carousel whose type is exactly "myprogress" receives the data. With
            // no such carousel, or no home response yet, the data is dropped but the adapter is
            // still refreshed.
            val data = wrapper.data as QualityOfAttemptsResponse?
            val carousel = fragment.viewModel?.homeResponse?.carousels?.firstOrNull { it.type == "myprogress" }
            carousel?.qualityOfAttempts = data
            // A full refresh rebinds every home section, because the position of the updated
            // carousel is not looked up.
            fragment.homeSectionsAdapter.notifyDataSetChanged()
          }
          DataWrapper.Status.ERROR -> {
            Log.i(LogTags.TAG, "fetchSyllabusCoverage: ERROR")
          }
          DataWrapper.Status.LOADING -> {
            Log.i(LogTags.TAG, "fetchSyllabusCoverage: Loading")
          }
          else -> {
          }
        }
        // Sits after the when, so the end event is tracked on every emission, including LOADING
        // and ERROR, not only on success.
        SegmentUtils.MyProgress.trackEventQAEnd()
      }
      4 -> {
        val fragment = owner as TopicsDetailFragment
        val wrapper = value as DataWrapper<*>
        when (wrapper.status) {
          DataWrapper.Status.SUCCESS -> {
            // Load end is tracked on both SUCCESS and ERROR; load start is tracked on LOADING.
            SegmentUtils.trackEventRevisionListTopicVideoListLoadEnd()
            val data = wrapper.data as MoreTopicsModel?
            data?.data?.let { sections ->
              fragment.sectionAdapter = fragment.context?.let { SectionAdapter(it, sections) }
              // The adapter is built only while the fragment has a context; without one,
              // sectionAdapter becomes null and the list gets a null adapter. Nested scrolling is
              // switched off for the list.
              LinearLayoutManager(fragment.context, LinearLayoutManager.VERTICAL, false).also {
                fragment.sectionAdapter?.setNavigationListener(fragment)
                fragment.binding?.recyclerView?.adapter = fragment.sectionAdapter
                fragment.binding?.recyclerView?.layoutManager = it
                fragment.binding?.recyclerView?.isNestedScrollingEnabled = false
              }
            }
            // The shared contentList is replaced by every section's content, flattened in section
            // order. For example, sections of 3 and 2 videos give 5 items with the second section
            // last. Null data gives an empty list, so an earlier list never outlives a successful
            // load.
            VideoPlayerHelper.contentList = ArrayList<Content>().apply {
              data?.data?.forEach { section ->
                section.content?.let { addAll(it) }
              }
            }
            // The page title is shown on every success, even when the response held no sections.
            fragment.binding?.pageTitle?.visibility = View.VISIBLE
          }
          DataWrapper.Status.ERROR -> {
            SegmentUtils.trackEventRevisionListTopicVideoListLoadEnd()
          }
          DataWrapper.Status.LOADING -> {
            SegmentUtils.trackEventRevisionListTopicVideoListLoadStart()
          }
          else -> {
          }
        }
      }
      5 -> {
        val fragment = owner as AchievePFragment
        val wrapper = value as DataWrapper<*>
        when (wrapper.status) {
          DataWrapper.Status.SUCCESS -> {
            fragment.binding?.leftLayout?.visibility = View.VISIBLE
            // Each dismissal in this class follows the same steps: dismiss only if showing, then
            // clear the shared reference. Dismissing a dialog whose window is already gone can
            // throw IllegalArgumentException, which is logged. In that case the reference stays
            // set, because the assignment comes after the dismiss.
            try {
              LoaderDialog.dialog?.let {
                if (it.isShowing) {
                  it.dismiss()
                }
              }
              LoaderDialog.dialog = null
            } catch (e: IllegalArgumentException) {
              Log.e("Exception", e.localizedMessage)
            }
            val data = wrapper.data as Readiness?
            fragment.pageNumbers.apply {
              // The four colour drawables are appended, not replaced, on each success. Subjects
              // choose among them with index % 4, so the fifth subject (index 4) reuses blue and
              // the sixth (index 5) red.
              add(R.drawable.determinate_ciricular_blue_thicker)
              add(R.drawable.determinate_ciricular_red_thicker)
              add(R.drawable.determinate_ciricular_purple_thicker)
              add(R.drawable.determinate_ciricular_orange_thicker)
            }
            fragment.binding?.let {
              fragment.progressBars.apply {
                // Each bar list holds blue, red, purple and orange at positions 0 to 3. The first
                // card's bars go to progressBars and the second card's to circleProgressBars,
                // matching the subject index used in the animation loops below.
                add(it.sectionList.readinessFirst.readinessProgress.progressBarBlue)
                add(it.sectionList.readinessFirst.readinessProgress.progressBarRed)
                add(it.sectionList.readinessFirst.readinessProgress.progressBarPurple)
                add(it.sectionList.readinessFirst.readinessProgress.progressBarOrange)
              }
              fragment.circleProgressBars.apply {
                add(it.sectionList.readinessSecond.readinessProgress.progressBarBlue)
                add(it.sectionList.readinessSecond.readinessProgress.progressBarRed)
                add(it.sectionList.readinessSecond.readinessProgress.progressBarPurple)
                add(it.sectionList.readinessSecond.readinessProgress.progressBarOrange)
              }
            }
            // Both readiness lists are emptied before refilling, so a repeated success shows only
            // the latest scores.
            fragment.subjectReadinessList.clear()
            fragment.filteredReadinessList.clear()
            val predictedScores = data?.predictedGrade?.subjectScores as ArrayList<SubjectScore>
            val projectedScores = data?.projectedGrade?.subjectScores as ArrayList<SubjectScore>
            // Predicted scores fill subjectReadinessList and projected scores fill
            // filteredReadinessList. toInt drops fractions, so a score of 72.9 is shown as 72.
            predictedScores.forEachIndexed { index: Int, score: SubjectScore ->
              fragment.subjectReadinessList.add(
                SubjectReadiness(
                  score.score?.toInt(),
                  fragment.pageNumbers[index % 4],
                  score.subject,
                  null
                )
              )
            }
            projectedScores.forEachIndexed { index: Int, score: SubjectScore ->
              fragment.filteredReadinessList.add(
                SubjectReadiness(
                  score.score?.toInt(),
                  fragment.pageNumbers[index % 4],
                  score.subject,
                  null
                )
              )
            }

            // Each of the two lists gets its own FlexboxLayoutManager with centred rows, because a
            // layout manager attached to one RecyclerView cannot be attached to another.
            FlexboxLayoutManager(fragment.context).apply {
              flexDirection = FlexDirection.ROW
              justifyContent = JustifyContent.CENTER
              alignItems = AlignItems.CENTER
            }.run {
              fragment.binding?.sectionList?.predictedList?.layoutManager = this
            }
            // reportListener is overwritten for the projected list below. After this branch it
            // refers to the projected adapter, while the predicted list keeps its own adapter
            // through its RecyclerView.
            fragment.reportListener = fragment.context?.let { ReadinessAdapter(it) }
            fragment.reportListener?.apply {
              items = fragment.subjectReadinessList
              notifyDataSetChanged()
            }
            fragment.binding?.sectionList?.predictedList?.adapter = fragment.reportListener
            FlexboxLayoutManager(fragment.context).apply {
              flexDirection = FlexDirection.ROW
              justifyContent = JustifyContent.CENTER
              alignItems = AlignItems.CENTER
            }.run {
              fragment.binding?.sectionList?.projectedList?.layoutManager = this
            }

            fragment.reportListener = fragment.context?.let { ReadinessAdapter(it) }
            fragment.reportListener?.apply {
              items = fragment.filteredReadinessList
              notifyDataSetChanged()
            }
            fragment.binding?.sectionList?.projectedList?.adapter = fragment.reportListener
            fragment.binding?.sectionList?.readinessFirst?.readinessProgress?.tvGrade?.text = data?.predictedGrade?.grade
            // The explanatory text uses the exam name from UserSession, while the two headline
            // strings use data.exam from the response.
            val examName = UserSession.examName
            fragment.binding?.sectionList?.basedOnTestText?.text = fragment.getString(
              R.string.based_on_your_test, examName
            )
            fragment.binding?.sectionList?.basedOnAmbieText?.text = fragment.getString(R.string.based_on_ambie_prediction)
            fragment.binding?.sectionList?.readinessFirst?.layoutAText?.text = fragment.getString(
              R.string.your_predicted_grade_for, data?.exam
            )
            fragment.binding?.sectionList?.readinessSecond?.layoutAText?.text =
              fragment.getString(R.string.your_potential_grade_for, data?.exam)
            fragment.binding?.sectionList?.readinessSecond?.readinessProgress?.tvGrade?.text = data?.projectedGrade?.grade
            // The subject at index 4 is skipped and each other subject with a score is animated.
            // Any exception, such as an index with no bar, is logged and ends the remaining
            // animations of that grade only, since the other grade has its own try.
            try {
              data?.predictedGrade?.subjectScores?.forEachIndexed { index: Int, score: SubjectScore ->
                if (index != 4) {
                  score.score?.let {
                    fragment.animateProgress(
                      fragment.progressBars[index], it
                    )
                  }
                }
              }
            } catch (e: Exception) {
              Log.e(LogTags.TAG, "exception: ${e.message}")
            }
            try {
              data?.projectedGrade?.subjectScores?.forEachIndexed { index: Int, score: SubjectScore ->
                if (index != 4) {
                  score.score?.let {
                    fragment.animateProgress(
                      fragment.circleProgressBars[index], it
                    )
                  }
                }
              }
            } catch (e: Exception) {
              Log.e(LogTags.TAG, "exception: ${e.message}")
            }
            // Both cards pop in last, after their text and bars are set; the second card starts
            // first.
            fragment.binding?.sectionList?.readinessSecond?.readinessContainer?.let { fragment.popInView(it) }
            fragment.binding?.sectionList?.readinessFirst?.readinessContainer?.let { fragment.popInView(it) }
          }
          DataWrapper.Status.ERROR -> {
            try {
              LoaderDialog.dialog?.let {
                if (it.isShowing) {
                  it.dismiss()
                }
              }
              LoaderDialog.dialog = null
            } catch (e: IllegalArgumentException) {
              Log.e("Exception", e.localizedMessage)
            }
            // On error the left panel is hidden and the toolbar container shown.
            // ErrorMessageHelper fills the toolbar subtitle and image from the status code, and it
            // runs only when both binding and context exist.
            fragment.binding?.leftLayout?.visibility = View.GONE
            fragment.binding?.toolbar?.container?.visibility = View.VISIBLE
            val code = wrapper.statusCode
            fragment.binding?.let { binding ->
              fragment.context?.let {
                ErrorMessageHelper.showErrorForCode(
                  it, code, binding.toolbar.subtitle, binding.toolbar.image, "achievers pf"
                )
              }
            }
          }
          DataWrapper.Status.LOADING -> {
            // The loader is shown only when none is showing, so repeated LOADING emissions do not
            // stack dialogs.
            LoaderDialog.isShowing().let {
              if (!it) {
                fragment.context?.let { context -> LoaderDialog.show(context, false, null) }
              }
            }
          }
          else -> {
          }
        }
      }
      6 -> {
        val fragment = owner as BookSummaryFragment
        val wrapper = value as DataWrapper<*>
        when (wrapper.status) {
          DataWrapper.Status.SUCCESS -> {
            // The primary button reappears only while Utils.subscriptionChecked is false, and the
            // secondary button is always hidden on success. The process-wide isPushEnabled flag is
            // also set, so the effect reaches beyond this screen.
            if (!Utils.subscriptionChecked) {
              fragment.binding?.primaryButton?.visibility = View.VISIBLE
            }
            fragment.binding?.secondaryButton?.visibility = View.GONE
            AppConstants.isPushEnabled = true
          }
          // Errors show a short snackbar on the host activity; without an activity nothing is
          // shown. LOADING is ignored.
          DataWrapper.Status.ERROR -> fragment.activity?.let {
            LocaleHelper.showSnackbarMessage(
              it, fragment.getString(
                R.string.something_went_wrong
              ), Snackbar.LENGTH_SHORT
            )
          }
          else -> {
          }
        }
      }
      7 -> {
        val fragment = owner as LearnFragment
        val wrapper = value as DataWrapper<*>
        when (wrapper.status) {
          DataWrapper.Status.SUCCESS -> {
            try {
              LoaderDialog.dialog?.let {
                if (it.isShowing) {
                  it.dismiss()
                }
              }
              LoaderDialog.dialog = null
            } catch (e: IllegalArgumentException) {
              Log.e("Exception", e.localizedMessage)
            }
            // Nothing is posted unless the response has at least one entry in data, and only the
            // first entry's files are passed to getHdStreamUrl.
            val data = wrapper.data
            if (data != null) {
              val vimeoData = data as VimeoVideoIdRes
              if (!vimeoData.data.isNullOrEmpty()) {
                fragment.context?.let {
                  val vimeoUrl = wrapper.data as VimeoVideoIdRes?
                  val vimeoFilePaths = vimeoUrl?.data?.get(0)?.files
                  // The also block runs even when the context is null, and then null is posted to
                  // SectionViewModel.titleLiveData instead of a URL. setValue delivers
                  // synchronously and must be called on the main thread, which is where LiveData
                  // calls onChanged.
                  VideoPlayerHelper.getHdStreamUrl(it, vimeoFilePaths)
                }.also { videoUrl ->
                  (SectionViewModel.titleLiveData as MutableLiveData<Any?>).setValue(videoUrl)
                }
              }
            }
          }
          // Errors only dismiss the loader; this branch shows no error message.
          DataWrapper.Status.ERROR -> {
            try {
              LoaderDialog.dialog?.let {
                if (it.isShowing) {
                  it.dismiss()
                }
              }
              LoaderDialog.dialog = null
            } catch (e: IllegalArgumentException) {
              Log.e("Exception", e.localizedMessage)
            }
          }
          else -> {
          }
        }
      }
      8 -> {
        handleVideoSummary(value)
      }
      9 -> {
        val activity = owner as LandingActivity
        // Null or false does nothing. True restarts LandingActivity at the root of a new task.
        val navigateLogin = value as Boolean?
        navigateLogin?.let {
          if (it) {
            Intent(activity, LandingActivity::class.java).apply {
              // The flags assignment replaces all flags, and addFlags then adds NEW_TASK.
              // CLEAR_TASK acts only together with NEW_TASK, and the pair removes every activity
              // of the task before the new one starts. finish then ends this instance as well.
              flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
              addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
              activity.startActivity(this)
              activity.finish()
            }
          }
        }
      }

      10 -> {
        handleAchieveChapters(value)
      }
      11 -> {
        val fragment = owner as DiagnosticVideoFragment
        val generateDiagnosticTestList = value as List<AchieveDiagnosticTest>?
        val size = generateDiagnosticTestList?.size ?: 0

        // A null or empty list is ignored.
        if (size > 0 && generateDiagnosticTestList != null) {
          // The list is copied into an ArrayList because putParcelableArrayList accepts only an
          // ArrayList, whatever List implementation arrived.
          val parcelableList: ArrayList<AchieveDiagnosticTest> = ArrayList<AchieveDiagnosticTest>()
          parcelableList.addAll(generateDiagnosticTestList)
          fragment.pendingNavigation = true
          Bundle().apply {
            putString("session_id", fragment.sessionId)
            putParcelableArrayList(
              "parecelable_diagnostic_test_list", parcelableList
            )
          }.also { fragment.navigateTo("generate_diagnostic", it) }
          // The view model's tile list is reset to null after navigating. A later delivery of that
          // LiveData then carries null, which cannot trigger another navigation through this
          // branch.
          fragment.viewModel?.testTilesLiveData?.value = null
        }
      }
      12 -> {
        handleDiagnosticTests(value)
      }
      13 -> {
        handleAchievements(value)
      }
      14 -> {
        handleFutureLifeSuccess(value)
      }
      15 -> {
        handleSearchVoice(value)
      }
      16 -> {
        handleSuccessStories(value)
      }
      17 -> {
        handleConnectedProfiles(value)
      }
      18 -> {
        handleMySchoolData(value)
      }
      19 -> {
        handleCarousel(value)
      }
      20 -> {
        handleCheatSheet(value)
      }
      21 -> {
        handleLearnSummary(value)
      }
      22 -> {
        handleSummaryResponse(value)
      }
      23 -> {
        handleSectionUpdate(value)
      }
      24 -> {
        handleVimeoVideo(value)
      }
      25 -> {
        handleTestSummary(value)
      }
      26 -> {
        handleRecalibration(value)
      }
      27 -> {
        handleLightModeTest(value)
      }
      28 -> {
        handleChatMessage(value)
      }
      else -> {
        handleTestTimeDetails(value)
      }
    }
  }

  /**
   * Type 8 fills the "more on this topic" part of VideoSummaryFragment. On success, a non-empty
   * section list adds a tag, shows the section through a SectionAdapter and may select the tag. On
   * error, the section and its tag are removed, and the message depends on whether a network
   * transport is active.
   */
  private fun handleVideoSummary(value: Any?) {
    val fragment = owner as VideoSummaryFragment
    val wrapper = value as DataWrapper<*>
    when (wrapper.status) {
      DataWrapper.Status.SUCCESS -> {
        fragment.binding?.loader?.visibility = View.GONE
        val sectListToUse = fragment.moreTopicSections
        fragment.buildSections(
          sectListToUse, wrapper as DataWrapper<com.zalnonia.jioembibe.learn.domain.VideoSummaryResponse>, fragment.getString(R.string.more_on_this_topic)
        )
        // The reference read before buildSections is assigned back. If buildSections put a
        // different list into moreTopicSections, it is replaced again, so only entries that
        // buildSections added to the original list reach the check below.
        fragment.moreTopicSections = sectListToUse
        fragment.binding?.loader?.visibility = View.GONE
        if (fragment.moreTopicSections.isNotEmpty()) {
          // A tag with this name is appended on each success that has sections. The error branch
          // removes every tag of exactly this name, with case taken into account.
          fragment.summaryTags.add(SummaryTag(fragment.getString(R.string.more_on_this_topic), 1))
          fragment.binding?.moreTopicsTitle?.visibility = View.VISIBLE
          fragment.binding?.moreTopicsLayout?.visibility = View.VISIBLE
          fragment.binding?.moreTopicsList?.adapter = fragment.context?.let {
            SectionAdapter(it, fragment.moreTopicSections).apply {
              setNavigationListener(fragment)
            }
          }
          // Tag handling applies only to unsubscribed users whose privacy acceptance is true; a
          // null acceptance counts as not accepted. The tag is selected only if the user has not
          // chosen one yet, while the tag list is rebound in either case.
          if (!AppFlags.isSubscribed) {
            if (AppFlags.isPrivacyAccepted == true) {
              if (!fragment.tagSelected) {
                fragment.moreTopicsSelected = true
                fragment.selectTag(fragment.getString(R.string.more_on_this_topic))
              }
              fragment.binding?.tagList?.let {
                it.adapter = fragment.tagAdapter
                (it.adapter as SummaryTagAdapter).notifyDataSetChanged()
              }
            }
          }
        } else {
          fragment.binding?.moreTopicsTitle?.visibility = View.GONE
          fragment.binding?.moreTopicsLayout?.visibility = View.GONE
        }
      }
      DataWrapper.Status.ERROR -> {
        fragment.binding?.moreTopicsTitle?.visibility = View.GONE
        fragment.binding?.moreTopicsLayout?.visibility = View.GONE
        fragment.summaryTags.removeAll {
          it.tagName.equals(fragment.getString(R.string.more_on_this_topic), false)
        }

        val localContext = AppGlobals.context

        // From Android M, the device counts as online when the active network has cellular, Wi-Fi
        // or Ethernet transport, and any exception from the query counts as offline. Before M, the
        // activeNetworkInfo connected-or-connecting state is used. Any other transport on its own
        // counts as offline.
        val networkAvailable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          val cm = localContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
          try {
            cm.getNetworkCapabilities(cm.activeNetwork)?.run {
              hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || hasTransport(
                NetworkCapabilities.TRANSPORT_WIFI
              ) || hasTransport(
                NetworkCapabilities.TRANSPORT_ETHERNET
              )
            } ?: false
          } catch (e: Exception) {
            Logger.d(e)
            false
          }
        } else {
          val cm = localContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
          cm.activeNetworkInfo?.isConnectedOrConnecting ?: false
        }

        // When online, the server error for the status code and the wrapper's message fill the
        // server-down views. When offline, a short toast with an IconTextBinding view asks the
        // user to connect, shown only while the fragment has a context.
        if (networkAvailable) {
          val code = wrapper.statusCode
          fragment.binding?.let { binding ->
            fragment.context?.let {
              ErrorMessageHelper.showErrorForCode(
                it, code, binding.serverDownBinding.subtitle, binding.serverDownBinding.image, "videoSummary",
                wrapper.message.toString()
              )
            }
          }
        } else {
          fragment.context?.let {
            val mLayoutInflater: LayoutInflater = fragment.layoutInflater
            val msg = fragment.getString(R.string.please_connect_to_internet)
            val binding = IconTextBinding.inflate(mLayoutInflater)
            binding.labelText.text = msg
            Toast(localContext).apply {
              duration = Toast.LENGTH_SHORT
              view = binding.root
            }.show()
          }
        }
      }
      else -> {

      }
    }
  }

  /**
   * Type 10 loads subjects and chapters for AchieveSelectChaptersTabletFragment. Success dismisses
   * the loader and, when the response has any subjects, builds the subject list and an empty
   * two-column chapter grid. Error dismisses the loader and passes the status code to
   * showTypeSelectionDialog, and LOADING shows the loader.
   */
  private fun handleAchieveChapters(value: Any?) {
    val fragment = owner as AchieveSelectChaptersTabletFragment
    val wrapper = value as DataWrapper<*>
    when (wrapper.status) {
      DataWrapper.Status.SUCCESS -> try {
        LoaderDialog.dialog?.let {
          if (it.isShowing) {
            it.dismiss()
          }
        }
        LoaderDialog.dialog = null
      } catch (e: IllegalArgumentException) {
        Log.e("Exception", e.localizedMessage)
      }.also {
        // Response subjects are appended to subjectChapters without clearing it, while the subject
        // adapter receives the response list itself.
        fragment.subjectChapters.addAll((wrapper.data as AchieveSubjectChaptersModel?)?.subjectChaptersList as ArrayList<SubjectChapters>)
        ((wrapper.data as AchieveSubjectChaptersModel?)?.subjectChaptersList as ArrayList<SubjectChapters>).let { chaptersList ->
          if (chaptersList.isNotEmpty()) {
            fragment.subjectAdapter = SubjectChapterAdapter(chaptersList, fragment.requireContext(), fragment)
            fragment.binding?.rvTags?.layoutManager = LinearLayoutManager(fragment.activity, RecyclerView.VERTICAL, false)
            fragment.binding?.rvTags?.adapter = fragment.subjectAdapter
            // The chapter adapter starts with an empty list; nothing in this branch fills it.
            fragment.chapterAdapter = ChapterAdapter(ArrayList<ChapterData>(), fragment.requireContext(), fragment)
            fragment.binding?.rvChapters?.layoutManager = GridLayoutManager(fragment.activity, 2)
            fragment.binding?.rvChapters?.adapter = fragment.chapterAdapter
          }
        }
      }
      DataWrapper.Status.ERROR -> {
        try {
          LoaderDialog.dialog?.let {
            if (it.isShowing) {
              it.dismiss()
            }
          }
          LoaderDialog.dialog = null
        } catch (e: IllegalArgumentException) {
          Log.e("Exception", e.localizedMessage)
        }
        fragment.showTypeSelectionDialog(wrapper.statusCode)
      }
      DataWrapper.Status.LOADING -> {
        // Unlike type 5, LOADING shows the loader without first checking whether one is already
        // showing.
        LoaderDialog.show(fragment.requireContext())
      }
      else -> {
      }
    }
  }

  /**
   * Type 12. When a non-empty list arrives, the Utils custom screen dialog is dismissed if it is
   * visible, and the list is stored on the fragment and passed to updateTestItems. Null or empty
   * lists change nothing, and the list must be an ArrayList at runtime because it is cast to one.
   */
  private fun handleDiagnosticTests(value: Any?) {
    val fragment = owner as GenerateDiagnosticFragment
    val generateDiagnosticTestList = value as List<*>?
    if (generateDiagnosticTestList?.isNotEmpty() == true) {
      Utils.customScreenDialog?.takeIf { it.isVisible }?.dismissDialog()
      val tests = generateDiagnosticTestList as ArrayList<AchieveDiagnosticTest>
      fragment.diagnosticTests = tests
      fragment.updateTestItems(tests)
    }
  }

  /**
   * Type 13 shows the achievements carousel of SliderFragment. On success with a non-empty list,
   * the loader is dismissed, the achievement count goes into the instruction text and a padded
   * list is bound with a horizontal ScaleLayoutManager. ERROR only dismisses the loader, and
   * LOADING shows it.
   */
  private fun handleAchievements(value: Any?) {
    val fragment = owner as SliderFragment
    val wrapper = value as DataWrapper<*>
    when (wrapper.status) {
      DataWrapper.Status.SUCCESS -> try {
        LoaderDialog.dialog?.let {
          if (it.isShowing) {
            it.dismiss()
          }
        }
        LoaderDialog.dialog = null
      } catch (e: IllegalArgumentException) {
        Log.e("Exception", e.localizedMessage)
      }.also {
        (wrapper.data as AchievementResponse?)?.data?.takeIf { it.isNotEmpty() }?.let {
          (wrapper.data as AchievementResponse?)?.data?.let { achievements ->
            ArrayList<Achievement?>().apply {
              fragment.binding?.instructionText?.text =
                fragment.getString(R.string.achieve_achievement_alert, achievements.size)
              // The loop runs five times and adds all achievements on the third pass. On large
              // screens with more than one achievement, each other pass adds a null spacer: a
              // tablet with 3 achievements gives [null, null, a, b, c, null, null], 7 items. A
              // phone, or a tablet with one achievement, gets the achievements alone.
              for (item in 0..4) {
                if (item == 2) {
                  addAll(achievements)
                } else {
                  val context = fragment.requireContext()
                  if (fragment.isLargeScreen(context)) {
                    if (achievements.size != 1) {
                      add(null)
                    }
                  }
                }
              }
            }.also { list ->
              val items = ArrayList(list)
              // On phones the button card's layout params are set to full width and wrapping
              // height.
              if (!fragment.isLargeScreen(fragment.requireContext())) {
                fragment.binding?.buttonCard?.let { container ->
                  if (container.layoutParams is ViewGroup.LayoutParams) {
                    val layoutParams = container.layoutParams
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                  }
                }
              }
              fragment.navigator = AchievementAdapter(fragment, fragment.requireContext(), items)
              fragment.binding?.rvInstructions?.apply {
                val context = fragment.requireContext()
                val tabletContext = fragment.requireContext()
                layoutManager = ScaleLayoutManager(context, RecyclerView.HORIZONTAL, false, fragment.isLargeScreen(tabletContext))
              }
              fragment.binding?.rvInstructions?.adapter = fragment.navigator
              // The scroll is posted so it runs after the adapter is attached and the list has
              // been laid out. With more than three items the list scrolls smoothly to itemCount -
              // 3, which is position 4 for the 7-item tablet example. The ?: 1 default skips the
              // scroll when there is no adapter.
              fragment.binding?.rvInstructions?.post(
                Runnable { fragment.binding?.rvInstructions?.let { list -> if ((list.adapter?.itemCount ?: 1) > 3) list.smoothScrollToPosition(list.adapter!!.itemCount - 3) } }
              )
            }
          }
        }
      }
      DataWrapper.Status.ERROR -> try {
        LoaderDialog.dialog?.let {
          if (it.isShowing) {
            it.dismiss()
          }
        }
        LoaderDialog.dialog = null
      } catch (e: IllegalArgumentException) {
        Log.e("Exception", e.localizedMessage)
      }

      DataWrapper.Status.LOADING -> {
        LoaderDialog.show(fragment.requireContext())
      }
      else -> {
      }
    }
  }

  /**
   * Type 14. On success the result list is stored, and the first primary entry fills the two
   * headline cards and the trophy message. The remaining entries go into a horizontal
   * FutureSuccessAdapter. A null or empty result only stores the list, and other statuses are
   * ignored.
   */
  private fun handleFutureLifeSuccess(value: Any?) {
    val fragment = owner as FutureLifeSuccessFragment
    val wrapper = value as DataWrapper<*>
    when (wrapper.status) {
      DataWrapper.Status.SUCCESS -> {
        val results = wrapper.data as List<FutureSuccessRes>?
        fragment.futureSuccessList = results
        if (!results.isNullOrEmpty()) {
          // The first entry with isPrimary true is removed from the list after it fills the
          // header. That list is the same object as wrapper.data, so the adapter below gets only
          // the other entries. The break right after the removal is needed, because continuing a
          // for loop over an ArrayList after removing from it can throw
          // ConcurrentModificationException.
          for (data in fragment.futureSuccessList as ArrayList<FutureSuccessRes>) {
            if (data.isPrimary == true) {
              val predictedUrl = data.predictedGrade?.statusUrl
              val projectedUrl = data.projectedGrade?.statusUrl
              // A missing exam name is replaced by "" and hides both card messages and the trophy
              // message. Otherwise the messages are built from the entry, and the landscape string
              // variants are chosen when R.bool.is_portrait_only is false.
              if (data.exam.isNullOrEmpty()) {
                data.exam = ""
                fragment.binding?.firstItem?.tvWrongMessageVistaar?.visibility = View.GONE
                fragment.binding?.secondItem?.tvWrongMessageVistaar?.visibility = View.GONE
                fragment.binding?.trophyItem?.messageText?.text = ""
                fragment.binding?.trophyItem?.messageText?.visibility = View.GONE
              } else {
                fragment.binding?.firstItem?.tvWrongMessageVistaar?.text =
                  if (fragment.resources.getBoolean(R.bool.is_portrait_only)) ExamTextBuilder.build(
                    fragment, R.string.your_potential_performance_in, StringBuilder(), ' ', data
                  ) else ExamTextBuilder.build(
                    fragment, R.string.your_potential_performance_in_landscape, StringBuilder(), ' ', data
                  )
                fragment.binding?.secondItem?.tvWrongMessageVistaar?.text =
                  if (fragment.resources.getBoolean(R.bool.is_portrait_only)) ExamTextBuilder.build(
                    fragment, R.string.your_predicted_performance_in, StringBuilder(), ' ', data
                  ) else ExamTextBuilder.build(
                    fragment, R.string.your_predicted_performance_in_landscape, StringBuilder(), ' ', data
                  )
                fragment.binding?.trophyItem?.messageText?.visibility = View.VISIBLE
                fragment.binding?.firstItem?.tvWrongMessageVistaar?.visibility = View.VISIBLE
                fragment.binding?.secondItem?.tvWrongMessageVistaar?.visibility = View.VISIBLE
                fragment.binding?.trophyItem?.messageText?.text = fragment.getString(R.string.unleash_your_ntrue_potential)
              }
              // The first card shows the projected grade's image and the second the predicted
              // grade's, matching the potential and predicted texts set above.
              fragment.binding?.let {
                Utils.loadImage(
                  it.root.context, projectedUrl, it.firstItem.ivCorrect, 0
                )
                Utils.loadImage(
                  it.root.context, predictedUrl, it.secondItem.ivCorrect,
                  0
                )
              }
              (fragment.futureSuccessList as ArrayList<FutureSuccessRes>).remove(data)
              break
            }
          }
          // Runs for every non-empty result, even if no entry was primary; in that case all
          // entries reach the adapter.
          fragment.binding?.subjectRecycler?.layoutManager =
            LinearLayoutManager(fragment.requireContext(), RecyclerView.HORIZONTAL, false)
          val successAdapter = FutureSuccessAdapter(fragment.requireContext())
          fragment.futureSuccessHelper = successAdapter
          fragment.futureSuccessList?.let {
            successAdapter.futureSuccesses = it
            successAdapter.notifyDataSetChanged()
          }
          fragment.binding?.subjectRecycler?.adapter = fragment.futureSuccessHelper
        }
      }
      else -> {
      }
    }
  }

  /**
   * Type 15 runs a search for a spoken query. Null or empty text does nothing; otherwise the
   * source is marked as voice, and the query is shown, stored on the request and searched.
   * setSelection comes after setText because the cursor index must lie within the text just set,
   * here right after its last character.
   */
  private fun handleSearchVoice(value: Any?) {
    val fragment = owner as SearchFragment
    val query = value as String?
    if (query?.isNotEmpty() == true) {
      fragment.searchSource = "voice"
      fragment.submittedQuery = query
      fragment.binding?.searchInput?.setText(query)
      fragment.searchRequest.query = query
      fragment.search(fragment.searchRequest)
      fragment.binding?.searchInput?.setSelection(query.length)
    }
  }

  /**
   * Type 16. On success with stories, a SuccessStoriesAdapter is built while an activity is
   * attached and bound to a list of centred flexbox rows. Other statuses, or missing data, leave
   * the list untouched.
   */
  private fun handleSuccessStories(value: Any?) {
    val fragment = owner as SuccessStoriesSocialFragment
    val wrapper = value as DataWrapper<*>
    when (wrapper.status) {
      DataWrapper.Status.SUCCESS -> {
        val data = wrapper.data as SuccessStoriesSocialResponse?
        data?.let { response ->
          response.data?.let { stories ->
            fragment.activity?.let { fragment.achieveTracker = SuccessStoriesAdapter(it, stories) }
            FlexboxLayoutManager(fragment.requireContext()).apply {
              flexDirection = FlexDirection.ROW
              justifyContent = JustifyContent.CENTER
              alignItems = AlignItems.CENTER
            }.let { manager ->
              fragment.binding?.recyclerView?.layoutManager = manager
              // Without an activity, achieveTracker keeps its previous value, and that adapter is
              // the one bound here.
              fragment.binding?.recyclerView?.adapter = fragment.achieveTracker
              fragment.binding?.recyclerView?.isNestedScrollingEnabled = true
              // The view cache is sized to the story count, so with 12 stories up to 12 off-screen
              // story views are kept built instead of being rebound.
              fragment.binding?.recyclerView?.setItemViewCacheSize(stories.size)
            }
          }
        }
      }
      else -> {
      }
    }

  }

  /**
   * Type 17 fills the linked-profile list on MoreFragment; the progress bar is visible only while
   * loading. On success the trial period is copied to the global retryCount, or 0 when absent, and
   * the profiles are gathered. The list is then bound to a new ProfileSelectAdapter with the
   * fragment as select and add listener.
   */
  private fun handleConnectedProfiles(value: Any?) {
    val fragment = owner as MoreFragment
    val wrapper = value as DataWrapper<*>
    when (wrapper.status) {
      DataWrapper.Status.SUCCESS -> {
        fragment.binding?.progressBar?.visibility = View.INVISIBLE
        val data = wrapper.data as ConnectedProfileResponse?
        data?.let {
          AppConstants.retryCount = it.connectedProfileResponse.trialPeriod ?: 0
          val list = ArrayList<LinkedProfile>()

          try {
            val connectedProfileResponse = it.connectedProfileResponse
            // The user's own profile is always first in the list, and once (the learners hold it too).
            list.add(fragment.toLinkedProfile(connectedProfileResponse))
            // This runs only when the response lists profiles. The entry whose id equals
            // UserSession.userId parsed as an integer supplies the token, and every listed profile
            // except the one sharing the response's id goes to addNewLinkedProfiles. A non-numeric
            // user id, or no matching entry, throws from parseInt or first before
            // addNewLinkedProfiles runs.
            if (!connectedProfileResponse.list.isNullOrEmpty()) {
              connectedProfileResponse.list?.let { profiles ->
                val profile = profiles.first { profile -> profile.id == Integer.parseInt(UserSession.userId) }
                // A null token leaves the stored value as it was.
                profile?.zalnonia_token?.let { token ->
                  fragment.persistenceManager.putString("KEY_ZALNONIA_TOKEN", token)
                }
              }
              fragment.addNewLinkedProfiles(list, connectedProfileResponse.list?.filter { linked -> linked.id != connectedProfileResponse.id })
            }
          } catch (e: Exception) {
            // A profile list that cannot be read leaves the profiles gathered so far.
          }

          val profileAdapter = ProfileSelectAdapter(list)
          profileAdapter.setSelectListener(fragment)
          profileAdapter.setAddListener(fragment)
          fragment.binding?.rvLinkedProfile?.adapter = profileAdapter
        }
      }
      DataWrapper.Status.ERROR -> {
        fragment.binding?.progressBar?.visibility = View.INVISIBLE
      }
      DataWrapper.Status.LOADING -> {
        fragment.binding?.progressBar?.visibility = View.VISIBLE
      }
      else -> {

      }
    }
  }

  /**
   * Type 18 binds a new MySchoolSectionsAdapter for each non-null model, with an
   * AssignmentDestinationHandler for the fragment and AssignmentUnusedCallback. A null model
   * leaves the list as it was, and requireActivity throws if the fragment is no longer attached.
   */
  private fun handleMySchoolData(value: Any?) {
    val fragment = owner as MySchoolAssignmentFragment
    val assignmentData = value as MySchoolDataModel?
    assignmentData?.let {
      val activity = fragment.requireActivity()
      MySchoolSectionsAdapter(
        null, activity, it,
        AssignmentDestinationHandler(fragment),
        AssignmentUnusedCallback
      ).also { adapter ->
        fragment.binding?.recyclerView?.adapter = adapter
      }
    }
  }

  /**
   * Type 19 binds a Carousel from the common model package, a different class from the home
   * Carousel of types 0 and 2, but with the same header rules. A ClassesAdapter is built only when
   * both data and title are present; otherwise the adapter is set to null. A null value throws
   * because the cast is to a non-null type.
   */
  private fun handleCarousel(value: Any?) {
    val holder = owner as HomeContentViewHolder
    val carousel = value as Carousel
    carousel.title?.let {
      holder.cardTitle = if (it.isNotEmpty()) it else ""
      holder.view.findViewById<TextView>(R.id.header).text = holder.cardTitle
      if (it.isEmpty()) holder.cardTitle = ""
      holder.view.findViewById<TextView>(R.id.subheader).text = ""
      holder.setHeaderStyle(2)
    }
    holder.recyclerView().adapter = carousel.data?.let {
      carousel.title?.let { title ->
        holder.onItemClick.let { onItemClick ->
          ClassesAdapter(
            it, title, onItemClick
          )
        }
      }
    }
    val recyclerView = holder.recyclerView()
    if (ContextProvider.instance == null) {
      ContextProvider.instance = ContextProvider()
    }
    val provider = ContextProvider.instance!!
    recyclerView.layoutManager = LinearLayoutManager(provider.context, LinearLayoutManager.HORIZONTAL, false)
  }

  /**
   * Type 20. On success, the test title is passed to showTitle even when it is null, and the cheat
   * sheet loads only if the result carries one. Errors call showError, and LOADING is ignored.
   */
  private fun handleCheatSheet(value: Any?) {
    val fragment = owner as CheatSheetFragment
    val wrapper = value as DataWrapper<*>
    when (wrapper.status) {
      DataWrapper.Status.SUCCESS -> {
        val testTitle = (wrapper.data as TestDetailResponse?)?.result?.title
        fragment.showTitle(testTitle)
        (wrapper.data as TestDetailResponse?)?.let {
          it.result?.let {
            it.cheat_sheet?.let {
              fragment.loadCheatSheet(it)
            }
          }
        }
      }
      DataWrapper.Status.ERROR -> {
        fragment.showError()
      }
      else -> {

      }
    }
  }

  /**
   * Type 21 sets a VideoAdapter over the summary's content with the holder's tag and cardData as
   * navigation listener, or a null adapter for a null summary. The layout manager takes its
   * orientation from the holder.
   */
  private fun handleLearnSummary(value: Any?) {
    val holder = owner as SummaryCardViewHolder
    val data = value as SummaryResponse?
    holder.recyclerView.adapter = data?.let {
      VideoAdapter(
        it.content as MutableList<Content>, null, holder.tag
      ).apply { navigationListener = holder.cardData }
    }
    val recyclerView = holder.recyclerView
    if (ContextProvider.instance == null) {
      ContextProvider.instance = ContextProvider()
    }
    val provider = ContextProvider.instance!!
    recyclerView.layoutManager = LinearLayoutManager(provider.context, holder.orientation, false)
  }

  /**
   * Type 22 follows the same steps as type 21 for a SummaryCardView: a SummaryAdapter over
   * responseList with cardData as listener, oriented by the view's own orientation.
   */
  private fun handleSummaryResponse(value: Any?) {
    val cardView = owner as SummaryCardView
    val data = value as SummaryResponse?
    cardView.recyclerView.adapter = data?.let {
      SummaryAdapter(
        it.responseList as MutableList<SummaryResponseItem>
      ).apply { listener = cardView.cardData }
    }
    val recyclerView = cardView.recyclerView
    if (ContextProvider.instance == null) {
      ContextProvider.instance = ContextProvider()
    }
    val provider = ContextProvider.instance!!
    recyclerView.layoutManager = LinearLayoutManager(provider.context, cardView.orientation, false)
  }

  /**
   * Type 23 binds a Section's child sections to a PracticeChapterAdapter with the card subtitle
   * and the cardData callback. The list runs vertically only for unsubscribed users whose privacy
   * acceptance is exactly true. A subscribed user, or an acceptance of false or null, gets a
   * horizontal list.
   */
  private fun handleSectionUpdate(value: Any?) {
    val holder = owner as SectionCardAdapter
    val data = value as Section
    holder.recyclerView.adapter =
      PracticeChapterAdapter(data.sections as MutableList<Section>, holder.cardSubtitle).apply { callback = holder.cardData }
    if (!AppFlags.isSubscribed && AppFlags.isPrivacyAccepted == true) {
      val recyclerView = holder.recyclerView
      if (ContextProvider.instance == null) {
        ContextProvider.instance = ContextProvider()
      }
      val provider = ContextProvider.instance!!
      recyclerView.layoutManager = LinearLayoutManager(provider.context, LinearLayoutManager.VERTICAL, false)
    } else {
      val recyclerView = holder.recyclerView
      if (ContextProvider.instance == null) {
        ContextProvider.instance = ContextProvider()
      }
      val provider = ContextProvider.instance!!
      recyclerView.layoutManager = LinearLayoutManager(provider.context, LinearLayoutManager.HORIZONTAL, false)
    }
  }

  /**
   * Type 24 works like type 7 for TestFragment, without loader handling and using
   * findLinkByQuality. The chosen link is logged and posted to SectionViewModel.titleLiveData, as
   * null when the fragment has no context. An empty or missing data list posts nothing.
   */
  private fun handleVimeoVideo(value: Any?) {
    val fragment = owner as TestFragment
    val wrapper = value as DataWrapper<*>
    when (wrapper.status) {
      DataWrapper.Status.SUCCESS -> {
        wrapper.data?.let {
          val vimeoData = it as VimeoVideoIdRes
          if (!vimeoData.data.isNullOrEmpty()) {
            fragment.context?.let { context ->
              val vimeoUrl = wrapper.data as VimeoVideoIdRes?
              val vimeoFilePaths = vimeoUrl?.data?.get(0)?.files
              VideoPlayerHelper.findLinkByQuality(context, vimeoFilePaths)
            }.also { videoUrl ->
              android.util.Log.i(fragment.logTag, "heroBannerViemoUrlCall: viemo Hero banner url : " + videoUrl)
              SectionViewModel.titleLiveData.setValue(videoUrl)
            }
          }
        }
      }
      else -> {
      }
    }
  }

  /**
   * Type 25. On success, the test details are bound to TestSummaryFragment, the summary is shown,
   * the tags are reset to two entries, and the summary, progress and syllabus LiveData are
   * observed. Null details skip only the binding block.
   */
  private fun handleTestSummary(value: Any?) {
    val fragment = owner as TestSummaryFragment
    val wrapper = value as DataWrapper<*>
    when (wrapper.status) {
      DataWrapper.Status.SUCCESS -> {
        (wrapper.data as Content?)?.let { details ->
          fragment.bindContent(details)
          val category = details.category

          // The category is hidden first and shown again only when non-empty, so a value from an
          // earlier emission is not left on screen.
          fragment.binding?.header?.category?.visibility = View.GONE
          category?.takeIf { it.isNotEmpty() }?.let {
            fragment.binding?.header?.category?.text = category
            fragment.binding?.header?.category?.visibility = View.VISIBLE
          }
          // Duration passes through toInt before formatting, so 90.6 is formatted as 90.0. A null
          // duration, or a fragment without a context, sets the text to null.
          fragment.binding?.stats?.duration?.text =
            details.duration?.let { duration -> fragment.context?.let { Utils.formatDuration(it, duration.toInt().toDouble()) } }
          fragment.binding?.stats?.totalMarks?.text = details.totalMarks?.toString()
          fragment.binding?.stats?.totalQuestions?.text = details.totalQuestions?.toString()
          // The response's schedule is copied only when the fragment's content has none, and only
          // then is showSchedule called.
          if (fragment.content?.schedule == null) {
            fragment.content?.schedule = (wrapper.data as Content?)?.schedule
            fragment.showSchedule(fragment.isScheduled)
          }
          (fragment.viewModel?.content?.value as Content?)?.learnpathName = (wrapper.data as Content?)?.learnpathName
          (fragment.viewModel?.content?.value as Content?)?.formatId = (wrapper.data as Content?)?.formatId ?: ""
          (fragment.viewModel?.content?.value as Content?)?.learnpathFormatName =
            (wrapper.data as Content?)?.learnpathFormatName ?: ""
          // version becomes "" when the response has none.
          fragment.version = details.version?.toString() ?: ""
        }
        fragment.showSummary(true)
        fragment.summaryTags.apply {
          clear()
          add(SummaryTag(fragment.getString(R.string.about_this_test), 1))
          add(SummaryTag(fragment.getString(R.string.about_your_progress_on_this_syllabus), 2))
        }
        // These observers are tied to viewLifecycleOwner, so they are removed when the fragment's
        // view is destroyed.
        fragment.summaryData.observe(fragment.viewLifecycleOwner, TestSummaryContentObserver(fragment, 1))
        fragment.progressData.observe(fragment.viewLifecycleOwner, TestSummaryObserver2(fragment, 2))
        fragment.syllabusData.observe(fragment.viewLifecycleOwner, TestSummaryObserver(fragment, 1))
      }
      else -> {
      }
    }
  }

  /**
   * Type 26 maps recalibration results onto the view model's LiveData. LOADING sets loading to
   * true and ERROR sets it to false. On success the message must match exactly: "Recalibrating
   * PAJ" sets loading to true, "PAJ Generated" sets success to true and leaves loading alone, and
   * any other message sets loading to false. A null result or message changes nothing.
   */
  private fun handleRecalibration(value: Any?) {
    val viewModel = owner as TestFeedbackViewModel
    val wrapper = value as DataWrapper<*>
    when (wrapper.status) {
      DataWrapper.Status.SUCCESS -> {
        (wrapper.data as GenerateTestResult?)?.message()?.let { s ->
          Log.e("PajRecalibrate", s)
          when (s) {
            "Recalibrating PAJ" -> {
              viewModel.loadingLiveData.value = true
            }
            "PAJ Generated" -> {
              viewModel.successLiveData.value = true
            }
            else -> {
              viewModel.loadingLiveData.value = false
            }
          }
        }
      }
      DataWrapper.Status.ERROR -> {
        viewModel.loadingLiveData.value = false
      }
      DataWrapper.Status.LOADING -> {
        viewModel.loadingLiveData.value = true
      }
      else -> {
      }
    }
  }

  /**
   * Type 27 refreshes the question screen of LightModeTestActivity from its view model's state. It
   * shows the root layout, restores the review mark and toggles the language controls of bilingual
   * tests. When a question is loaded, it also rewrites the header, centres the question strip,
   * sets the answer status and selects the current section and question.
   */
  private fun handleLightModeTest(value: Any?) {
    val activity = owner as LightModeTestActivity
    val showTestCompleteLayout = value as Boolean?

    (activity.binding as ReportBinding).rootLayout?.visibility = View.VISIBLE
    activity.setMarkForReview(activity.viewModel.isMarkedForReview(), false)

    // In a bilingual test, the language controls appear only when both the Hindi and the English
    // question body are non-empty. In other tests their visibility is left as it was.
    if ((activity.viewModel as TestActivityViewModel).isBilingual) {
      val hindiBody = activity.viewModel.state().question?.questionInHindi?.body
      val bothLanguages = !hindiBody.isNullOrEmpty() &&
        !activity.viewModel.state().question?.questionInEng?.body.isNullOrEmpty()
      (activity.binding as ReportBinding).actionText.visibility = if (bothLanguages) View.VISIBLE else View.GONE
      (activity.binding as ReportBinding).chartLayout.visibility = if (bothLanguages) View.VISIBLE else View.GONE
    }

    if (activity.viewModel.hasQuestion()) {
      if (activity.test == null) activity.test = activity.viewModel.state().test()
      val statusView = (activity.binding as ReportBinding).valueText2
      val builder = StringBuilder()
      // Unsubscribed users see a prefix made of the question string, a space, the question's
      // sequence and " -"; subscribed users see none. Two spaces and the localized category always
      // follow, so sequence 5 shows the question word, "5 -", two spaces and the category.
      val prefix = if (!AppFlags.isSubscribed) {
        StringBuilder().append(activity.getString(R.string.question)).append(' ')
          .append(activity.viewModel.state().question?.sequence).append(" -").toString()
      } else {
        ""
      }
      statusView.text = builder.append(prefix).append("  ")
        .append(TestQuestionHelper.getLocalizedType(activity, activity.viewModel.state().question?.category))
        .toString()
      // The current question is kept near the middle of the strip by subtracting half the fully
      // visible range from its position. With items 0 to 6 fully visible the half is 3, so
      // question 10 scrolls item 7 to the start; question 1 gives -2 and falls back to
      // scrollToPosition(1). With no item fully visible, both finders return -1, the half is 0 and
      // the question itself moves to the start.
      val firstChildVisible = ((activity.binding as ReportBinding).listView.layoutManager as LinearLayoutManager)
        .findFirstCompletelyVisibleItemPosition()
      val middleChildPos = (((activity.binding as ReportBinding).listView.layoutManager as LinearLayoutManager)
        .findLastCompletelyVisibleItemPosition() - firstChildVisible) / 2
      val questionPosition = activity.viewModel.state().questionPosition
      val temp = questionPosition - middleChildPos
      if (temp >= 0) {
        ((activity.binding as ReportBinding).listView.layoutManager as LinearLayoutManager)
          .scrollToPositionWithOffset(temp, 0)
      } else {
        ((activity.binding as ReportBinding).listView.layoutManager as LinearLayoutManager)
          .scrollToPosition(questionPosition)
      }
      // A non-empty answer string means answered, and the review mark splits both cases, which
      // gives four status labels.
      if (activity.viewModel.state().answer != "") {
        if (activity.viewModel.isMarkedForReview()) {
          activity.updateQuestionStatus("Answered and Marked for Review")
        } else activity.updateQuestionStatus("Answered")
      } else if (!activity.viewModel.isMarkedForReview()) {
        activity.updateQuestionStatus("Not Answered")
      } else activity.updateQuestionStatus("Marked for Review")

      // Every section is deselected first. When the test has a current section for locking, every
      // section whose code differs from it is locked. The section at sectionPosition is then
      // selected, the list is given to the adapter and the grid is scrolled to it. The !! relies
      // on test having been filled from the state above when missing.
      activity.lightRvAdapterSection?.apply {
        activity.viewModel.state().sections().forEach { it.isSelected = false }
        val mList = activity.viewModel.state().sections()
        activity.test!!.testMetaInfo.sectionLockingInfo?.currentSection?.let { currentSection ->
          mList.forEach {
            it.isLocked = it.code != currentSection
          }
        }
        mList[activity.viewModel.state().sectionPosition].isSelected = true
        setSections(mList)
        (activity.binding as ReportBinding).gridView.scrollToPosition(activity.viewModel.state().sectionPosition)
      }
      // The old row is redrawn before selectedPosition moves and the new row after, so both the
      // previous and the new question are updated.
      activity.lightRvAdapterQuestion.apply {
        notifyItemChanged(selectedPosition)
        selectedPosition = activity.viewModel.state().questionPosition
        notifyItemChanged(selectedPosition)
      }

    }

  }

  /**
   * Type 28. Each chat response adds a typing-progress placeholder to the chat and scrolls to it
   * as the last item. When the response carries options, the first option's nextIntent is sent as
   * the next message input. The value must be non-null.
   */
  private fun handleChatMessage(value: Any?) {
    val fragment = owner as ZalnoniaGuideFragment
    val chatResponseMessage = value as ChatMessageResponse

    fragment.chatAdapter.addMessage(
      ZalnoniaGuideData(
        "typing_progress",
        ChatMessageResponse("", "", null, "answer", null)
      )
    )

    fragment.binding?.listView?.scrollToPosition(fragment.chatAdapter.itemCount - 1)

    if (chatResponseMessage.options != null) {

      val option = chatResponseMessage.options?.get(0) as Option
      fragment.zalnoniaGuideViewModel.messageInput.setValue(
        ZalnoniaMessageBody(null, option.nextIntent, null)
      )
    }
  }

  /**
   * Type 29 is reached through the else branch and sets up the start button and countdown of
   * FiberTestInstructionFragment. Nothing happens when the details or their start time are null.
   * Times are epoch milliseconds, since the start time is compared with System.currentTimeMillis.
   */
  private fun handleTestTimeDetails(value: Any?) {
    val fragment = owner as FiberTestInstructionFragment
    val testTimeDetails = value as TestTimeDetails?
    val startAt = testTimeDetails?.studentCanStartAt?.toLong() ?: return
    // Without autoSubmitsAt, the submit time is the start plus the view model's duration in
    // seconds. A start of 1,000,000 with duration 1800.0 gives 1,000,000 + 1,800,000 = 2,800,000.
    // The duration is truncated to whole seconds before scaling, and a null duration makes the
    // submit time equal to the start.
    val submitBy = testTimeDetails.autoSubmitsAt ?: (((fragment.viewModel as TestActivityViewModel).duration
      ?: 0.0).toLong() * 1000 + startAt)
    // A missing lock time is passed as 0, both here and to the countdown.
    fragment.updateStartButton(startAt, submitBy, testTimeDetails.locksForAttemptsAt ?: 0L)
    val confirmReviewTime = testTimeDetails.locksForAttemptsAt ?: 0L
    // diff is the wait until the start and turns negative once the start has passed; a start 5,000
    // ms ago gives -5000.
    val diff = (startAt - System.currentTimeMillis())
    FiberTestInstructionFragment.startCountdown(fragment, startAt, submitBy, confirmReviewTime, diff)

  }

}
