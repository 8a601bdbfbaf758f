/*
 * Shows one row per PrepareForModel across every group of the given map, using the item_preparefor
 * layout. The count is the sum of all group sizes, so groups of 2 and 3 models give 5 rows.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding8.TextBinding
import com.zalnonia.homework.R
import prepare.PrepareForModel

class PrepareForAdapter(private val context: Context,private val prepareHashMap: Map<String, List<PrepareForModel>>) : RecyclerView.Adapter<PrepareForAdapter.PrepareForViewHolder>() {

    /**
     * The models of every group in the map, in the map's order.
     */
    private var list: List<PrepareForModel> = prepareHashMap.values.flatten()
    /**
     * Records the position of the most recent bind rather than a selection. It is -1 until the
     * first bind.
     */
    private var currentPosition = -1

    class PrepareForViewHolder(val binding: TextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrepareForViewHolder {
        val binding: TextBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_preparefor, parent, false
        )
        return PrepareForViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PrepareForViewHolder, position: Int) {

        currentPosition = position
        list.let { }
    }
}
