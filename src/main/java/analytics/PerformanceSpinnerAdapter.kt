/*
 * Feeds a list of strings to a spinner, drawing both the closed view and each drop-down row
 * through createItemView. That method inflates performance_spinner_item and writes the string at
 * the position into text_1. The list handed to the constructor is kept in items, which drives
 * getCount and getItem.
 */
package analytics

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.zalnonia.homework.R

class PerformanceSpinnerAdapter(
    context: Context,
    resource: Int,
    performanceValueList: List<String>
) :
    ArrayAdapter<String?>(context, resource, performanceValueList) {
    private var inflater: LayoutInflater? = null
    private var items: List<String>? = null
    private fun createItemView(position: Int, parent: ViewGroup?): View? {
        // parent must be non-null here, and a new row is inflated from its context on every call.
        val inflater = LayoutInflater.from(parent!!.context)
        val spinnerRow = inflater.inflate(R.layout.performance_spinner_item, parent, false)
        (spinnerRow.findViewById<View>(R.id.text_1) as TextView).text =
            String.format("%s", items?.get(position) ?: "")
        return spinnerRow
    }

    override fun getCount(): Int {
        // A null or empty items list gives 0; otherwise the result is the list size.
        return if (items?.isEmpty() == true) 0 else if (items != null) items!!.size else 0
    }

    override fun getItem(position: Int): String? {
        return if (items?.get(position) != null) items!![position] else ""
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {
        return createItemView(position, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        return createItemView(position, parent)
    }

    init {
        items = performanceValueList
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
}
