/*
 * Subscribe callback that ignores its plan and title arguments and calls the owner's subscribe-now
 * handler.
 */
package com.zalnonia.monetisation.ui.melsabex.viewholder

import adapters.SubscribeViewHolder

internal class ZalnoniaExpiredInfoHeaderViewHolderBindView1(val owner: SubscribeViewHolder) : (String, String?) -> Unit {
    override fun invoke(plan: String, planTitle: String?) {
        owner.onSubscribeNowClick.invoke()
    }
}
