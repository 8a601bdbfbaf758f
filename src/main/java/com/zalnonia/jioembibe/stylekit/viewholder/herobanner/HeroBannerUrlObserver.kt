/*
 * For each URL it receives, it stores the URL in SectionViewModel.title, redraws the holder's
 * pager adapter if there is one, and logs the URL.
 */
package com.zalnonia.jioembibe.stylekit.viewholder.herobanner

import android.util.Log
import app.herobanner.HeroBannerViewHolder as HeroBannerCardViewHolder
import app.section2.SectionViewModel

class HeroBannerUrlObserver(private val holder: HeroBannerCardViewHolder) : (String) -> Unit {
    override fun invoke(url: String) {
        SectionViewModel.title = url
        holder.pagerAdapter?.notifyDataSetChanged()
        Log.d("TAG", "observeData: url received : $url")
    }
}
