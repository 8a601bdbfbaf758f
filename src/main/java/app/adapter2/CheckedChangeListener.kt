/*
 * Serves as one checkbox listener for two different lists, and picks its behaviour from whichever
 * constructor built it. For extend-journey rows it writes the checked state into the reason object
 * and forwards it to the adapter's SelectionListener. For attempt filters it adds or removes the
 * row's status key in the adapter's selectedFilters, reports the whole set, and tints the
 * checkbox. The untyped source and holder fields are cast back according to kind.
 */
package app.adapter2

import analytics.AttemptFilterAdapter
import android.graphics.PorterDuff
import android.widget.CompoundButton
import app.request.ExtendJourneyReasons
import com.zalnonia.homework.R
import androidx.core.content.ContextCompat

class CheckedChangeListener: CompoundButton.OnCheckedChangeListener {
    // 0: extend-journey reason toggle, 1: attempt filter toggle
    private val kind: Int
    private val source: Any
    private val holder: Any
    private val index: Int

    /**
     * index is the bind-time position, passed unchanged to onItemToggled.
     */
    constructor(source: ExtendJourneyReasons, holder: ExtendJourneyAdapter, index: Int) {
        this.kind = 0
        this.source = source
        this.holder = holder
        this.index = index
    }

    constructor(source: AttemptFilterAdapter, index: Int, holder: AttemptFilterAdapter.AttemptFilterViewHolder) {
        this.kind = 1
        this.source = source
        this.index = index
        this.holder = holder
    }

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val reason = source as ExtendJourneyReasons
                val adapter = holder as ExtendJourneyAdapter
                reason.isSelected = isChecked
                adapter.listener.onItemToggled(isChecked, index, reason)
            }
            1 -> {
                val adapter = source as AttemptFilterAdapter
                val viewHolder = holder as AttemptFilterAdapter.AttemptFilterViewHolder
                if (isChecked) {
                    // index selects the key from attemptStatusKeys, so it must be within that
                    // list's bounds whenever the box is toggled.
                    adapter.selectedFilters.add(adapter.attemptStatusKeys.get(index))
                    // The callback receives the updated set itself plus the new state, and is
                    // skipped when null.
                    adapter.onCheckedChange?.invoke(adapter.selectedFilters, true)
                    val color =
                        ContextCompat.getColor(adapter.context, R.color.check_box_tint_color_selected)
                    viewHolder.binding.checkBox.buttonDrawable?.setColorFilter(
                        color,
                        PorterDuff.Mode.SRC_IN
                    )
                } else {
                    adapter.selectedFilters.remove(adapter.attemptStatusKeys.get(index))
                    adapter.onCheckedChange?.invoke(adapter.selectedFilters, false)
                    val color =
                        ContextCompat.getColor(adapter.context, R.color.check_box_tint_color_not_selected)
                    viewHolder.binding.checkBox.buttonDrawable?.setColorFilter(
                        color,
                        PorterDuff.Mode.SRC_IN
                    )
                }
            }
        }
    }
}
