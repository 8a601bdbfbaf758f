/*
 * Handles two kinds of DataWrapper results for the fragment, chosen by kind. Any non-zero kind
 * stores the SSO token from a successful response. Kind 0 stores the first reward's current value
 * and then hides the reward section, or shows the reward error on ERROR. Both branches cast the
 * raw value to DataWrapper first, so any other value type throws ClassCastException. Other
 * statuses are ignored.
 */
package app.home.observers

import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.zalnonia.jioembibe.mobile.home.*
import com.zalnonia.jioembibe.onboarding.domain.SSOTokenResponse
import app.rewards.RewardListResponse
import kotlin.TypeCastException

class HomeDataObserver(
        private val fragment: MainFragment,
        private val kind: Int
) : Observer<Any?> {
    override fun onChanged(rawValue: Any?) {
        when {
            kind != 0 -> {
                rawValue as DataWrapper<*>
                when (rawValue.status) {
                    // A null response, null data or null token stores an empty string, overwriting
                    // any earlier token.
                    DataWrapper.Status.SUCCESS -> fragment.persistenceManager
                            .putString("KEY_ZALNONIA_SSO_TOKEN", (rawValue.data as SSOTokenResponse?)?.data?.ssoToken ?: "")
                    else -> Unit
                }
            }
            else -> {
                rawValue as DataWrapper<*>
                when (rawValue.status) {
                    DataWrapper.Status.SUCCESS -> try {
                        // When the fragment is not ready or the list is null or empty, nothing is
                        // stored and the reward section is left as it is.
                        if (fragment.isFragmentReady) (rawValue.data as RewardListResponse?)
                                ?.data
                                ?.takeIf { it.isNotEmpty() }
                                ?.let {
                                    it[0]?.currentValue.toString().apply {
                                        fragment.persistenceManager.putString2(
                                                "key_zalnonia_reward_total_points",
                                                this
                                        )
                                    }
                                    fragment.hideRewardSection()
                                }
                    } catch (e: ArrayIndexOutOfBoundsException) {
                        e.printStackTrace()
                        fragment.hideRewardSection()
                    } catch (e: TypeCastException) {
                        e.printStackTrace()
                        fragment.hideRewardSection()
                    }
                    DataWrapper.Status.ERROR -> if (fragment.isFragmentReady)
                        fragment.showRewardError()
                    else -> Unit
                }
            }
        }
    }
}
