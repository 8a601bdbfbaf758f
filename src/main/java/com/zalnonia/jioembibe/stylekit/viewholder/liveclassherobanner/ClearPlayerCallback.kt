/*
 * A no-argument function that detaches the given holder's callback by setting it to null.
 */
package com.zalnonia.jioembibe.stylekit.viewholder.liveclassherobanner

import cards.PlayerViewHolder

class ClearPlayerCallback(private val holder: PlayerViewHolder) :
    Function0<Unit> {

    override fun invoke() {
        holder.callback = null
    }
}
