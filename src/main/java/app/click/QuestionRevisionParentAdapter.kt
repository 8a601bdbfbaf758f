/*
 * Shows expandable parent rows, each holding a nested RecyclerView of child chapters. Binding sets
 * the title and thumbnail, and for rows with chapters it builds a new child adapter whose
 * callbacks forward to onChildClick and onChildSelected. Only the row at expandedPosition that
 * also has chapters is drawn open, with the minus icon and a visible child list; every other row
 * is collapsed. Click listeners are attached once per holder: the icon area goes to
 * DispatchingClickListener2 and the practice button to ClickDispatcher3, whose branch records the
 * thumbnail and calls onParentClick with the row's model.
 */
package app.click

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding4.ImageListBinding
import app.feedback.ui.BindingInflater2
import app.util2.setSafeOnClickListener
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.home.model.QuestionRevisionChildModel
import com.zalnonia.jioembibe.home.model.QuestionRevisionParentModel
import com.zalnonia.jioembibe.stylekit.util.Utils

class QuestionRevisionParentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onParentExpand: ((QuestionRevisionParentModel) -> Unit)? = null

    var onParentClick: ((QuestionRevisionParentModel) -> Unit)? = null

    var onChildClick: ((QuestionRevisionChildModel) -> Unit)? = null

    var onChildSelected: ((QuestionRevisionChildModel) -> Unit)? = null

    var list: java.util.ArrayList<QuestionRevisionParentModel> = java.util.ArrayList()

    /**
     * Replaced on each bind of a row with chapters, so it refers to the most recently bound row's
     * child adapter; reading it before any such bind throws UninitializedPropertyAccessException.
     */
    lateinit var subMenuAdapter: RevisionChildAdapter

    /**
     * -1 means no row is expanded, because no adapter position is ever -1.
     */
    var expandedPosition: Int = -1

    override fun getItemCount(): Int {
        return if (list.size > 0) list.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder: QuestionRevisionParentAdapter.ParentViewHolder = holder as QuestionRevisionParentAdapter.ParentViewHolder
        val item: QuestionRevisionParentModel = list.get(position)
        holder.binding.titleText.text = item.name
        // A null or empty thumb shows the placeholder directly; otherwise the image is loaded with
        // the same placeholder passed to the loader.
        if (item.thumb != null && item.thumb != "") {
            Utils.loadImage(holder.binding.root.context, item.thumb, holder.binding.ivBg, R.drawable.chapter_placeholder)
        } else {
            holder.binding.ivBg.setImageResource(R.drawable.chapter_placeholder)
        }
        // Recycled views may still show an open list from another row, so each bind collapses
        // first and reopens only the expanded row at the end.
        holder.binding.recyclerSubItem.visibility = View.GONE
        if (list.get(holder.getAdapterPosition()).chapters.size > 0) {
            holder.binding.imgLayout.visibility = View.VISIBLE
            ImageBinder.setImageFromResource(holder.itemView, R.drawable.plus_bold, holder.binding.imgLayout)
            val itemView: android.view.View = holder.itemView
            val currentItem: QuestionRevisionParentModel = list.get(holder.getAdapterPosition())
            subMenuAdapter = RevisionChildAdapter()
            holder.binding.recyclerSubItem.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
            // The child model is stamped with "Question Repository" as its resource before being
            // forwarded, which changes the shared model object.
            subMenuAdapter.onItemClick = { item: QuestionRevisionChildModel ->
                item.resource = "Question Repository"
                this.onChildClick?.invoke(item)
            }
            subMenuAdapter.onPracticeClick = { selectedItem: QuestionRevisionChildModel ->
                this.onChildSelected?.invoke(selectedItem)
            }
            holder.binding.recyclerSubItem.adapter = subMenuAdapter
            val children: java.util.ArrayList<QuestionRevisionChildModel> = java.util.ArrayList()
            // Each chapter gets its section set to the parent's code, modifying the models in
            // place, and is then copied into a new list for the child adapter.
            currentItem.chapters.forEach {
                it.section = currentItem.code
                children.add(it)
            }
            subMenuAdapter.items = children
            subMenuAdapter.notifyDataSetChanged()
        } else {
            holder.binding.imgLayout.visibility = View.GONE
        }
        // With expandedPosition 2 but an empty chapters list on row 2, the row stays collapsed and
        // its icon area stays hidden.
        if (position == expandedPosition && list.get(position).chapters.size > 0) {
            ImageBinder.setImageFromResource(holder.itemView, R.drawable.minus_bold, holder.binding.imgLayout)
            holder.binding.recyclerSubItem.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ImageListBinding = BindingInflater2.inflate(parent, "parent", R.layout.item_revision_parent, parent, false, "inflate(\n            Lay…, parent, false\n        )") as ImageListBinding
        return ParentViewHolder(binding)
    }

    inner class ParentViewHolder(binding: ImageListBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: ImageListBinding = binding

        init {
            // Listeners are set at creation rather than at bind, so the handlers look up the row
            // by adapter position when clicked; passing the adapter first and the holder second
            // selects the ClickDispatcher3 constructor that handles kind 0.
            binding.imgLayout.setSafeOnClickListener(DispatchingClickListener2(this, this@QuestionRevisionParentAdapter))
            this.binding.btnPractice.setSafeOnClickListener(ClickDispatcher3(this@QuestionRevisionParentAdapter, this))
        }
    }
}
