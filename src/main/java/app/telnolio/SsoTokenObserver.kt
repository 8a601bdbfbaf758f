/*
 * Saves the SSO token from a successful response through the fragment's persistence manager. Other
 * statuses are ignored, and a missing response, data or token is stored as an empty string.
 */
package app.telnolio

import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.domain.SSOTokenResponse
import com.zalnonia.jioembibe.onboarding.view.NewTelnoLioFragment

class SsoTokenObserver(val fragment: NewTelnoLioFragment) : Observer<DataWrapper<*>> {
    override fun onChanged(o: DataWrapper<*>) {
        if (o.status == DataWrapper.Status.SUCCESS) {
            val token = (o.data as SSOTokenResponse?)?.data?.ssoToken ?: ""
            fragment.persistenceManager.putString2("KEY_ZALNONIA_SSO_TOKEN", token)
        }
    }
}
