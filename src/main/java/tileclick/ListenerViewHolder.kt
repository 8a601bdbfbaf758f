/*
 * Recycler row holder keeping a HomeworkCardBinding2 and an EventSink as properties; the context
 * is accepted but not kept, and VIEW_TYPE is 0.
 */
package tileclick

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.HomeworkCardBinding2
import app.network.home.EventSink

class ListenerViewHolder(
    val binding: HomeworkCardBinding2,
    mContext: Context, val listener: EventSink) : RecyclerView.ViewHolder(binding.root){

    companion object {
        val VIEW_TYPE = 0
    }
}
