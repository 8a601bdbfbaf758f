/*
 * A countdown with one-second ticks that acts only when it ends. It hides the loading group, shows
 * the result group, clears the fragment's running flag and merges test sections on the fragment's
 * lifecycle scope.
 */
package com.zalnonia.jioembibe.test.view

import android.os.CountDownTimer
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class TestFeedbackFragmentStartTimer(
    millisInFuture: Long,
    private val fragment: TestFeedbackFragment,
) : CountDownTimer(millisInFuture, 1000L) {
    override fun onTick(isTick: Long) {}

    override fun onFinish() {
        cancel()
        val binding = fragment.binding
        // If the binding is null, nothing changes and timerRunning keeps its value.
        binding?.let {
            it.loadingGroup?.isVisible = false
            fragment.binding?.resultGroup?.isVisible = true
            fragment.timerRunning = false
            fragment.lifecycleScope.launch {
                fragment.mergeTestSections()
            }
        }
    }
}
