/*
 * Invoked with no arguments, it shows an expiry banner in the fragment's view: it reveals the
 * group, sets the title by the stored subscription type, hides the footer and tints the divider
 * pink. Each view update is skipped while the binding is null.
 */
package com.zalnonia.monetisation.ui.melsabex.fragment

import android.view.View
import com.zalnonia.homework.R

class ShowTrialBannerAction(
    private val fragment: MelsaBexFragment,
    private val expiryDate: String
) : () -> Unit{
    override fun invoke() {
        fragment.binding?.group?.visibility = View.VISIBLE

        // Any other or absent subscription type leaves the title text as it was; only paid plans
        // get the expiry date in their text.
        if (fragment.persistenceManager.getString2("SUBSCRIPTION_TYPE") == "TRIAL") {
            fragment.binding?.reviewTitleText?.text =
                fragment.getString(R.string.your_trial_has_expired)
        } else if (fragment.persistenceManager.getString2("SUBSCRIPTION_TYPE") == "PAID") {
            fragment.binding?.reviewTitleText?.text = fragment.getString(
                R.string.your_plan_has_expired, expiryDate
            )
        }
        fragment.binding?.reviewFooterText?.visibility = View.INVISIBLE

        fragment.binding?.dividerView?.setBackgroundColor(
            fragment.resources.getColor(
                R.color.pink_900
            )
        )
    }
}
