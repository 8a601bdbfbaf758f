/*
 * Shows each ExtendJourneyReasons entry as a checkbox row labelled with its name. Binding first
 * clears the recycled row's listener, then sets the box from isSelected. It then attaches a fresh
 * CheckedChangeListener that carries this reason, this adapter and the position. Later user
 * toggles go through that listener into isSelected and on to SelectionListener.
 */
package app.adapter2

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.request.ExtendJourneyReasons
import assignment.ui._inflaterProvider
import app.databinding7.CheckBoxBindingBase
import com.zalnonia.homework.R

/**
 * Rows mirror ExtendJourneyReasons.isSelected. Toggles write back into the same objects held in
 * dataList and are reported to listener.
 */
class ExtendJourneyAdapter(
    mContext: Context,
    var dataList: ArrayList<ExtendJourneyReasons>,
    var listener: SelectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val extendJourneyHolder = holder as ExtendJourneyHolder
        val extendJourneyReasons = dataList[position]
        extendJourneyHolder.binding.checkBox.text = extendJourneyReasons.name
        // detach the recycled listener so setting the state does not touch the previous item
        extendJourneyHolder.binding.checkBox.setOnCheckedChangeListener(null)
        // Setting isChecked before the new listener is attached keeps this programmatic change
        // from being reported as a user toggle.
        extendJourneyHolder.binding.checkBox.isChecked = extendJourneyReasons.isSelected
        extendJourneyHolder.binding.checkBox.setOnCheckedChangeListener(
            CheckedChangeListener(
                extendJourneyReasons,
                this,
                position
            )
        )

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mInflater = _inflaterProvider(parent)
        // Rows are inflated without attaching to parent (last argument false), since RecyclerView
        // adds them itself.
        val emptyStateBinding = DataBindingUtil.inflate<CheckBoxBindingBase>(
            mInflater,
            R.layout.item_extend_journey, parent, false
        )
        return ExtendJourneyHolder(emptyStateBinding)
    }

    class ExtendJourneyHolder(val binding: CheckBoxBindingBase) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Called after isSelected has already been updated, with the position captured at bind time.
     */
    interface SelectionListener {
        fun onItemToggled(checked: Boolean, position: Int, extendJourneyReasons: ExtendJourneyReasons)
    }
}
