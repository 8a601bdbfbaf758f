package tileclick

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.ResultCardBinding
import com.zalnonia.homework.R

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
}
