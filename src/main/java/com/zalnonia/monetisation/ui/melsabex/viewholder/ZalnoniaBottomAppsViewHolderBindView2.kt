/*
 * Click callback that passes a tapped link string to the owner's item click handler, if one is
 * set.
 */
package com.zalnonia.monetisation.ui.melsabex.viewholder

import adapters.ClickableViewHolder

internal class ZalnoniaBottomAppsViewHolderBindView2(val owner: ClickableViewHolder) : (String) -> Unit {
    override fun invoke(link: String) {
        owner.onItemClick?.invoke(link)
    }
}
