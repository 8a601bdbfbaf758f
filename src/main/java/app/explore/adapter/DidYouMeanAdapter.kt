/*
 * Shows "did you mean" suggestions as underlined text rows in a RecyclerView, with no rows while
 * the suggestion list is null. Each holder is built with the adapter's NavigationListener. On
 * bind, the row container gets a MultiClickListener made from that holder, the suggestion and its
 * position.
 */
package app.explore.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.MultiClickListener
import app.databinding6.TextContainerBinding
import app.listeners.NavigationListener
import app.util2.setSafeOnClickListener
import assignment.ui._inflaterProvider
import com.zalnonia.jioembibe.mobile.domain.result.DidYouMeanData

class DidYouMeanAdapter(didYouMenaFilterListener: NavigationListener) :
    RecyclerView.Adapter<DidYouMeanViewHolder>() {
    /**
     * Null means no rows. Assigning a new list does not notify the adapter, so the caller must
     * trigger a refresh.
     */
    var suggestions: ArrayList<DidYouMeanData>? = null

    var listener: NavigationListener = didYouMenaFilterListener

    override fun getItemCount(): Int {
        return if (suggestions != null) suggestions!!.size else 0
    }

    override fun onBindViewHolder(holder: DidYouMeanViewHolder, position: Int) {
        val data = suggestions?.get(position)
        if (data != null) {
            holder.binding.titleText.text = data.text
            holder.binding.titleText.paint.isUnderlineText = true
            // The MultiClickListener gets the holder, which carries the NavigationListener, along
            // with the bound suggestion and its position at bind time.
            holder.binding.container.setSafeOnClickListener(
                MultiClickListener(
                    holder,
                    data,
                    position
                )
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DidYouMeanViewHolder {
        val inflater = _inflaterProvider(parent)

        // Each holder takes the listener current at creation, so reassigning listener later
        // reaches only holders created after that.
        return DidYouMeanViewHolder(
            TextContainerBinding.inflate(inflater, parent, false), listener)
    }


}
