/*
 * Callback that invokes the retry action of the adapter's subject item view holder, skipping it
 * when that action is null.
 */
package com.zalnonia.jioembibe.home.stylekit.adapter.subject

import home.subject.adapter.HomeSubjectAdapter

internal class HomeSubjectAdapterOnCreateViewHolder1(private val adapter: HomeSubjectAdapter) :
    Function0<Unit> {
    override fun invoke() {
        adapter.homeSubjectItemViewHolder.retryAction?.invoke()
    }
}
