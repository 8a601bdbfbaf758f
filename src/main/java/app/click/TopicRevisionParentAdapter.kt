/*
 * Shows parent rows, each with a title, a background image and a nested list of topics, and keeps
 * at most one row expanded. Tapping a row's image layout toggles selectedPosition and rebinds
 * everything. Binding hides every nested list, then shows only the selected row's list, with a
 * minus icon instead of plus. Child taps in the nested adapter go to onChildClick and
 * onChildSelect, which the host sets.
 */
package app.click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding4.ImageListBinding as ItemRevisionParentBinding
import app.util2.setSafeOnClickListener
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.home.model.TopicRevisionChildModel
import com.zalnonia.jioembibe.home.model.TopicRevisionParentModel
import com.zalnonia.jioembibe.stylekit.util.Utils

class TopicRevisionParentAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: ArrayList<TopicRevisionParentModel> = arrayListOf()
    var onParentClick: ((TopicRevisionParentModel) -> Unit)? = null
    var onChildClick: ((TopicRevisionChildModel) -> Unit)? = null
    var onChildSelect: ((TopicRevisionChildModel) -> Unit)? = null
    /**
     * Holds only the nested adapter of the row bound most recently; each bind of a row with topics
     * replaces it.
     */
    private lateinit var subMenuAdapter: TopicRevisionAdapter
    /**
     * -1 means no row is expanded; otherwise it is the adapter position of the one expanded row.
     */
    var selectedPosition = -1
    override fun getItemCount(): Int {
        return if (items.size > 0) items.size
        else 0
    }

    inner class ParentViewHolder(val binding: ItemRevisionParentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.imgLayout.setSafeOnClickListener {
                // Expands the tapped row, or collapses it when it is already expanded
                selectedPosition = if (selectedPosition == adapterPosition) -1 else adapterPosition
                // Every row is rebound, so the row that was expanded before is collapsed by the
                // reset in onBindViewHolder.
                notifyDataSetChanged()
            }
        }


    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val parentHolder = holder as ParentViewHolder
        val model = items[position]
        parentHolder.binding.titleText.text = model.name
        parentHolder.binding.btnPractice.text =
            parentHolder.itemView.context.getString(R.string.learn_all)
        parentHolder.binding.ivBg.run { model.thumb?.let {th ->
            if (th != "") Utils.loadImage(parentHolder.binding.root.context, th, this, R.drawable.ic_logo_zalnonia_full) }}
        // Holders are recycled, so the nested list is hidden first and shown again below only for
        // the selected row.
        parentHolder.binding.recyclerSubItem.visibility = View.GONE
        parentHolder.binding.titleText.text
        if (model.topics.size > 0) {
            parentHolder.binding.imgAdd.visibility = View.VISIBLE
            ImageBinder.setImageFromResource(
                parentHolder.itemView, R.drawable.plus_bold,
                parentHolder.binding.imgAdd
            )
            setRecycler(parentHolder.binding, parentHolder.itemView, model)
        } else {
            parentHolder.binding.imgAdd.visibility = View.GONE
        }

        // Example: with selectedPosition 2 and three topics in row 2, only row 2 shows minus and
        // its list. A selected row without topics stays closed.
        if (position == selectedPosition && items[position].topics.size > 0) {
            ImageBinder.setImageFromResource(
                parentHolder.itemView, R.drawable.minus_bold,
                parentHolder.binding.imgAdd
            )
            parentHolder.binding.recyclerSubItem.visibility = View.VISIBLE
        }
    }


    /**
     * Fills the nested list of the row with the topics of [item].
     */
    private fun setRecycler(
        binding: ItemRevisionParentBinding,
        itemView: View,
        item: TopicRevisionParentModel
    ) {
        subMenuAdapter  = TopicRevisionAdapter()
        binding.recyclerSubItem.layoutManager = LinearLayoutManager(itemView.context)
        // The lambdas read onChildClick and onChildSelect when a child is tapped, so a callback
        // set later is still used, and a null one ignores the tap.
        subMenuAdapter.onItemClick = { onChildClick?.invoke(it) }
        subMenuAdapter.onPracticeClick = { onChildSelect?.invoke(it) }
        binding.recyclerSubItem.adapter = subMenuAdapter
        subMenuAdapter.items = item.topics
        subMenuAdapter.notifyDataSetChanged()
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = ItemRevisionParentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ParentViewHolder(binding)
    }
}
