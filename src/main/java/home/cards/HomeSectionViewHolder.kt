package home.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Carousel
import app.viewmodel2.CarouselViewModel
import ui.viewholder.BaseCardViewHolder

/**
 * A carousel section of the my-school screen. A card (R.layout.cardview) holding one list (R.layout.list_content); the holder is its own
 * LifecycleOwner, started at once, so the adapter observes its view model on it.
 */
class HomeSectionViewHolder(parent: ViewGroup, val listener: (actionType: String, itemData: Bundle) -> Unit) :
    BaseCardViewHolder<Carousel, CarouselViewModel>(R.layout.cardview, parent) {

    private val lifecycleRegistry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.STARTED }
    override val lifecycle: Lifecycle get() = lifecycleRegistry

    lateinit var viewModel: CarouselViewModel
    lateinit var view: View
    private lateinit var list: RecyclerView

    override fun findViews(itemView: View) {
        view = itemView
    }

    override fun initViews() {
    }

    override fun bindListeners() {
    }

    /** The hooks run twice (both bases call them), so the container is emptied before the list goes in. */
    override fun onItemViewReady(parent: ViewGroup, itemView: View) {
        val cardContainer: FrameLayout = itemView.findViewById(R.id.card_container)
        val contentView = LayoutInflater.from(parent.context).inflate(R.layout.list_content, cardContainer, false)
        list = contentView.findViewById(R.id.content_recycler_view)
        cardContainer.removeAllViews()
        cardContainer.addView(contentView)
    }

    fun recyclerView(): RecyclerView = list
}
