@file:JvmName("ResendOtpJobs")

package app.listeners

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zalnonia.jioembibe.onboarding.view.fragments.OtpFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// The blocks ResendOtpObserver launches on the view's lifecycle scope: the resend countdown, and the
// toast layout's countdown that hides it again.

fun launchCountDown(owner: LifecycleOwner, fragment: OtpFragment) =
    owner.lifecycleScope.launch(Dispatchers.Main) { fragment.countDownTimer() }

fun launchToastCountDown(owner: LifecycleOwner, fragment: OtpFragment) =
    owner.lifecycleScope.launch(Dispatchers.Main) {
        fragment.binding?.bottomLayout?.let { fragment.toastCountDownTimer(it) }
    }
