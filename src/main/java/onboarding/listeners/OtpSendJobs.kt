@file:JvmName("OtpSendJobs")

package onboarding.listeners

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_OtpFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// The block OtpSendObserver launches on the view's lifecycle scope once an OTP is sent again: the
// resend countdown starts over, kept as the screen's countDownJob.

fun launchCountDown(owner: LifecycleOwner, fragment: WL_OtpFragment) {
    fragment.countDownJob = owner.lifecycleScope.launch(Dispatchers.Main) { fragment.countDownTimer() }
}
