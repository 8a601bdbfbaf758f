/*
 * Shows subjects in a RecyclerView list in which at most one row can be checked, and a second tap
 * on that row unchecks it. bind draws dividers and the check icon, and attaches a ClickHandler
 * that changes selectedPos and previousPos and asks for rows to be redrawn. onSelectionChanged
 * reports each change to the host.
 */
package app.click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding4.FilterItemBindingBase
import app.util2.setSafeOnClickListener
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.home.model.Subject

class SubjectFilterAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Receives true on each tap and false when a tap clears the selection.
     */
    var onSelectionChanged: ((Boolean) -> Unit)? = null

    /**
     * Each onCreateViewHolder overwrites this field, so it refers to the most recently inflated
     * row; each holder keeps its own binding.
     */
    lateinit var binding: FilterItemBindingBase
    var subjects = ArrayList<Subject>()

    /**
     * -1 means no row is checked. previousPos records the confirmed choice, and bind copies it
     * into selectedPos.
     */
    var selectedPos = -1
    var previousPos = -1

    override fun getItemCount(): Int {
        return if (subjects.size > 0)
            subjects.size else 0
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SubjectViewHolder
        val subject = subjects[position]
        viewHolder.bind(subject, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_filter,
            parent, false
        )
        return SubjectViewHolder(binding)
    }

    inner class SubjectViewHolder(val binding: FilterItemBindingBase):RecyclerView.ViewHolder(binding.root){

        fun bind(subject:Subject, position: Int){
            binding.filterNameText.text = subject.display_name
            binding.filterNameText.text = subject.display_name
            // The first row shows only the top divider; every later row shows only the bottom one.
            if (adapterPosition == 0) {
                binding.topLine.visibility = View.VISIBLE
                binding.bottomLine.visibility = View.GONE
            } else {
                binding.topLine.visibility = View.GONE
                binding.bottomLine.visibility = View.VISIBLE
            }

            // Restores selectedPos from previousPos on each bind, so redraws check the confirmed
            // row. While both are -1 no row is checked.
            if (previousPos!=-1)
                selectedPos = previousPos

            itemView.setSafeOnClickListener(ClickHandler(this@SubjectFilterAdapter,this))

            if (position==selectedPos) {
                binding.checkIcon.setImageResource(R.drawable.ic_check_white)
            }else{
                binding.checkIcon.setImageResource(R.drawable.ic_check_empty)
            }
        }
    }

    /**
     * Callers must ensure a subject is selected; with selectedPos at -1 the list lookup throws.
     */
    public fun getSelectedSubject():Subject{
        return  subjects.get(selectedPos)
    }
}
