/*
 * Binds explore-mastery topic cards with the name, the concept count and a horizontal row of the
 * topic's videos labelled with the subject. updateBackground shows a stroked background for a
 * selected item and a filled rounded one otherwise. bindData applies it from item.isSelected and
 * gives ClickHandler the item, this holder and the context.
 */
package tileclick

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.MasteryCardBase
import com.zalnonia.homework.R
import androidx.recyclerview.widget.LinearLayoutManager
import app.cardholder.ClickHandler
import app.explore.adapter.ExploreMasteryAdapter
import app.explore.adapter.ExploreVideoAdapter
import com.zalnonia.jioembibe.mobile.domain.ExploreMasteryitemData

class SelectableTextViewHolder(
    val binding: MasteryCardBase,
    mContext: Context

) : RecyclerView.ViewHolder(binding.root){

    var text: String = ""
    companion object {
        val VIEW_TYPE = 0
    }

    fun updateBackground(isSelected : Boolean){
        if (isSelected){
            binding.rootLayout.setBackgroundResource(R.drawable.bg_white_stroke);
        }else{
            binding.rootLayout.setBackgroundResource(R.drawable.bg_white_fill_rounded);
        }
    }

    /**
     * Binds one topic of an explore-mastery chapter: its name and concept count, and its videos
     * in a row under the subject's name; a tap opens or closes the topic (ClickHandler).
     */
    fun bindData(item: ExploreMasteryitemData, context: Context, listener: ExploreMasteryAdapter.ExploreMasteryListener, subject: String) {
        binding.titleText.text = item.name
        // A null concept count sets the text to null, so the subtitle is shown empty.
        binding.subtitleText.text = item.conceptCount?.toString()
        binding.secondList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // A missing videoDetails list gives an empty adapter. A new adapter and layout manager are
        // made on every bind.
        binding.secondList.adapter = ExploreVideoAdapter(context, item.videoDetails ?: arrayListOf(), listener, subject)
        updateBackground(item.isSelected)
        binding.root.setOnClickListener(ClickHandler(item, this, context))
    }
}
