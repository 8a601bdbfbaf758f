/*
 * Records the spinner's choice as the fragment's difficulty. It reads the label at the selected
 * position from levelList when that list has entries, otherwise from level, and falls back to
 * "Easy" when neither gives a value.
 */
package app.test.listeners

import android.view.View
import android.widget.AdapterView
import com.zalnonia.jioembibe.test.view.SelectConfigurationsFragment

class ConfigurationSpinnerListener(
    private val fragment: SelectConfigurationsFragment,
    private val levelList: ArrayList<String>?,
    private val level: ArrayList<String>?
) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        var selectedLevel = "Easy"
        if (!levelList.isNullOrEmpty()) {
            // position is used as an index with no range check, so the list must hold at least as
            // many entries as the spinner shows.
            selectedLevel = levelList[position]
        } else {
            level?.let {
                selectedLevel = it.get(position) ?: "Easy"
            }
        }
        fragment.difficulty = selectedLevel
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
