/*
 * A one-argument function that ignores its Boolean, clears the card's data observer and its
 * adapter's navigation listener, then calls onBannerAction.
 */
package com.zalnonia.jioembibe.stylekit.viewholder.liveclassherobanner

import cards.SectionCardView

class HeroBannerCardObserver(private val card: SectionCardView) :
    Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        card.dataObserver = null
        card.sectionAdapter.navigationListener = null
        card.sectionAdapter.onBannerAction()
    }
}
