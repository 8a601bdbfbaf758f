/*
 * On click, moves the tab layout's offset so the clicked pivot lines up with the focus center.
 */
package app.arc.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.jioembibe.stylekit.util.arcListView.ArcTabLayoutManager

class ArcTabClickListener(
    private val layoutManager: ArcTabLayoutManager,
    private val pivot: Float,
    private val recycler: RecyclerView.Recycler
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Example: pivot 300.7 and focusCenter 250 add 50, since toInt truncates.
        layoutManager.offset += (pivot - layoutManager.focusCenter).toInt()
        layoutManager.layoutFocusedItems(recycler, null)
    }
}
