/*
 * Styles the fragment's plan card from a subscribed-order response, using only the first order in
 * its list. The branch follows that order's duration value: 1 and 12 each set a background, an
 * upgrade image, the trial text and the plan details, and 12 also recolours the labels. Duration 3
 * and a missing duration both go to the fragment's showPlanDuration, and any other value shows a
 * subscribe prompt. Every view access goes through the fragment's nullable binding and context, so
 * when the view is gone those steps are skipped rather than failing.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import android.view.View
import androidx.core.content.ContextCompat
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.onboarding.domain.SubscribedOrderResponse
import app.listeners.WhoLearningBackgroundUtils

class OrderResponseHandler(private val fragment: WhoLearningFragment): Function1<SubscribedOrderResponse, Unit> {
    override fun invoke(it: SubscribedOrderResponse) {
        // A null or empty order list leaves the screen as it was; nothing is hidden or reset.
        if (!it.data.isNullOrEmpty()) {
            // Read once before branching, so every branch passes the same stored validity value to
            // the plan method it calls.
            val timeStamp = fragment.persistenceManager.getLongValue("VALIDITY")

            fragment.binding?.tvValidTillDate?.visibility = View.VISIBLE
            // Stored on the fragment, where the branches below and showPlanDuration read it back.
            fragment.selectedOrder = it?.data?.get(0)

            // The trial label shows only when the order has a plan title; a null or empty title
            // hides it.
            fragment.binding?.tvTrial?.visibility =
                if (fragment.selectedOrder?.planTitle.isNullOrEmpty()) View.GONE else View.VISIBLE

            // If the order, its duration or the duration value is null, the run block at the end
            // handles it instead.
            fragment.selectedOrder?.duration?.value?.let { duration ->
                when (duration) {
                    // Duration 1 gets the blue background, the yellow selected-card upgrade image
                    // and the "achieve now" trial text, with details taken from planAchieveNow.
                    1 -> {
                        val order = fragment.selectedOrder
                        fragment.binding?.consBg?.let { consBg ->
                            WhoLearningBackgroundUtils.setFragmentBackground(
                                fragment,
                                R.drawable.ic_achieve_blue,
                                consBg
                            )
                        }
                        fragment.binding?.ivUpgradePlan?.setImageDrawable(
                            fragment.context?.let { ContextCompat.getDrawable(it,R.drawable.bg_card_selected_yellow) }
                        )
                        order?.let {
                            fragment.binding?.tvTrial?.text = fragment.getString(R.string.achieve_now)
                        }

                        fragment.showPlanDetails(
                            fragment.planAchieveNow,
                            timeStamp,
                            order
                        )
                    }
                    // Duration 12 gets the gold background, the gradient upgrade image and the
                    // unlimited trial text, with details taken from planUnlimited.
                    12 -> {
                        val order = fragment.selectedOrder
                        fragment.binding?.consBg?.let { consBg ->
                            WhoLearningBackgroundUtils.setFragmentBackground(
                                fragment,
                                R.drawable.ic_achieve_gold,
                                consBg
                            )
                        }
                        fragment.binding?.ivUpgradePlan?.setImageDrawable(
                            fragment.context?.let { ContextCompat.getDrawable(it,R.drawable.upgrade_plan_btn_gradient) }
                        )
                        order?.let {
                            fragment.binding?.tvTrial?.text = fragment.getString(R.string.achieve_unlimited)
                        }

                        // The colours change only when the fragment has a context. No other branch
                        // sets them, so they remain on the views until something else changes
                        // them.
                        fragment.context?.let { context ->
                            fragment.binding?.apply {
                                tvActivePlan?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.black
                                    )
                                )
                                tvTrial?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.black
                                    )
                                )
                                tvValidTillDate?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.blue_900
                                    )
                                )
                                tvUpgradePlan?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.white
                                    )
                                )
                            }
                        }

                        fragment.showPlanDetails(
                            fragment.planUnlimited,
                            timeStamp,
                            order
                        )
                    }
                    // Duration 3 sets no styling here and takes the same path as a missing
                    // duration.
                    3 -> {
                        fragment.showPlanDuration(timeStamp, fragment.selectedOrder)
                    }
                    else -> {
                        // Any other value, such as 6, gets the purple background and a subscribe
                        // button, and this handler shows no plan details for it.
                        fragment.binding?.consBg?.let { consBg ->
                            WhoLearningBackgroundUtils.setFragmentBackground(
                                fragment,
                                R.drawable.ic_achieve_purple,
                                consBg
                            )
                        }
                        fragment.binding?.ivUpgradePlan?.setBackgroundResource(R.drawable.bg_achieve_rounded)
                        fragment.binding?.tvUpgradePlan?.text =
                            fragment.getString(R.string.subscribe_now)
                    }
                }
            } ?: run {
                // Reached when the duration chain is null, so the fragment shows the plan duration
                // from the stored timestamp and the selected order.
                fragment.showPlanDuration(timeStamp, fragment.selectedOrder)
            }
        }
    }
}
