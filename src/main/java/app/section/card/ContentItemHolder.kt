package app.section.card

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ExpandableCardBinding
import app.webbridge.NavigationListener
import app.click.MultiClickListener
import app.dialog.LoadErrorCallback
import app.imageloader.GlideImageLoader
import app.listeners.ClickDispatcher
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import image.ImageModel

class ContentItemHolder(val binding: ExpandableCardBinding, var listener: NavigationListener?) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {

        const val VIEW_TYPE = 0
    }

    /** Shows a content tile (title, description, picture); a tap opens it, the arrow expands it. */
    fun binding(content: Content, sectionIndex: Int) {
        binding.actionTitle.text = content.title
        binding.descriptionText.text = content.description
        GlideImageLoader.loadImage(itemView.context, R.drawable.video_placeholder, ImageModel(content.thumb, 0, 0, -1), LoadErrorCallback(), binding.bannerImage)
        binding.iconImage.setOnClickListener(ClickDispatcher(this))
        itemView.setOnClickListener(MultiClickListener(this, content, bindingAdapterPosition))
    }

    /** The name of the component the tile is part of, for its events. */
    fun setTag(componentName: String) {
        itemView.tag = componentName
    }
}
