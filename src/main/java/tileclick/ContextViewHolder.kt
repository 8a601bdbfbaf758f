package tileclick

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.VideoViewBinding
import app.explore.adapter.ExploreMasteryAdapter
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.mobile.domain.ExploreMasteryVideoitemData
import com.zalnonia.jioembibe.stylekit.util.Utils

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

    /**
     * Binds one video tile of an explore-mastery topic: its title, the subject it is shown under,
     * its length and thumbnail; a tap hands the video to the listener.
     */
    fun bindSubject(
        data: ExploreMasteryVideoitemData?,
        position: Int,
        listener: ExploreMasteryAdapter.ExploreMasteryListener,
        subject: String
    ) {
        binding.textTitle.text = data?.title
        binding.subjectName.text = subject
        binding.textDuration.text = data?.let { Utils.formatSecondsDuration(it.duration) }
        Utils.loadImage(context, data?.thumb, binding.thumbView, R.drawable.video_placeholder)
        binding.root.setOnClickListener { data?.let { listener.onVideoClicked(position, it) } }
    }
}
