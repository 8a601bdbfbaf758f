package home.cards

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.SubjectCardBinding3

/** A tab's card; a tap hands the tab's id to itemClickListener. */
class ItemViewHolder(val binding: SubjectCardBinding3, listener: (String, Bundle) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {
    val itemClickListener: (String, Bundle) -> Unit = listener
}
