package adapters2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.AbstractRenleRelBinding
import app.home.carousel.HomeLiveClassItemViewHolder
import app.webbridge.LoadMoreListener
import app.webbridge.NavigationListener
import com.zalnonia.jioembibe.common.domain.model.home.Data

/**
 * Pagination works as in the other content rows. Binding the last item requests more, using that
 * item's subject.
 */
class HomeRenleRelAdapter(
    val items: List<Data>,
    val paginationListener: LoadMoreListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var contentListener: NavigationListener? = null
    var sectionTitle: String? = null
    var viewTypeTitle = ""
    /**
     * Replaced on every onCreateViewHolder call. onTimerFinished reads it only when invoked, so it
     * refreshes whichever holder was created most recently.
     */
    lateinit var mHomeLiveClassItemViewHolder: HomeLiveClassItemViewHolder
    var onTimerFinished: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AbstractRenleRelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        mHomeLiveClassItemViewHolder = HomeLiveClassItemViewHolder(
            binding, contentListener, sectionTitle
        )
        onTimerFinished = {
            notifyItemChanged(mHomeLiveClassItemViewHolder.adapterPosition)
        }
        return mHomeLiveClassItemViewHolder
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder: HomeLiveClassItemViewHolder = viewHolder as HomeLiveClassItemViewHolder
        // This fires whenever the last row binds, including rebinds. It passes items.size and the
        // subject, and is skipped when subject is null.
        if (position + 1 == items.size) {
            items[position].subject?.let { subject ->
                paginationListener?.loadMore(
                    this,
                    items.size,
                    subject,
                    null
                )
            }
        }
        // The refresh callback captures the position at bind time. It rebinds that row rather than
        // reading the holder's current position.
        holder.bind(items[position], viewTypeTitle) {
            notifyItemChanged(position)
        }
    }
}
