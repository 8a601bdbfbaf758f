package chartgrid

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter

/**
 * The grid behind the progress card's speed-and-accuracy plot: ROWS rows of outlined cells under
 * the grid view's 6 columns, each row a sixth of the grid's height.
 */
class ChartGridAdapter(private val context: Context) : BaseAdapter() {
    override fun getCount() = 6 * ROWS

    override fun getItem(position: Int): Any = position

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        convertView ?: View(context).apply {
            layoutParams = AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.height / ROWS)
            background = GradientDrawable().apply { setStroke(1, Color.LTGRAY) }
        }

    companion object {
        const val ROWS = 6
    }
}
