/*
 * Builds the scatter-plot points for one attempt-type tab in a background Anko block, then hands
 * off to the UI thread. invoke filters the fragment's stored attempts by the tab's badge, and by
 * the current subject unless the all-subjects label is selected. The two non-attempt tabs are
 * further split by timeliness. Each remaining attempt becomes a PlotDataItem: x is minutes since
 * the test started, y is blended difficulty, plus a point type and an icon. fragment.elapsedTime
 * and fragment.pointsData are both assigned before InnerLambda is posted, and InnerLambda then
 * calls setData with the same constructor arguments.
 */
package com.zalnonia.jioembibe.test.view

import com.zalnonia.core.constants.AppConstants
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.model.TestQuestion
import com.zalnonia.jioembibe.test_migrated.model.feedback.Attempt
import app.test.listeners.AttemptDifficulty
import chart.PlotDataItem
import org.jetbrains.anko.AsyncContext
import org.jetbrains.anko.uiThread

/**
 * Implements Function1 over AsyncContext, so an instance can be passed as an async block body; the
 * constructor arguments are kept only to be handed on to InnerLambda.
 */
class TestFBScatterFragmentInitScatterLambda(fragment: TestFBScatterFragment, attemptType: String,index:Int,subject: String,questions: ArrayList<TestQuestion>,otherQuestions: ArrayList<TestQuestion>) :
    Function1<AsyncContext<TestFBScatterFragment>, Unit> {
   val fragment: TestFBScatterFragment = fragment


   val attemptType: String = attemptType


   val index: Int = index

   val subject: String = subject


   val questions: ArrayList<TestQuestion> = questions

   val otherQuestions: ArrayList<TestQuestion> = otherQuestions

    override operator fun invoke(asyncContext: AsyncContext<TestFBScatterFragment>): Unit {
        val tempAttemptsResponse = this.fragment.testAttemptsRes
        val pointsData = ArrayList<PlotDataItem>()
        val allPointsData: ArrayList<PlotDataItem> = ArrayList<PlotDataItem>()
        val realAttemptsData: ArrayList<PlotDataItem> = ArrayList<PlotDataItem>()

        val qwaType: AppConstants.QWA_ATTEMPT_TYPE = AppConstants.QWA_ATTEMPT_TYPE.OverTimeNonAttempt
        // The OverTimeNonAttempt tab is matched under the literal "NonAttempt", so attempts badged
        // with that literal and attempts carrying the OverTimeNonAttempt badge both pass the
        // filters below.
        val currentTabQWaType: String = if (this.attemptType == qwaType.getQwaType()) "NonAttempt" else this.attemptType

        var attempts: ArrayList<Attempt> = ArrayList<Attempt>()

        // The subject branch runs whenever currentSubject differs from the localized all-subjects
        // string; with a null context that string is null, so this branch is taken.
        if (!this.fragment.currentSubject.equals(this.fragment.getContext()?.getString(R.string.all_subjects))) {
            if (tempAttemptsResponse.attempts != null) {
                for ( i in 0 until tempAttemptsResponse.attempts!!.size) {
                    val attempt: Attempt = tempAttemptsResponse.attempts!!.get(i)

                    // The all-attempts tab is matched case-insensitively, and it takes every
                    // attempt whatever its badge, of the chosen subject alone.
                    if ((attempt.getAttemptTypeBadge().equals(currentTabQWaType) || (currentTabQWaType == "NonAttempt" && attempt.getAttemptTypeBadge().equals(qwaType.getQwaType())) || currentTabQWaType.equals(
                            "AllATTEMPTS", ignoreCase = true
                        )) && attempt.subject.equals(this.fragment.currentSubject)
                    ) {
                        attempts.add(attempt)
                    }
                }

            }
        } else {
            if (tempAttemptsResponse.attempts != null) {
                for ( j in 0 until tempAttemptsResponse.attempts!!.size) {
                    val attempt: Attempt = tempAttemptsResponse.attempts!!.get(j)

                    // This is the same badge predicate as the subject branch, without the subject
                    // check, so with all subjects selected every matching attempt from the
                    // response is kept.
                    if ((attempt.getAttemptTypeBadge().equals(currentTabQWaType) || (currentTabQWaType == "NonAttempt" && attempt.getAttemptTypeBadge().equals(qwaType.getQwaType()))) || currentTabQWaType.equals(
                            "AllATTEMPTS", ignoreCase = true
                        )
                    ) {
                        attempts.add(attempt)
                    }

                }
            }
        }
        // elapsedTime is the test start in whole seconds, or null when the response has none; for
        // example 90,500 ms becomes 90 s through integer division.
        this@TestFBScatterFragmentInitScatterLambda.fragment.elapsedTime =
            if ((tempAttemptsResponse.startedAtInMilliSec != null)) tempAttemptsResponse.startedAtInMilliSec!! / 1000 else null
        // The overtime tab keeps only attempts whose timelinessType is exactly 1, and a null type
        // counts as 0 and is dropped. The kept Attempt objects are the response's own, so
        // rewriting their badge changes what later passes over the same response see.
        if (this.attemptType == AppConstants.QWA_ATTEMPT_TYPE.OverTimeNonAttempt.getQwaType()) {

            val previousTimeNonAttempt = ArrayList<Attempt>()
            for (i in 0 until attempts.size) {
                if ((attempts.get(i).getTimelinessType() ?: 0) == 1) {
                    previousTimeNonAttempt.add(attempts.get(i))
                }
            }
            attempts =  previousTimeNonAttempt
            for (i in 0 until attempts.size) {
                attempts.get(i).setAttemptTypeBadge(AppConstants.QWA_ATTEMPT_TYPE.OverTimeNonAttempt.getQwaType())
            }


        } else if (this.attemptType == AppConstants.QWA_ATTEMPT_TYPE.NonAttempt.getQwaType()) {
            // The in-time non-attempt tab keeps attempts whose timelinessType is below 1, and null
            // counts as 0, so those are kept.
            val other = ArrayList<Attempt>()


            for ( i in 0 until attempts.size) {
                if (attempts?.get(i)?.getTimelinessType() ?: 0 < 1) {
                    other.add(attempts!!.get(i))
                }
            }
            attempts = other

        }

        for ( i in 0 until attempts.size) {
            val attempt = attempts.get(i)
            // pointType is 2 for the three correct badges, 1 for the wasted, incorrect and
            // non-attempt badges, and stays 0 for any other badge.
            var pointType = 0
            if (attempt.getAttemptTypeBadge().equals(AppConstants.QWA_ATTEMPT_TYPE.Perfect.getQwaType()) || attempt.getAttemptTypeBadge()
                    .equals(AppConstants.QWA_ATTEMPT_TYPE.OvertimeCorrect.getQwaType()) || attempt.getAttemptTypeBadge().equals(
                    AppConstants.QWA_ATTEMPT_TYPE.TooFastCorrect.getQwaType()
                )
            ) {
                pointType = 2
            } else if (attempt.getAttemptTypeBadge()
                    .equals(AppConstants.QWA_ATTEMPT_TYPE.Wasted.getQwaType()) || attempt.getAttemptTypeBadge().equals(
                    AppConstants.QWA_ATTEMPT_TYPE.OvertimeIncorrect.getQwaType()
                ) || attempt.getAttemptTypeBadge().equals(
                    AppConstants.QWA_ATTEMPT_TYPE.Incorrect.getQwaType()
                ) || attempt.getAttemptTypeBadge().equals(
                    AppConstants.QWA_ATTEMPT_TYPE.NonAttempt.getQwaType()
                ) || attempt.getAttemptTypeBadge().equals(
                    AppConstants.QWA_ATTEMPT_TYPE.OverTimeNonAttempt.getQwaType()
                )
            ) {
                pointType = 1
            }
            // The icon follows the badge. Any badge not listed here, for example on the
            // all-attempts tab, gets the all-attempts layer.
            var pointIcon = 0
            if (attempt.getAttemptTypeBadge().equals(AppConstants.QWA_ATTEMPT_TYPE.Perfect.getQwaType())) {
                pointIcon = R.drawable.perfect_attempt_layer
            } else if (attempt.getAttemptTypeBadge()
                    .equals(AppConstants.QWA_ATTEMPT_TYPE.OvertimeCorrect.getQwaType())
            ) {
                pointIcon = R.drawable.ic_overtime_correct_layer
            } else if (attempt.getAttemptTypeBadge()
                    .equals(AppConstants.QWA_ATTEMPT_TYPE.TooFastCorrect.getQwaType())
            ) {
                pointIcon = R.drawable.ic_too_fast_correct_layer
            } else if (attempt.getAttemptTypeBadge()
                    .equals(AppConstants.QWA_ATTEMPT_TYPE.Wasted.getQwaType())
            ) {
                pointIcon = R.drawable.ic_wasted_attempt_layer
            } else if (attempt.getAttemptTypeBadge()
                    .equals(AppConstants.QWA_ATTEMPT_TYPE.OvertimeIncorrect.getQwaType())
            ) {
                pointIcon = R.drawable.ic_overtime_incorrect_layer
            } else if (attempt.getAttemptTypeBadge()
                    .equals(AppConstants.QWA_ATTEMPT_TYPE.Incorrect.getQwaType())
            ) {
                pointIcon = R.drawable.ic_incorrect_attempt_layer
            } else if (attempt.getAttemptTypeBadge()
                    .equals(AppConstants.QWA_ATTEMPT_TYPE.NonAttempt.getQwaType())
            ) {
                // The NonAttempt icon is split again by timeliness: a type below 1 (or null) shows
                // the in-time icon, and anything else shows the overtime one.
                pointIcon =if (attempt.getTimelinessType()?: 0 < 1) R.drawable.ic_intime_unttempted else R.drawable.ic_overtime_unattempted
            } else if (attempt.getAttemptTypeBadge()
                    .equals(AppConstants.QWA_ATTEMPT_TYPE.OverTimeNonAttempt.getQwaType())
            ) {
                pointIcon = R.drawable.ic_overtime_unattempted
            } else {
                pointIcon = R.drawable.ic_all_attempts_layer
            }
            val dataItem = PlotDataItem()
            // Take the latest known timestamp of the attempt, falling back to earlier ones
            var sec = attempt.getTLastSave() ?: 0
            if (sec == 0) sec = attempt.getTFirstSave() ?: 0
            if (sec == 0) sec = attempt.getTLastLook() ?: 0
            if (sec == 0) sec = attempt.getTFirstLook() ?: 0
            // Integer subtraction happens first and the division is in float. For example, sec
            // 1,000 with elapsedTime 400 gives 600 / 60 = 10.0 minutes. When no timestamp is set,
            // x is 0. When sec is positive, elapsedTime must be non-null, or the !! throws.
            dataItem.x = if (sec > 0) (sec - this@TestFBScatterFragmentInitScatterLambda.fragment.elapsedTime!!) / 60f else sec.toFloat()
            dataItem.y = AttemptDifficulty.blendedDifficultyOf(attempt)
            dataItem.pointType = pointType
            dataItem.imageRes = pointIcon
            // Every plotted attempt must carry a question code, or the !! throws here.
            dataItem.questionCode = attempt.getQuestionCode()!!
            realAttemptsData.add(dataItem)
        }

        pointsData.addAll(allPointsData)
        pointsData.addAll(realAttemptsData)

        // pointsData is assigned on the background thread before the UI hand-off, so it is already
        // in place when setData runs.
        this@TestFBScatterFragmentInitScatterLambda.fragment.pointsData = pointsData
        // Anko's uiThread holds its receiver through a weak reference, so nothing runs if the
        // fragment has already been collected.
        asyncContext.uiThread(InnerLambda(this.fragment, attemptType,index, subject, questions, otherQuestions, asyncContext))

    }

    /**
     * Carries the same arguments across to the UI thread; asyncContext is stored alongside them.
     */
    internal class InnerLambda(fragment: TestFBScatterFragment, attemptType: String, index: Int, subject: String, questions: ArrayList<TestQuestion>, otherQuestions: ArrayList<TestQuestion>, asyncContext: AsyncContext<TestFBScatterFragment>) :
        Function1<TestFBScatterFragment, Unit> {
        var fragment: TestFBScatterFragment = fragment

        var attemptType: String = attemptType


        var subject: String = subject


        private var index = index
        var questions: ArrayList<TestQuestion> = questions

        var otherQuestions: ArrayList<TestQuestion> = otherQuestions

        var asyncContext: AsyncContext<TestFBScatterFragment> = asyncContext

       /**
        * The receiver passed in is ignored, and setData is called on the fragment captured at
        * construction.
        */
       override fun invoke(any: TestFBScatterFragment): Unit {
            fragment.setData(attemptType, index,subject, questions, otherQuestions)
        }
    }
}
