/*
 * A card view holder built on BaseCardViewHolder with the cardview layout. onItemViewReady
 * inflates list_content into card_container and sets up a horizontal, fixed-size RecyclerView
 * there. findViews keeps the root view for later lookups, so setHeaderTexts works only after
 * findViews has run, because view is lateinit. The holder is also its own lifecycle owner and is
 * marked STARTED when created, so LiveData observers registered with it count as active straight
 * away.
 */
package sectioncard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Section
import app.practice.PracticeViewModel2
import recycler.RecyclerViewUtils
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel

class SectionCardAdapter(parent: ViewGroup) :
    BaseCardViewHolder<Section, BaseViewModel<Section>>(R.layout.cardview, parent) {
    private lateinit var view: View
    lateinit var recyclerView: RecyclerView
    lateinit var viewModel: PracticeViewModel2
    var cardSubtitle = ""

    /**
     * LifecycleRegistry takes this holder as its owner, and the lifecycle override below hands the
     * registry out.
     */
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    override fun findViews(view: View) {
        this.view = view
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    init {
        lifecycleRegistry.markState(Lifecycle.State.STARTED)
    }

    override fun initViews() {
    }

    override fun onItemViewReady(parent: ViewGroup, view: View) {
        val cardBody: FrameLayout = view.findViewById(R.id.card_container)
        // Inflated against parent only for layout params and not attached, because addView places
        // it in the card body.
        val card = LayoutInflater.from(parent.context).inflate(R.layout.list_content, parent, false)
        recyclerView = card.findViewById(R.id.content_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
        recyclerView.setHasFixedSize(true)
        // The RecyclerView gets its horizontal layout manager and fixed size first, and
        // RecyclerViewUtils.setup is applied after that.
        RecyclerViewUtils.setup(recyclerView)
        cardBody.addView(card)
    }

    override fun bindListeners() {
    }

    fun setHeaderTexts(cardTitle: String, cardSubTitle: String) {
        // An empty title or subtitle is set as an empty string, which clears any earlier text.
        view.findViewById<TextView>(R.id.header).text =
            if (cardTitle.isNotEmpty()) cardTitle else ""
        view.findViewById<TextView>(R.id.subheader).text =
            if (cardSubTitle.isNotEmpty()) cardSubTitle else ""
        hideView(2)
    }

    companion object {
        const val viewType: Int = 0
    }
}
