package listeners

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.ResentOtpChanged
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_OtpFragment
import kotlinx.coroutines.launch

/** The OTP screen's timer, once it reads "Resend": asks for a new OTP and starts the countdown again. */
class TimerClickListener(private val fragment: WL_OtpFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel?.resendOtp()?.observe(fragment.viewLifecycleOwner) {
            if (it.status == DataWrapper.Status.ERROR) fragment.showOtpError(it.message ?: "")
        }
        fragment.lifecycleScope.launch { ResentOtpChanged(fragment).run() }
    }
}
