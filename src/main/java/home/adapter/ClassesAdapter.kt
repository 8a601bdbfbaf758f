/*
 * Shows a list of MySchoolData as school list rows in a RecyclerView. Each row is created as a
 * SchoolItemViewHolder that holds the click callback. When a row is bound, that holder receives
 * the item at that position and the carousel title.
 */
package home.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.jioembibe.common.domain.model.MySchoolData
import home.cards.SchoolItemViewHolder
import app.databinding6.ItemListBinding

class ClassesAdapter(
    private val items: List<MySchoolData>,
    private val carouselTitle: String,
    private val onItemClick: (String, Bundle) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        val viewDataBinding = ItemListBinding.inflate(
            inflater,
            parent,
            false
        )
        // The holder keeps onItemClick and reports taps on its row through it.
        return SchoolItemViewHolder(viewDataBinding, onItemClick)
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns SchoolItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SchoolItemViewHolder).bind(items[position], carouselTitle)
    }

    override fun getItemCount(): Int = items.size
}
