package tileclick

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.ResultCardBinding
import com.zalnonia.homework.R
import app.explore.adapter.ExploreMasteryAdapter
import com.zalnonia.jioembibe.mobile.domain.ExploreMasteryitemData

class SelectableViewHolder(
    val binding: ResultCardBinding,
    mContext: Context
) : RecyclerView.ViewHolder(binding.root){

    /**
     * Both branches set a background, so reused holders never keep a previous item's selection
     * look.
     */
    fun updateBackground(isSelected : Boolean){
        if (isSelected){
            binding.rootLayout.setBackgroundResource(R.drawable.bg_white_stroke);
        }else{
            binding.rootLayout.setBackgroundResource(R.drawable.bg_white_fill_rounded);
        }
    }

    /**
     * Binds one chapter of an explore-mastery subject: its name, topic count and concept coverage;
     * a tap opens its topics below it, or closes them when they are shown.
     */
    fun bindData(item: ExploreMasteryitemData, position: Int, context: Context, listener: ExploreMasteryAdapter.ExploreMasteryListener) {
        binding.titleView.text = item.name
        binding.subtitleView.text = item.topicCount?.toString()
        binding.progressBar.progress = item.conceptCoverage ?: 0
        updateBackground(item.isSelected)
        binding.root.setOnClickListener { listener.onTopicSelected(item.isSubDataAdded != true, position, item) }
    }
}
