/*
 * A no-argument function that detaches the given carousel item holder's callback by setting it to
 * null.
 */
package com.zalnonia.jioembibe.stylekit.viewholder.renlerel

import app.home.carousel.CarouselItemViewHolder

class ClearItemCallback(private val holder: CarouselItemViewHolder) :
    Function0<Unit> {

    override fun invoke() {
        holder.callback = null
    }
}
