/*
 * Shows a list of MySchoolData as assignment cards in a RecyclerView. Each row's binding is handed
 * to a ContentViewHolder together with the click callback. When a row is bound, that holder
 * receives the item at that position and the carousel title.
 */
package home.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.jioembibe.common.domain.model.MySchoolData
import app.databinding9.AbstractAssignmentCardBinding
import home.cards.ContentViewHolder

class AssignmentAdapter(
    private val items: List<MySchoolData>,
    private val carouselTitle: String,
    private val onItemClick: (String, Bundle) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        // attachToRoot is false because RecyclerView adds the row view itself.
        val viewDataBinding = AbstractAssignmentCardBinding.inflate(
            inflater,
            parent,
            false
        )
        return ContentViewHolder(viewDataBinding, onItemClick)
    }

    /**
     * The cast only works because onCreateViewHolder creates nothing but ContentViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ContentViewHolder).bind(items[position], carouselTitle)
    }

    override fun getItemCount(): Int = items.size
}
