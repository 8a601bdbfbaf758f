package tileclick

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.MasteryCardBase
import com.zalnonia.homework.R

class SelectableTextViewHolder(
    val binding: MasteryCardBase,
    mContext: Context

) : RecyclerView.ViewHolder(binding.root){

    /**
     * Starts empty and is only meaningful once assigned.
     */
    var text: String = ""
    companion object {
        val VIEW_TYPE = 0
    }

    /**
     * Selected shows the stroked background, otherwise filled rounded; call on every bind since
     * holders are reused.
     */
    fun updateBackground(isSelected : Boolean){
        if (isSelected){
            binding.rootLayout.setBackgroundResource(R.drawable.bg_white_stroke);
        }else{
            binding.rootLayout.setBackgroundResource(R.drawable.bg_white_fill_rounded);
        }
    }
}
