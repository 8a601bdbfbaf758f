/*
 * Lists language strings as rows, each showing the text with an overlay view that is visible on
 * every row except the last. setItems must run before the RecyclerView asks for the count, because
 * list is lateinit. Each bind also attaches a click listener built from this adapter and the
 * holder.
 */
package app.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.clicks.ActionClickListener
import app.util2.setSafeOnClickListener
import app.databinding7.OverlayMessageBinding
import com.zalnonia.homework.R

class LanguageAdapter(
    context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClick: ((String) -> Unit)? = null

    /**
     * Reading it before setItems throws UninitializedPropertyAccessException.
     */
    lateinit var list: ArrayList<String>


    fun setItems(data: ArrayList<String>) {
        list = data
        // A full refresh also rebinds the former last row, so its overlay is recomputed when the
        // list grows or shrinks.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list.get(position)
        if (holder is LanguageHolder) {
            holder.binding.executePendingBindings()
            // the last row shows no overlay
            if (holder.adapterPosition == list.size - 1){
                holder.binding.overlayView.visibility = View.GONE
            } else {
                holder.binding.overlayView.visibility = View.VISIBLE
            }
            holder.itemView.setSafeOnClickListener(ActionClickListener(this, holder))
            holder.binding.messageText.text = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = DataBindingUtil.inflate<OverlayMessageBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_test_language,
            parent,
            false
        )
        return LanguageHolder(
            holder
        )
    }


    inner class LanguageHolder(
        var binding: OverlayMessageBinding
    ) :
        RecyclerView.ViewHolder(binding.root)

}
