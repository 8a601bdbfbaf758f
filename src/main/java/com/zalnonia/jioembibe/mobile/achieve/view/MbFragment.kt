/*
 * Shows a timed welcome sequence in which each three-second CountDownTimer calls advanceStep when
 * it finishes. advanceStep swaps the message text, and on the second step the image, then restarts
 * the timer until the third step reveals the continue button. step holds the position in the
 * sequence and timer holds the current countdown, which onDestroyView cancels.
 */
package com.zalnonia.jioembibe.mobile.achieve.view

import achieve.viewmodel.AchieveSetupViewModel
import android.content.res.Configuration
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.achieve.listeners.ClickListeners
import app.databinding5.WelcomeMessageBinding
import app.fragment.ChapterSelectionListener
import com.zalnonia.core.utils.OnClickDispatcher
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import androidx.appcompat.content.res.AppCompatResources
import javax.inject.Inject

class MbFragment : BaseViewModelFragment<WelcomeMessageBinding, AchieveSetupViewModel>(), ChapterSelectionListener {

    companion object

    var timer: CountDownTimer? = null
    var step = 1
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onVisibilityChanged(isConnected: Boolean) {
    }

    override fun getScreenName(): String {
        return "Achieve Journey"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mb

    }

    override fun setupViews() {
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(AchieveSetupViewModel::class.java)
        binding?.lifecycleOwner = this
        binding?.setHandler(viewModel)
        // The first countdown starts here, so the continue button appears about 9 seconds after
        // the view is created, after three 3000 ms timers in a row.
        startTimer()
        val orientation = resources.configuration.orientation
        val isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE
        binding?.msg?.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.embi_msg_bg))
        if (isLandscape) {
            binding?.tvContinueButton?.setWidth(50)
            binding?.tvContinueButton?.setHeight(30)
        }
        binding?.tvContinueButton?.setOnClickListener(ClickListeners.noOp)
        binding?.main?.setOnClickListener(OnClickDispatcher(this))
    }

    fun advanceStep() {
        // A timer that finishes after the fragment has left its activity stops here, so getString
        // never runs on a detached fragment.
        if (!isAdded || activity == null){
            return
        }

        when (step) {
            1 -> {
                binding?.msg?.setText(getString(R.string.mb_msg_2))
                step = 2
                startTimer()
            }
            2 -> {
                binding?.msg?.setText(getString(R.string.mb_msg_3))
                binding?.embi?.setImageResource(R.drawable.mb_trophy)
                binding?.embi?.setScaleX(1.5f)
                binding?.embi?.setScaleY(1.5f)
                step = 3
                startTimer()
            }
            // Step 3 starts no timer, so the sequence ends here; step is not reset, so any later
            // call repeats this branch.
            3 -> {
                binding?.msg?.setText(getString(R.string.mb_msg_4))
                binding?.tvContinueButton?.setVisibility(View.VISIBLE)
            }
        }
    }


    fun startTimer() {
        // The 1000 ms ticks are ignored and only onFinish matters. Each new timer replaces the
        // field without cancelling the old one, which has already finished when advanceStep calls
        // this.
        timer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) { }
            override fun onFinish() { advanceStep() }
        }.start()
    }

    override fun onDestroyView() {
        // Cancelling stops a pending onFinish from advancing the sequence against a destroyed
        // view.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }
}
