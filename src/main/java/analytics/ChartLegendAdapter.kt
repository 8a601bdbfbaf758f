/*
 * Binds each ChartKeys entry into a legend row inflated from item_chart_legend. The data binding
 * layout draws the row from the bound object, and each holder gets a click listener when it is
 * created. After replacing or changing keys, the caller must notify the adapter.
 */
package analytics

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher2
import app.databinding7.ChartBinding2
import assignment.ui._inflaterProvider
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.model.ChartKeys

class ChartLegendAdapter
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val DEFAULT_TYPE = 0
    }

    var keys: ArrayList<ChartKeys> = ArrayList()

    override fun getItemCount(): Int {
        return keys!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val chartLegendViewHolder = holder as ChartLegendViewHolder
        val viewModel = keys!![position]
        // executePendingBindings applies the new ChartKeys immediately, so a recycled row never
        // shows the previous entry for a frame.
        chartLegendViewHolder.binding.setChartKeys(viewModel)
        chartLegendViewHolder.binding.executePendingBindings()

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            _inflaterProvider(parent),
            R.layout.item_chart_legend,
            parent,
            false
        )

        // The cast requires item_chart_legend to generate ChartBinding2; otherwise a
        // ClassCastException is thrown.
        return ChartLegendViewHolder(binding as ChartBinding2)
    }

    inner class ChartLegendViewHolder(val binding: ChartBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The dispatcher gets both this adapter and this holder, and it is set once per holder
            // rather than on each bind.
            itemView.setOnClickListener(ClickDispatcher2(this@ChartLegendAdapter, this))
        }
    }
}
