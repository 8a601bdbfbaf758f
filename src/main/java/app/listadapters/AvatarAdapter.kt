/*
 * Shows one row per avatar URL held by AvatarHelper. The tapped row's position is reported through
 * onAvatarSelected. Each holder wires its click once, when it is created, and reads the callback
 * and position only at tap time, so a callback assigned later is still used.
 */
package app.listadapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding8.AvatarBindingBase
import app.util2.setSafeOnClickListener
import com.zalnonia.core.utils.AvatarHelper
import com.zalnonia.homework.R

class AvatarAdapter(var context: Context?) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Only the binding from the latest onCreateViewHolder call is kept here; each holder carries
     * its own.
     */
    lateinit var binding: AvatarBindingBase
    var onAvatarSelected: ((avatarPosition: Int) -> Unit)? = null
    override fun getItemCount(): Int {
        return AvatarHelper.avatarUrls.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder as AvatarViewHolder
        if (context != null) {
            val profileImage = holder!!.binding.avatarView
            // The position is taken modulo 5, then moved down by the list size if it passes the
            // end. For example, with 3 URLs, position 4 gives 4 and then 1.
            val pos = position % 5
            val posMap = if (pos >= AvatarHelper.avatarUrls.size) pos - AvatarHelper.avatarUrls.size else pos
            AvatarHelper.loadAvatar(context!!, profileImage, AvatarHelper.avatarUrls[posMap])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_item_avatar, parent, false)
        return AvatarViewHolder(binding)
    }


    inner class AvatarViewHolder(var binding: AvatarBindingBase) : ViewHolder(binding.root) {

        init {
            // adapterPosition is read when the tap happens, and is -1 if the row is no longer
            // bound.
            itemView.setSafeOnClickListener({ onAvatarSelected?.invoke(adapterPosition) })
        }
    }
}
