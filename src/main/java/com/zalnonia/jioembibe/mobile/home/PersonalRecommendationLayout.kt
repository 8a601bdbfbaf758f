/*
 * Reveals the personal-recommendation card by sliding it in from the bottom, also showing the
 * content and hiding the loading layout. Callers reach it through the suspend
 * initPersonalRecommendation.
 */
package com.zalnonia.jioembibe.mobile.home

import android.view.View
import android.view.animation.AnimationUtils
import com.zalnonia.homework.R

private fun MainFragment.showPersonalRecommendation() {
        // Runs only while the card is not yet visible, so a repeat call neither replays the
        // animation nor changes the layouts.
        if (binding?.personalRecommendationLayout?.visibility != View.VISIBLE) {
            binding?.personalRecommendationLayout?.visibility = View.VISIBLE
            binding?.contentLayout?.visibility = View.VISIBLE
            binding?.loadingLayout?.visibility = View.GONE
            binding?.personalRecommendationLayout?.startAnimation(
                    AnimationUtils.loadAnimation(
                            requireActivity(),
                            R.anim.slide_in_from_bottom
                    )
            )
        }
    }

/** The home's first look at the card, once the learner's preference is known to be unset. */
suspend fun initPersonalRecommendation(fragment: MainFragment) {
    fragment.showPersonalRecommendation()
}
