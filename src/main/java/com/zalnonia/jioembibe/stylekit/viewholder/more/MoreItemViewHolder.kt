/*
 * Shows one card in a "more" list and wires its click. `bind` copies fields from a `Data` item
 * into a private `Content` and installs a `ClickDispatcher` on the card. The dispatcher is given
 * the `Data` argument, not the copied `Content`, because the parameter named `content` shadows the
 * field. `bind` also sets `onUnbind` so callers can drop the navigation callback later.
 */
package com.zalnonia.jioembibe.stylekit.viewholder.more

import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import app.databinding6.CardContainerBinding
import app.webbridge.NavigationListener
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.home.Data

class MoreItemViewHolder(
    val binding: CardContainerBinding,
    var callback: NavigationListener? = null
) : RecyclerView.ViewHolder(binding.root) {
    var onUnbind: (() -> Unit)? = null
    /**
     * One instance is reused for the life of the holder, so each `bind` overwrites its fields in
     * place rather than allocating a new object.
     */
    private val content = Content()

    fun bind(content: Data, viewTypeTitle: String) {
        // This is replaced on every bind. Invoking it only clears `callback`; it leaves the click
        // listener on the card in place.
        onUnbind = {
            callback = null
        }
        this.content.learningMap = content.learning_map
        this.content.title = content.title
        this.content.videoUrl = content.videoUrl
        this.content.thumb = content.thumbUrl
        this.content.category = content.categoryUrl
        this.content.embiumCoins = content.currency
        this.content.type = content.type
        this.content.subject = content.subject
        this.content.contentId = content.objectId
        // A new dispatcher replaces any listener from a previous bind, so a recycled holder never
        // keeps the old item's click target.
        binding.cardView.setOnClickListener(
            ClickDispatcher(
                content,
                this
            )
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
