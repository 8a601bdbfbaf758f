/*
 * Keeps the adapter's selectedFilters list in step with one checkbox. Checking adds the row's
 * filter key and unchecking removes one copy of it. Either way, onFilterChanged receives the same
 * live list plus the new checked state.
 */
package analytics

import android.widget.CompoundButton

class FilterCheckedListener(
    private val mAdapter: AttemptFilterAdapter2,
    private val position: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            mAdapter.selectedFilters.add(mAdapter.filterKeys[position])
            if (mAdapter.onFilterChanged != null)
                mAdapter.onFilterChanged?.invoke(mAdapter.selectedFilters, true)
        } else {
            mAdapter.selectedFilters.remove(mAdapter.filterKeys[position])
            if (mAdapter.onFilterChanged != null)
                mAdapter.onFilterChanged?.invoke(mAdapter.selectedFilters, false)
        }
    }
}
