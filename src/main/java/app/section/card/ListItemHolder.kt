package app.section.card

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ContentCardBinding
import app.webbridge.NavigationListener
import app.click.MultiClickListener
import app.dialog.LoadErrorCallback
import app.imageloader.GlideImageLoader
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import image.ImageModel

class ListItemHolder(val binding: ContentCardBinding, var listener: NavigationListener?) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {

        const val VIEW_TYPE = 0
    }

    /** Shows a content row (title, the list's title beside it, picture); a tap opens it. */
    fun binding(content: Content, viewTypeTitle: String, lptType: String, sectionIndex: Int) {
        binding.titleText.text = content.title
        binding.subtitleText.text = viewTypeTitle
        GlideImageLoader.loadImage(itemView.context, R.drawable.video_placeholder, ImageModel(content.thumb, 0, 0, -1), LoadErrorCallback(), binding.thumbnailImage)
        itemView.setOnClickListener(MultiClickListener(content, bindingAdapterPosition, this))
    }

    /** The name of the component the row is part of, for its events. */
    fun setTag(componentName: String) {
        itemView.tag = componentName
    }
}
