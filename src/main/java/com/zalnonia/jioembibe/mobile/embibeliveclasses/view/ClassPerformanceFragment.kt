/*
 * Shows a student's performance in one live class. When the views are set up, it builds a request
 * from the static selected class id and the user session, asks the view model for class
 * performance and observes the result on the view lifecycle. The loading state shows a shared
 * loader dialog. Success and error both close that dialog; success then fills the score,
 * off-screen time, attempt counts and two width-scaled bars, while error shows a message in the
 * toolbar. The selected class id should be set before the views are set up, and it is cleared when
 * the fragment is destroyed for good.
 */
package com.zalnonia.jioembibe.mobile.embibeliveclasses.view

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.ELCPaginationHelper
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.RenleRelRequest
import com.zalnonia.jioembibe.stylekit.util.ErrorMessageHelper
import com.zalnonia.jioembibe.stylekit.util.Utils
import app.databinding6.TopicDetailBinding
import app.dialog.LoaderDialog
import app.fragment.ChapterSelectionListener
import app.notifications.UserSession
import app.progress.PercentTextFormatter
import liveclass.viewmodel.LiveClassViewModel
import java.text.DecimalFormat

class ClassPerformanceFragment: BaseViewModelFragment<TopicDetailBinding, LiveClassViewModel>(), ChapterSelectionListener {
    override fun getLayoutId(): Int {
        return R.layout.fragment_class_performance
    }

    override fun onVisibilityChanged(visible: Boolean) {

    }

    /**
     * This is lateinit, so it must be assigned before setupViews runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory : ViewModelProvider.Factory
    /**
     * The getter is given the JVM name screenNameValue, and it returns a fixed label.
     */
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("screenNameValue") override val screenName: String?
        get() = "In-Class Performance"

    companion object {
        /**
         * This is shared across instances, so the class id survives fragment recreation;
         * setupViews reads it, and onDestroy resets it.
         */
        var selectedClassId: String? = null
    }

    /**
     * Adapts a plain lambda to LiveData's Observer interface, so the response handler can be
     * written inline.
     */
    private class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {

        override fun onChanged(t: T) {
            function(t)
        }
    }

    override fun setupViews() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[LiveClassViewModel::class.java]

        // Only the class id is supplied; page, page size, type and teacher id are taken from
        // ELCPaginationHelper as it builds them.
        val requestParam = ELCPaginationHelper(classId = selectedClassId);
        viewModel?.getClassPerformance(
        RenleRelRequest(
            UserSession.primaryGoalCode,
            UserSession.examCode,
            UserSession.userId,
            "android",
            requestParam.page,
            requestParam.pageSize,
            requestParam.cType,
            requestParam.classId,
            requestParam.teacherId
        ))?.observe(viewLifecycleOwner, FunctionObserver {
            when (it.status) {
                Status.LOADING -> {
                    LoaderDialog.show(requireContext())
                }
                // Closes the loader before rendering and clears the static reference so later
                // LOADING states create a new one. An IllegalArgumentException from dismissing is
                // logged rather than thrown.
                Status.SUCCESS -> {
                    try {
                        LoaderDialog.dialog?.let { dialog ->
                            if (dialog.isShowing) LoaderDialog.dialog?.dismiss()
                        }
                        LoaderDialog.dialog = null
                    } catch (e: IllegalArgumentException) {
                        Log.e("Exception", e.localizedMessage)
                    }

                    viewModel?.let {responseModel ->
                        responseModel.liveClass = it.data
                        responseModel.liveClass?.let { liveClassModel ->
                            binding?.rootLayout?.visibility = View.VISIBLE
                            // Keeps at most two decimals and drops trailing zeros, so 45.678 shows
                            // as "45.68" and 80.0 as "80".
                            val df = DecimalFormat("#.##")
                            binding?.scoreText?.let { view ->
                                PercentTextFormatter.appendPercent(StringBuilder(),df.format(responseModel.liveClass?.classParticipation).toString(),'%',view )
                            }
                            var minutesScreen = responseModel.liveClass?.offScreenTime?.toDouble()?.toInt().let { offScreenTime ->
                                "$offScreenTime ${getString(R.string.mins)}"
                            }
                            binding?.timeText?.text = "${getString(R.string.you_were_off_screen, minutesScreen)} "
                            binding?.actionText?.text = "${getString(R.string.you_attempted) } ${responseModel.liveClass?.attemptedQuestions}/${responseModel.liveClass?.totalQuestions} ${getString(R.string.questions)} "
                            // Counts correct answers as the sum of the overtime-correct, perfect
                            // and too-fast buckets, with any missing bucket taken as zero, e.g. 3
                            // + 5 + 1 gives "9".
                            binding?.dateText?.text =  String.format("%s",((responseModel.liveClass?.questionAttempts?.overtimeCorrectAttempts ?: 0).plus(
                                (responseModel.liveClass?.questionAttempts?.perfectAttempts ?: 0)).plus(
                                (responseModel.liveClass?.questionAttempts?.tooFastAttempts ?: 0))).toString())


                            var wrongAnswerCount = 0
                            // The wrong-answer total adds the incorrect, overtime-incorrect and
                            // wasted buckets, and each missing bucket counts as zero.
                            responseModel.liveClass?.questionAttempts?.let { questionAttempt ->
                                wrongAnswerCount = (questionAttempt.incorrectAttempts ?: 0).plus(questionAttempt.overtimeIncorrectAttempts ?: 0).plus(questionAttempt.wastedAttempts ?: 0)
                            }

                            binding?.statusText?.text = wrongAnswerCount.toString()
                            binding?.countText?.text =  responseModel.liveClass?.questionAttempts?.unattempted.toString()
                            binding?.descriptionText?.let { view ->
                                PercentTextFormatter.appendPercent(StringBuilder() ,responseModel.liveClass?.accuracy?.toString(),'%',view )
                            }

                            // Holds the share of questions attempted out of the total, not the
                            // accuracy field shown just above.
                            var accuracyPercentage = 0.0
                            try {
                                // Divides only when both counts are present and non-zero, so an
                                // empty class leaves 0.0, e.g. 8 of 10 gives 80.0.
                                if (responseModel.liveClass?.attemptedQuestions != null && responseModel.liveClass?.totalQuestions != null && responseModel.liveClass?.attemptedQuestions != 0 && responseModel.liveClass?.totalQuestions != 0) {
                                    accuracyPercentage = (responseModel.liveClass?.attemptedQuestions?.toDouble()!! / responseModel.liveClass?.totalQuestions?.toDouble()!!) * 100
                                }
                            } catch (e: java.lang.Exception) {
                                // the percentage stays at zero
                            }

                            responseModel.liveClass?.classAttentiveness?.let { attentiveness ->
                                val classAttentive = attentiveness.toDouble()
                                binding?.ratingText?.text = df.format(classAttentive) + " %"
                                val topicLayoutParams = binding?.topicText?.layoutParams
                                topicLayoutParams?.let {
                                    val screenwidth = Utils.getScreenWidth(requireActivity())
                                    // the bar spans at most a third of the screen width
                                    topicLayoutParams.width= (screenwidth/3*classAttentive.toInt())/100
                                }
                                // The params are set again so the view picks up the new width; if
                                // the view has no layout params, this reassigns null.
                                binding?.topicText?.layoutParams = topicLayoutParams
                            }



                            // The label uses the unrounded percentage, while the bar below uses
                            // its truncated integer part.
                            binding?.levelText?.text = df.format(accuracyPercentage) + " %"
                            val layoutParams = binding?.headerText?.layoutParams
                            layoutParams?.let {
                                val screenwidth = Utils.getScreenWidth(requireActivity())
                                // the bar spans at most a third of the screen width
                                layoutParams.width= (screenwidth/3*accuracyPercentage.toInt())/100
                            }
                            binding?.headerText?.layoutParams = layoutParams
                        }
                    }



                }
                Status.ERROR -> {
                    try {
                        LoaderDialog.dialog?.let { dialog ->
                            if (dialog.isShowing) LoaderDialog.dialog?.dismiss()
                        }
                        LoaderDialog.dialog = null
                    } catch (e: IllegalArgumentException) {
                        Log.e("Exception", e.localizedMessage)
                    }
                    // The message is shown only when the toolbar caption view exists, and it falls
                    // back to the generic string when the response has no message.
                    binding?.includedToolbarBinding?.caption?.let { caption ->
                        ErrorMessageHelper.showErrorForCode(
                            requireContext(), it.statusCode,
                            caption,
                            binding?.includedToolbarBinding?.image, "home",
                            it.message ?: getString(R.string.something_went_wrong)
                        )
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // During a configuration change such as rotation, the id is kept so the recreated fragment
        // requests the same class; otherwise it is cleared.
        if (activity?.isChangingConfigurations != true) {
            selectedClassId = null
        }
    }


}
