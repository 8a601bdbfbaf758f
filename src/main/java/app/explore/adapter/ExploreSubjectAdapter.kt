/*
 * Shows subject tiles through ScaleAnimViewHolder, passing each tile the shared listener and
 * whether it is the selected subject.
 */
package app.explore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.jioembibe.mobile.domain.ExploreMasterySubjectResponse
import java.util.ArrayList
import app.databinding6.SubjectCardBinding3 as SubjectCardBinding
import tileclick.ScaleAnimViewHolder

class ExploreSubjectAdapter(
    mContext: Context,
    var dataList: ArrayList<ExploreMasterySubjectResponse.ExploreMasterySubjectResponseData>,
    private var listener: ExploreMasteryAdapter.ExploreMasteryListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index of the highlighted subject. It defaults to 0, so the first tile starts selected; after
     * changing it the caller must notify the adapter so the tiles rebind.
     */
    var selectedPosition = 0
    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = SubjectCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ScaleAnimViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = dataList[position]
        val viewHolder = holder as ScaleAnimViewHolder
        // Only the row whose position equals selectedPosition is bound as selected.
        viewHolder.bindData(data, position, listener, selectedPosition == position)
    }
}
