/*
 * Turns a list of Data items into book rows, each held by a BannerViewHolder that is bound with
 * the item, the view type, the title, the type string and a flag about the list's second item.
 * getItemViewType returns the position, so each row has its own view type. Every holder the
 * adapter creates is remembered, so refreshCallback can reset all their check boxes at once.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.BookViewBinding
import app.home.ui.BannerViewHolder
import app.webbridge.NavigationListener
import com.zalnonia.jioembibe.common.domain.model.home.Data

class HomeBooksAdapter(
    private var viewType: Int,
    internal var items: List<Data>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var navigationListener: NavigationListener? = null
    /** The screen and carousel the books come from (the home observer sets them). */
    var source: String? = null
    var carouselTitle = ""
    var carouselType = ""
    lateinit var refreshCallback: (() -> Unit)
    lateinit var homeBookItemViewHolder: BannerViewHolder
    /**
     * Grows by one on each onCreateViewHolder and is never cleared, so it holds every holder made
     * so far.
     */
    private val createdHolders = mutableListOf<BannerViewHolder>()


    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // True only with two or more items whose second name equals "Empty State Data", null when
        // that name is null, and false with zero or one item.
        val itemOrder: Boolean? = if (items.size > 1) items[1].name?.equals("Empty State Data") else false

        val item: Data = items[position]
        with((holder as BannerViewHolder)) {
            bind(item, viewType, viewTypeTitle, this@HomeBooksAdapter.type, itemOrder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val bannerViewBinding = BookViewBinding.inflate(layoutInflater, parent, false)
        // Only the latest holder is kept in homeBookItemViewHolder; refreshCallback clears the
        // check box of every created holder.
        homeBookItemViewHolder = BannerViewHolder(bannerViewBinding, navigationListener)
        createdHolders.add(homeBookItemViewHolder)
        // Reassigned on each create, but every version reads the same createdHolders list; calling
        // it before any holder is created throws, because the lateinit is still unset.
        refreshCallback = {
            createdHolders.forEach { createdHolder ->
                createdHolder.binding.checkBoxImage.apply {
                    // Resets the order to -1 along with the selection.
                    selectedOrder = -1
                    isSelected = false
                }
            }
        }
        return homeBookItemViewHolder
    }

    /**
     * Position 3 gives view type 3, so holders are never shared between positions.
     */
    override fun getItemViewType(position: Int): Int = position
    var type: String = ""

    var viewTypeTitle: String = ""


}
