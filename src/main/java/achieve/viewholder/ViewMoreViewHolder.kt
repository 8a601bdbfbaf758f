package achieve.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.SingleTextBinding3

class ViewMoreViewHolder(private val layoutViewMoreBinding: SingleTextBinding3) : RecyclerView.ViewHolder(
    layoutViewMoreBinding.root
) {
    /**
     * Starts null and stays null until assigned from outside this class.
     */
    var holder: DataBindingInflater? = null

    companion object {
        const val DefaultId = 0
    }
}
