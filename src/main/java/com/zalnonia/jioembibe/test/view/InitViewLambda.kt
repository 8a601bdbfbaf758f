/*
 * A one-shot setup routine for a scatter-plot fragment. It wires the right icon's click handler
 * and sizes a square label from screen density. It then maps the localized attempt-type label to a
 * layer drawable id and a QWA_ATTEMPT_TYPE name, and collects the questions of every section
 * matching the current subject. Finally it resets the plotted data and hands all of this to a
 * background scatter task. It returns early if the fragment is detached, the attempts response is
 * null or testQuestionRes has not been set yet.
 */
package com.zalnonia.jioembibe.test.view

import android.widget.FrameLayout
import com.zalnonia.core.constants.AppConstants.QWA_ATTEMPT_TYPE
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.model.TestQuestion
import androidx.core.content.ContextCompat
import app.listeners.ClickHandler
import org.jetbrains.anko.doAsync
import app.util2.setSafeOnClickListener

/**
 * Every read and write goes through the constructor's fragment; the argument passed to invoke is
 * not used.
 */
class InitViewLambda(
    private val fragment: TestFBScatterFragment
) : (TestFBScatterFragment) -> Unit {
  override fun invoke(it: TestFBScatterFragment) {
    // Resources and requireContext below need an attached fragment, so nothing runs until it is
    // added.
    if (!fragment.isAdded) return
    fragment.binding?.rightIcon?.setSafeOnClickListener(ClickHandler(fragment))
    // Density is pixels per dp, so the 13 on the next line is 13 dp in pixels: with density 2.625
    // that is 34.125, truncated by toInt to 34.
    fragment.labelPaddingFactor = fragment.getResources().getDisplayMetrics().density
    fragment.pendingLabelCount = (13 * fragment.labelPaddingFactor).toInt()
    // Width and height get the same pixel value, so the label is square.
    fragment.lastLabelIndex = fragment.pendingLabelCount.toInt()
    val params: FrameLayout.LayoutParams =
        FrameLayout.LayoutParams(
            fragment.pendingLabelCount.toInt(), fragment.lastLabelIndex.toInt()
        )
    // fragment.drawable is replaced only when the resource resolves; otherwise it keeps whatever
    // value it already had.
    ContextCompat.getDrawable(
        fragment.requireContext(), R.drawable.hexagon_green_tiny
    )?.let { background ->
      fragment.drawable = background
      val backgroundWidth: Int = background.getIntrinsicWidth()
      val backgroundHeight: Int = fragment.drawable.getIntrinsicHeight()
    }
    if (ContextCompat.getDrawable(
            fragment.requireContext(), R.drawable.triangular_glow_png
        ) != null
    ) {
      val backgroundMargin: Int = fragment.drawable.getIntrinsicWidth()
      val backgroundMarginHeight: Int = fragment.drawable.getIntrinsicHeight()
    }
    val attemptTypeString = fragment.attemptTypeString
    // Stays 0 when no label matches or a lookup throws, and is passed to the async task as the
    // drawable id.
    var drawable = 0
    try {
      // With a null context every comparison is false, so drawable stays 0.
      if (attemptTypeString == fragment.getContext()?.getString(R.string.too_fast_correct_attempts)) {
        drawable = R.drawable.ic_too_fast_correct_layer
      } else if (attemptTypeString == fragment.getContext()?.getString(R.string.perfect_attempts)) {
        drawable = R.drawable.perfect_attempt_layer
      } else if (attemptTypeString == fragment.getContext()?.getString(R.string.overtime_correct_attempts)) {
        drawable = R.drawable.ic_overtime_correct_layer
      } else if (attemptTypeString == fragment.getContext()?.getString(R.string.wasted_attempts)) {
        drawable = R.drawable.ic_wasted_attempt_layer
      } else if (attemptTypeString == fragment.getContext()?.getString(R.string.incorrect_attempts)) {
        drawable = R.drawable.ic_incorrect_attempt_layer
      } else if (attemptTypeString == fragment.getContext()?.getString(R.string.overtime_incorrect_attempts)) {
        drawable = R.drawable.ic_overtime_incorrect_layer
      } else if (attemptTypeString == fragment.getContext()?.getString(R.string.intime_unattempted)) {
        drawable = R.drawable.ic_intime_unttempted
      } else if (attemptTypeString == fragment.getContext()?.getString(R.string.overtime_unattempted)) {
        drawable = R.drawable.ic_overtime_unattempted
      } else if (attemptTypeString == fragment.getContext()?.getString(R.string.all_attempts)) {
        drawable = R.drawable.ic_all_attempts_layer
      }
    } catch (e: Exception) {
      drawable = 0
    }
    when {
      // The first matching branch wins, e.g. a label equal to the perfect_attempts string gives
      // "Perfect"; matching depends on the current locale's text.
      attemptTypeString == fragment.getString(R.string.too_fast_correct_attempts) -> {
        fragment.attemptType = QWA_ATTEMPT_TYPE.TooFastCorrect.name
      }

      attemptTypeString == fragment.getString(R.string.perfect_attempts) -> {
        fragment.attemptType = QWA_ATTEMPT_TYPE.Perfect.name
      }

      attemptTypeString == fragment.getString(R.string.overtime_correct_attempts) -> {
        fragment.attemptType = QWA_ATTEMPT_TYPE.OvertimeCorrect.name
      }

      attemptTypeString == fragment.getString(R.string.wasted_attempts) -> {
        fragment.attemptType = QWA_ATTEMPT_TYPE.Wasted.name
      }

      attemptTypeString == (fragment.getString(R.string.incorrect_attempts)) -> {
        fragment.attemptType = QWA_ATTEMPT_TYPE.Incorrect.name
      }

      attemptTypeString == fragment.getString(R.string.overtime_incorrect_attempts) -> {
        fragment.attemptType = QWA_ATTEMPT_TYPE.OvertimeIncorrect.name
      }

      attemptTypeString == fragment.getString(R.string.intime_unattempted) -> {
        fragment.attemptType = QWA_ATTEMPT_TYPE.NonAttempt.name
      }

      attemptTypeString == fragment.getString(R.string.overtime_unattempted) -> {
        fragment.attemptType = QWA_ATTEMPT_TYPE.OverTimeNonAttempt.name
      }

      attemptTypeString == fragment.getString(R.string.all_attempts) -> {
        fragment.attemptType = QWA_ATTEMPT_TYPE.AllAttempts.name
      }

      else -> {
        // A label that matches none of the strings is stored as the attempt type unchanged.
        fragment.attemptType = attemptTypeString
      }
    }
    // Without a response the method stops here, though attemptType and the drawable lookup have
    // already run.
    val testAttemptsResponse = fragment.testAttemptsResponse ?: return
    // testQuestionRes is lateinit: only go on once it has been set
    val hasTestQuestionRes = try {
      // Reading an unset lateinit throws, so this read doubles as the initialization check.
      fragment.testQuestionRes
      true
    } catch (e: UninitializedPropertyAccessException) {
      false
    }
    if (!hasTestQuestionRes) return
    // Read after the when block so the task gets the mapped name, not the raw label.
    val attemptType = fragment.attemptType
    val subject = fragment.currentSubject
    val questionList = fragment.questions
    val allList = ArrayList<TestQuestion>()
    // The !! makes a null paper or sections map throw a NullPointerException.
    for (key in fragment.testQuestionRes.paper?.sections?.keys!!) {
      val section = fragment.testQuestionRes.paper?.sections?.get(key)!!
      // A section counts if its name equals the subject, or if the subject is the localized
      // all_subjects string, which admits every section.
      if (section.name == subject || subject == fragment.context?.getString(
            R.string.all_subjects
          )
      ) {
        // every question of a matching section goes into the all-attempts list
        for (question in section.questions!!) {
          if (question.attemptTypeBadge == "AllATTEMPTS" || "AllATTEMPTS" == "AllATTEMPTS") {
            allList.add(question)
          }
        }
      }
    }
    // Old points are cleared and pointsData gets a fresh empty list before the new task fills
    // them.
    fragment.clearPlottedPoints()
    fragment.testAttemptsResponse = testAttemptsResponse
    fragment.pointsData = java.util.ArrayList()
    // doAsync runs the task off the main thread, passing the attempt type, drawable id and subject
    // as read here plus the two question lists.
    fragment.doAsync(
        task = TestFBScatterFragmentInitScatterLambda(
            fragment, attemptType, drawable, subject, questionList, allList
        )
    )
    return
  }
}
