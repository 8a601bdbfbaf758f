package com.zalnonia.jioembibe.test_migrated.view.activity

import app.achieve.listeners.ActionRunnable
import android.graphics.drawable.Animatable
import android.os.Handler
import android.util.Log
import android.view.View
import app.animation2.LevelAnimators
import app.databinding7.ReportBinding
import callbacks.CompletionCallback
import com.zalnonia.core.utils.HoursMinutesSecondsCountDownTimer
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.TestTakingSegmentUtils
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.model.GetSessionResponse
import com.zalnonia.jioembibe.test_migrated.model.SectionET
import com.zalnonia.jioembibe.test_migrated.model.TestQuestion
import com.facebook.drawee.view.SimpleDraweeView
import drawables.LevelAnimatable
import image2.ImageInfo
import images.ImageListener
import app.observers.Resource

class LightModeTestActivity{

        class TimerTickFunction(private val onTick: (String) -> Unit) : (String) -> Unit {
            override fun invoke(time: String) {
                onTick(time)
            }
        }

        class TimerDismissFunction(private val activity: LightModeTestActivity) : () -> Unit {
            override fun invoke() {
                // If no timer was ever started, countDownTimer is null and dismissing does
                // nothing.
                activity.countDownTimer?.cancel()
            }
        }

        class SectionRecyclerFunction(private val activity: LightModeTestActivity) : (SectionET, Int) -> Unit {
            override fun invoke(section: SectionET, position: Int) {
                activity.onSectionSelected(section, position)
            }
        }

        class QuestionRecyclerFunction(private val activity: LightModeTestActivity) : (TestQuestion, Int) -> Unit {
            override fun invoke(testQuestion: TestQuestion, position: Int) {
                // A question with a null code is ignored, and nothing is selected.
                testQuestion.code?.let { activity.viewModel.selectQuestion(it) }
            }
        }

        class QuestionFragmentFunction(private val activity: LightModeTestActivity) : (Boolean, Boolean) -> Unit {
            /**
             * The label reads "save next" only while another question follows. The skip button is
             * removed from layout, not just hidden, when showSkip is false.
             */
            override fun invoke(hasNextQuestion: Boolean, showSkip: Boolean) {
                (activity.binding as ReportBinding).saveButton.text =
                    activity.getString(if (hasNextQuestion) R.string.save_next else R.string.save)
                (activity.binding as ReportBinding).skipButton.visibility = if (showSkip) View.VISIBLE else View.GONE
            }
        }

        class SessionResumeHandler(private val activity: LightModeTestActivity) : (Resource<GetSessionResponse?>) -> Unit {
            override fun invoke(resource: Resource<GetSessionResponse?>) {
                // Status ordinals: 0 success, 1 error, 2 loading
                when (resource.status.ordinal) {
                    // On success the load flags are rebuilt from empty to exactly two false
                    // entries, and the session is marked resumed before the paper load starts. A
                    // response with null data changes nothing.
                    0 -> {
                        val response = resource.data as? GetSessionResponse
                        if (response != null) {
                            activity.loadFlags.clear()
                            activity.isSessionResumed = true
                            activity.loadFlags.add(false)
                            activity.loadFlags.add(false)
                            response.session_id?.let { activity.updateSessionId(it) }
                            // A missing version is passed on as an empty string rather than null.
                            activity.loadPaper(response.paperSetNo, response.version ?: "")
                        }
                    }
                    // Only the error branch hides the loading view. Success leaves it for the
                    // paper load, and loading only logs.
                    1 -> {
                        activity.loadingView.hide()
                        resource.message?.let { Log.i("ContentValues", it) }
                    }
                    2 -> Log.i("ContentValues", "Loading")
                }
            }
        }

        class DropDownOpenFunction(private val activity: LightModeTestActivity) : (Boolean?) -> Unit {
            override fun invoke(isOpen: Boolean?) {
                // isOpen is ignored; every call is treated as a toggle.
                activity.onLanguageDropDownToggled()
            }
        }

        class DropDownSelectFunction(private val activity: LightModeTestActivity) : (String) -> Unit {
            override fun invoke(language: String) {
                activity.viewModel.updateQuestionLanguage(language)
                // Both the view model and questionLanguage are updated before reloadQuestion runs,
                // so the reload follows the new language.
                activity.viewModel.questionLanguage.value = language
                activity.reloadQuestion()
                TestTakingSegmentUtils.trackEventForUpdateQuestionLanguage(
                    "Test", "Test Taking", language, activity.testCode, "test", activity.testCategory,
                    activity.testName, "Test Taking - Question Language Switching", "Test_Question",
                    activity.content?.learnpathName
                )
                // Toggle the language drop-down list
                val dropDownList = (activity.binding as ReportBinding).languageDropDown?.dropDownList
                if (dropDownList != null) {
                    dropDownList.visibility =
                        if ((activity.binding as ReportBinding).languageDropDown?.dropDownList?.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
                // Language views are refreshed after the list visibility flips, so they match the
                // new state.
                activity.updateLanguageViews()
            }
        }

        class FloaterShowFunction(private val utils: Utils, private val activity: LightModeTestActivity) : () -> Unit {
            override fun invoke() {
                utils.showAccessFloater(
                    (activity.binding as ReportBinding).accessFloater, true, activity.persistenceManager,
                    activity, FloaterTimerStarter(activity)
                )
            }
        }

        class FloaterTimerStarter(private val activity: LightModeTestActivity) : (Long) -> Unit {
            override fun invoke(remainingTime: Long) {
                val onTicker = TimerTickFunction(FloaterTimeLabelFunction(activity))
                val onDismiss = TimerDismissFunction(activity)
                // The started timer is stored on the activity so TimerDismissFunction cancels this
                // instance. Each tick writes the formatted time into the floater label.
                activity.countDownTimer = HoursMinutesSecondsCountDownTimer(remainingTime, onTicker, onDismiss).start()
            }
        }

        class FloaterTimeLabelFunction(private val activity: LightModeTestActivity) : (String) -> Unit {
            override fun invoke(timeLeft: String) {
                (activity.binding as ReportBinding).accessFloater.timeLeftText.text = timeLeft
            }
        }

        class AnimatedImageListener(val view: SimpleDraweeView,
                                    private val callback: CompletionCallback) : ImageListener {

            override fun onSubmit(id: String, caller: Any?) {}

            override fun onFinalImageSet(id: String, imageInfo: Any?, animatable: Animatable?) {
                ((imageInfo as ImageInfo?))
                // The callback is posted only from here. A null animatable, or any failure, means
                // it never runs.
                animatable?.let {
                    val levelAnimator = LevelAnimators.createLevelAnimator(it as LevelAnimatable)
                    // With repeatCount 0 the animation plays once, so a delay of one duration
                    // fires the callback as it finishes.
                    levelAnimator.repeatCount = 0
                    levelAnimator.currentPlayTime
                    levelAnimator.start()
                    // Run the callback once the animation has played through
                    Handler().postDelayed(ActionRunnable(view, callback), levelAnimator.duration)
                }
            }

            override fun onIntermediateImageSet(id: String, imageInfo: Any?) {
                ((imageInfo as ImageInfo?))
            }

            override fun onIntermediateImageFailed(id: String, throwable: Throwable?) {
            }

            /**
             * A failed image hides the view entirely, and the completion callback is not called.
             */
            override fun onFailure(id: String, throwable: Throwable?) {
                view.visibility = View.GONE

            }

            override fun onRelease(id: String) {
            }
        }

}
