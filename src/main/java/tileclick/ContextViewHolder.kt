package tileclick

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.VideoViewBinding

/**
 * Unlike most sibling holders, keeps the Context as a readable property.
 */
class ContextViewHolder(
    val binding: VideoViewBinding,
    val context: Context
) : RecyclerView.ViewHolder(binding.root){

    companion object {
        val VIEW_TYPE = 0
    }

}
