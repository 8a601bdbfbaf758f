/*
 * Shows a list of video tiles, binding each through ContextViewHolder with its item, its position,
 * the shared listener and one subject label fixed at construction.
 */
package app.explore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.jioembibe.mobile.domain.ExploreMasteryVideoitemData
import java.util.ArrayList
import app.databinding6.VideoViewBinding
import tileclick.ContextViewHolder

class ExploreVideoAdapter(
    private val mContext: Context,
    private var dataList: ArrayList<ExploreMasteryVideoitemData>,
    private var listener: ExploreMasteryAdapter.ExploreMasteryListener,
    private var subjectForVideoTile: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = VideoViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ContextViewHolder(binding, mContext)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = dataList?.get(position)
        val viewHolder = holder as ContextViewHolder
        viewHolder.bindSubject(data, position, listener, subjectForVideoTile)
    }
}
