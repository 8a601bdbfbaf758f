package achieve.viewholder

import android.view.View

class ChipClickListener(
    val header: AchieveHomeViewHolder,
    val position: Int,
    val prevPosition: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Tapping the open position collapses it and reports -1. Any other tap expands and reports
        // the tapped position.
        if (header.expanded && position == prevPosition) {
            header.expanded = false
            header.refreshListener.onSelected(-1)
        } else {
            header.expanded = true
            header.refreshListener.onSelected(position)
        }
    }


}
