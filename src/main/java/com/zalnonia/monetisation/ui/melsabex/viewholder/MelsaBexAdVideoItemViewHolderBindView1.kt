/*
 * Callback that, when invoked, attaches the owner's player listener to its player, doing nothing
 * if either is null.
 */
package com.zalnonia.monetisation.ui.melsabex.viewholder

import adapters.AdBannerViewHolder

internal class MelsaBexAdVideoItemViewHolderBindView1(val owner: AdBannerViewHolder) : () -> Unit {
    override fun invoke() {
        owner.run { playerListener?.let { player?.addListener(it) } }
    }
}
