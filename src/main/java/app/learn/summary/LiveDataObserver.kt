/*
 * A single Observer serves four screens, and the constructor used fixes both a kind code and the
 * owner and argument that onChanged later casts back. Kind 0 switches the book summary's primary
 * and secondary buttons from a favourite-books result. Kind 1 runs a content status update in the
 * main fragment's lifecycle scope. Kind 2 follows test-generation progress: it redraws the bar,
 * reposts a runnable below 100, and at 100 builds a Content through summaryContent and the private
 * getters, records tracking events and navigates to the summary page. Kind 3 pops the back stack
 * when true arrives.
 */
package app.learn.summary

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper.Status as DataStatus
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.exceptionHandler
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.LearningMap
import com.zalnonia.jioembibe.common.domain.segment.testSegment.CYOTSegment
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.learn.domain.FavBooksRes
import com.zalnonia.jioembibe.learn.view.BookSummaryFragment
import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test.view.GenerateTestFragment
import com.zalnonia.jioembibe.test.view.activity.TestInstructionOtherFragment
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import logging.Logger
import androidx.navigation.navOptions
import androidx.navigation.fragment.NavHostFragment
import app.request.ProgressResponse
import app.request.Fiber_atg_data
import com.zalnonia.jioembibe.common.domain.model.VideoStatus
import com.zalnonia.jioembibe.mobile.home.updateContentStatusOnMain

class LiveDataObserver: Observer<Any?> {

  // Selects which observer body runs; set by the constructor used
  private val kind: Int
  /**
   * Holds the constructor's second argument untyped; onChanged casts it back to the type that goes
   * with kind, so the two must always be set together.
   */
  private val argument: Any
  /**
   * Holds the fragment or FragmentManager that the matching onChanged branch acts on.
   */
  private val owner: Any

  /**
   * Kind 3 has no branch of its own and is handled by the else branch of onChanged.
   */
  constructor(owner: FragmentManager, argument: TestInstructionOtherFragment) {
    kind = 3
    this.owner = owner
    this.argument = argument
  }

  constructor(owner: BookSummaryFragment, argument: String) {
    kind = 0
    this.owner = owner
    this.argument = argument
  }

  constructor(owner: MainFragment, argument: List<Any>) {
    kind = 1
    this.owner = owner
    this.argument = argument
  }

  constructor(owner: GenerateTestFragment, argument: Ref.ObjectRef<ProgressResponse>) {
    kind = 2
    this.owner = owner
    this.argument = argument
  }

  /**
   * Kinds 0 to 2 expect a DataWrapper and kind 3 expects a Boolean; any other value throws
   * ClassCastException at the cast.
   */
  override fun onChanged(dataWrapper: Any?) {
    when (kind) {
      0 -> {
        val fragment = this.owner as BookSummaryFragment
        val keyId = this.argument as String
        dataWrapper as DataWrapper<*>
        when (dataWrapper.status) {
          DataStatus.SUCCESS -> {
            // A null or empty favourites list takes the else branch and gets the same buttons as
            // an unselected book.
            if ((dataWrapper.data as FavBooksRes?)?.favouriteBooks != null && (dataWrapper.data as FavBooksRes?)?.favouriteBooks?.isNotEmpty() == true) {
              val book =
                (dataWrapper.data as FavBooksRes?)?.favouriteBooks?.firstOrNull { favoriteBook ->
                  favoriteBook.objectId == keyId
                }
              // Visibility follows the selected flag of the favourite matching keyId, and null counts as
              // not selected. The secondary button is shown only while the subscription is
              // unchecked, and is otherwise left as it was.
              if (book?.selected == null || book?.selected == false
              ) {
                // When Utils.subscriptionChecked is true, the secondary button keeps whatever
                // visibility it already had.
                if(!Utils.subscriptionChecked){
                  fragment.binding?.secondaryButton?.visibility= View.VISIBLE
                }
                fragment.binding?.primaryButton?.visibility= View.GONE
              } else {
                fragment.binding?.secondaryButton?.visibility= View.GONE
                fragment.binding?.primaryButton?.visibility= View.VISIBLE
              }
            } else {
              if(!Utils.subscriptionChecked){
                fragment.binding?.secondaryButton?.visibility= View.VISIBLE
              }
              fragment.binding?.primaryButton?.visibility= View.GONE
            }
          }
          else -> {
          }
        }
        return
      }
      1 -> {
        val fragment = this.owner as MainFragment
        val contentList = this.argument as List<*>
        dataWrapper as DataWrapper<*>
        // The wrapper's status and data are not read. The coroutine uses the list captured at
        // construction, with exceptionHandler added to its context.
        fragment.lifecycleScope.launch(exceptionHandler) {
          // The unchecked cast succeeds for any list, so an element that isn't a VideoStatus fails
          // only when it is used.
          MainFragment.updateContentStatusOnMain(contentList as List<VideoStatus>)
        }
        return
      }
      2 -> {
        val fragment = this.owner as GenerateTestFragment
        val progressResponse = this.argument as Ref.ObjectRef<ProgressResponse>
        dataWrapper as DataWrapper<*>
        when (dataWrapper.status) {
          DataStatus.SUCCESS -> {
            // A missing progress value counts as 0. For example, a progress of 40 sets the bar to
            // 40, shows "40%" and reposts the runnable.
            fragment.retryCount = (dataWrapper.data as ProgressResponse?)?.progress ?: 0
            fragment.binding?.progressBar?.setProgress(fragment.retryCount)
            fragment.binding?.title?.text = "${fragment.retryCount}%"
            // Stores the latest response in the shared ObjectRef, because the completion steps
            // below read every field from it.
            progressResponse.element = dataWrapper.data as ProgressResponse?
            if (fragment.retryCount < 100) {
              fragment.pendingRunnable?.let {
                // The delay is 2500 / 10 = 250 ms. If pendingRunnable is null, nothing is
                // reposted.
                fragment.handler.postDelayed(
                  it,
                  2500.div(10).toLong()
                )
              }
            }
            // Only exactly 100 completes. A value above 100 matches neither check, so it is
            // neither reposted nor finished.
            if (fragment.retryCount == 100) {
              SegmentUtils.trackEventCYOTGenerateTestLoadEnd()
              // Removes any pending post so the runnable cannot fire after completion.
              fragment.pendingRunnable?.let { fragment.handler.removeCallbacks(it) }
              AppConstants.isTrialActive = true
              // A null or empty list gives "", two or more names give "Multiple Subjects", and one
              // name is used as is. For example, ["Physics"] becomes "Physics".
              val subjectName = progressResponse.element
                .run {
                  this?.fiberAtgData?.subjectName.let {
                    when {
                      it == null -> ""
                      it.size > 1 -> "Multiple Subjects"
                      else -> it.joinToString(",")
                    }
                  }
                }
              // The code, duration and test thumbnail become the Content's bundleId, duration and
              // thumb.
              val inputs = progressResponse.element
                .run {
                  Triple(
                    this?.fiberAtgData?.code,
                    this?.fiberAtgData?.duration,
                    this?.testMeta?.thumbnail
                  )
                }
              // Only the sixth positional argument comes from the response (the format reference,
              // or "" when absent); every other argument is a fixed null or "".
              val learningMap = LearningMap(
                null, null, null, null, null,
                progressResponse.element.run { this?.fiberAtgData?.formatReference ?: "" },
                null, null, null, null, null, null, null, null, null, null, null, null, null,
                "", "", "", "", "", "", "", "", "", ""
              )
              // Argument names differ from the Content fields they fill. For example, resultDate
              // is stored in subject and correctAns in totalQuestions. A chapter count of 5 gives
              // "5 Chapters".
              val contentData = summaryContent(
                bundleId = inputs.first,
                description = progressResponse.element.run { this?.fiberAtgData?.description },
                short_desc = progressResponse.element.run { this?.fiberAtgData?.shortDescription },
                objectId = progressResponse.element.run { "${this?.fiberAtgData?.id}" },
                thumbnail = inputs.third,
                learnpathNameFormat = learningMap,
                learnpathName = progressResponse.element.run { this?.fiberAtgData?.learnpathName.orEmpty() },
                learnpath_format = progressResponse.element.run { this?.fiberAtgData?.learnpathNameFormat.orEmpty()  },
                duration = inputs.second,
                resultDate = subjectName,
                poster_path = progressResponse.element.run { this?.fiberAtgData?.meta?.thumbnail },
                title = progressResponse.element.run { this?.fiberAtgData?.name },
                marksObtained = progressResponse.element.run { this?.fiberAtgData?.maxMarks },
                correctAns = progressResponse.element.run { this?.fiberAtgData?.questionCount },
                totalAttempted = progressResponse.element.run { "${this?.fiberAtgData?.chapterCount}" + " Chapters" },
                duration_type = progressResponse.element.run { this?.fiberAtgData?.formatReference.orEmpty() },
                learningOutcome = progressResponse.element.run { this?.fiberAtgData?.path.orEmpty() },
                test_type = progressResponse.element.run { this?.fiberAtgData?.testType.orEmpty() }
              )

              // The first non-empty test name is recorded, and a sourceTitle that is already set
              // is left unchanged.
              progressResponse.element?.let {
                it.fiberAtgData?.name?.run {
                  if (isNotEmpty()) {
                    if (PageSessionIdData.sourceTitle == null) {
                      PageSessionIdData.sourceTitle = this
                    }
                  }
                }
              }
              // Both events send the same four Content fields; isQuickTest decides which one is
              // fired.
              CYOTSegment().apply {
                if (fragment.isQuickTest) {
                  trackQuickTestCreated(
                    contentId = contentData.bundleId,
                    contentType = contentData.test_type,
                    title = contentData.title,
                    learnPathName = contentData.learnpathName,
                  )
                } else {
                  trackCustomTestCreated(
                    contentId = contentData.bundleId,
                    contentType = contentData.test_type,
                    title = contentData.title,
                    learnPathName = contentData.learnpathName
                  )
                }
              }
              try {
                val bundle = Bundle()
                // The summary screen receives the whole Content as JSON under "summary_page_data".
                bundle.putString("summary_page_data", Utils.toJson(contentData))
                // The test graph's start destination is read before navigating so that popUpTo can
                // target it.
                val startDestination =
                  (NavHostFragment.findNavController(fragment).graph.findNode(R.id.navigation_test) as NavGraph).startDestinationId
                NavHostFragment.findNavController(fragment).navigate(
                  R.id.nav_summery,
                  bundle,
                  navOptions {
                    // Inclusive popping removes the test graph's start destination and everything
                    // above it, so going back from the summary skips the generation screens.
                    popUpTo(startDestination) { inclusive = true }
                  }
                )
                (NavHostFragment.findNavController(fragment).graph.findNode(R.id.navigation_test) as? NavGraph)?.run {
                  // After navigating, the test graph's start is set to nav_test. The safe cast
                  // skips this step when the node is absent or not a NavGraph.
                  setStartDestination(R.id.nav_test)
                }
              } catch (ignore: IllegalArgumentException) {
                // Navigation throws IllegalArgumentException for a destination unknown to the
                // current graph. Here it is printed and swallowed, so the fragment stays where it
                // is.
                ignore.printStackTrace()
              }
            }
          }
          // Nothing is reposted on this path, so no further progress update follows from this
          // observer.
          DataStatus.ERROR -> {
            // Logs the status code and message before the load-end event is recorded.
            Logger.log("getProgress ERROR: ${dataWrapper.statusCode} ${dataWrapper.message}")
            SegmentUtils.trackEventCYOTGenerateTestLoadEnd()
            fragment.viewModel?.loading=true
          }
          else -> {
          }
        }
        return
      }
      else -> {
        // Runs for kind 3 and for any kind without its own branch.
        val fragmentManager = this.owner as FragmentManager
        val fragment = this.argument as TestInstructionOtherFragment
        dataWrapper as Boolean
        if (dataWrapper) {
          // Only true acts: it pops the back stack and then resets isStartedLiveData to false. A
          // false value is ignored.
          fragmentManager.popBackStack()
          (fragment.viewModel as TestActivityViewModel).isStartedLiveData.setValue(false)
        }
        return
      }
    }
  }
}

// The generate-test progress answer names its test under fiber_atg_data's snake-case keys.
private val ProgressResponse.fiberAtgData: Fiber_atg_data? get() = fiber_atg_data
/**
 * Kept nullable because onChanged maps a null subject list to "".
 */
private val Fiber_atg_data.subjectName: List<String>? get() = subject_name
private val Fiber_atg_data.formatReference: String? get() = format_reference
private val Fiber_atg_data.learnpathName: String? get() = learnpath_name
private val Fiber_atg_data.learnpathNameFormat: String? get() = learnpath_format
private val Fiber_atg_data.meta get() = test_meta
/**
 * The non-null max_marks, question_count and chapter_count are read straight through, so these
 * getters have no fallback.
 */
private val Fiber_atg_data.maxMarks: Int get() = max_marks
private val Fiber_atg_data.questionCount: Int get() = question_count
private val Fiber_atg_data.chapterCount: Int get() = chapter_count
private val Fiber_atg_data.testType: String get() = test_type

/** The summary page's Content for a generated test, under Content's own field names. */
private fun summaryContent(
  bundleId: String?, description: String?, short_desc: String?, objectId: String?, thumbnail: String?,
  learnpathNameFormat: LearningMap, learnpathName: String, learnpath_format: String, duration: Int?,
  resultDate: String, poster_path: String?, title: String?, marksObtained: Int?, correctAns: Int?,
  totalAttempted: String, duration_type: String, learningOutcome: String, test_type: String
) = Content().also {
  it.bundleId = bundleId
  it.description = description
  it.shortDescription = short_desc
  it.objectId = objectId
  it.thumb = thumbnail
  it.learningMap = learnpathNameFormat
  it.learnpathName = learnpathName
  it.learnpathFormatName = learnpath_format
  it.duration = duration
  // The subject label built in onChanged is stored in subject.
  it.subject = resultDate
  it.bgThumb = poster_path
  it.title = title
  // The test's maximum marks are stored in totalMarks.
  it.totalMarks = marksObtained
  // The question count is stored in totalQuestions.
  it.totalQuestions = correctAns
  // The "N Chapters" text is stored in chapterSize.
  it.chapterSize = totalAttempted
  // The format reference is stored in formatId.
  it.formatId = duration_type
  // The response's path is stored in xpath.
  it.xpath = learningOutcome
  it.test_type = test_type
}
