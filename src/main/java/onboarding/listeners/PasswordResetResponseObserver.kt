/*
 * Handles the reset-password request's DataWrapper. On SUCCESS with status 200, or on ERROR, it
 * hides the keyboard and shows the reset result as true or false. On any other SUCCESS status it
 * shows the server's message in tvAction. LOADING does nothing.
 */
package onboarding.listeners

import android.view.View
import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.domain.ResetPasswordResponse
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_PasswordResetFragment

class PasswordResetResponseObserver(private val fragment: WL_PasswordResetFragment):Observer<Any?> {
    override fun onChanged(data: Any?) {
        // This is an unchecked cast, so null data or a value that is not a DataWrapper throws
        // here.
        val response = data as DataWrapper<ResetPasswordResponse?>
        when (response.status) {
            DataWrapper.Status.SUCCESS -> {
                // The status is turned into text before the compare. When data is null it becomes
                // "null", which takes the message path with a null message.
                val statusCode=response.data?.status.toString()
                val message=response.data?.message
                if (statusCode == "200") {
                    fragment.hideKeyboard2()
                    WL_PasswordResetFragment.showPasswordResetResult(fragment, true)
                } else {
                    fragment.binding?.tvAction?.text=message
                    fragment.binding?.tvAction?.visibility=View.VISIBLE
                }
            }
            DataWrapper.Status.LOADING->{

            }
            DataWrapper.Status.ERROR->{
                fragment.hideKeyboard2()
                WL_PasswordResetFragment.showPasswordResetResult(fragment, false)
            }
        }
    }
}
