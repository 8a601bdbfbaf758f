/*
 * On click, shifts the arc layout's vertical offset toward the clicked item and re-lays out the
 * focused items.
 */
package app.arc.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.jioembibe.stylekit.util.arcListView.ArcLayoutManager

class ArcScrollClickListener(private val  layoutManager : ArcLayoutManager,private val pivot : Float,private val  itemSize : Int,private val recycler : RecyclerView.Recycler ): View.OnClickListener {

    override fun onClick(view: View?) {

        // Example: pivot 100, itemSize 60, focusCenter 50 gives (160/2 − 50) = 30 added; toInt
        // truncates fractions.
        layoutManager.verticalOffset += ((pivot + itemSize) / 2 - layoutManager.focusCenter).toInt()
        layoutManager.layoutFocusedItems(recycler,null)

    }
}
