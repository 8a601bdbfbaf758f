package app.homework.banner

import app.click.MultiClickListener
import app.dialog.LoadErrorCallback
import app.imageloader.GlideImageLoader
import app.listeners.ClickDispatcher
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import image.ImageModel
import sections2.CardViewHolder
import sections2.SectionViewHolder

/** A banner tile: the content's title, the list's title beside it and its picture; a tap opens its cheat sheet. */
fun CardViewHolder.onBind(content: Content, viewTypeTitle: String, layoutType: Int) {
    binding.titleText.text = content.title
    binding.subtitleText.text = viewTypeTitle
    GlideImageLoader.loadImage(itemView.context, R.drawable.video_placeholder, ImageModel(content.thumb, 0, 0, -1), LoadErrorCallback(), binding.thumbnailImage)
    itemView.setOnClickListener(MultiClickListener(this, content, bindingAdapterPosition))
}

/** An expandable banner card: the content's title and description, opened and closed by its arrow. */
fun SectionViewHolder.onBind(content: Content, layoutType: Int) {
    binding.titleText.text = content.title
    binding.description.text = content.description
    binding.expandIcon.setOnClickListener(ClickDispatcher(this))
}
