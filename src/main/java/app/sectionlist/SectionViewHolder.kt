/*
 * Shows a Section as a card whose container holds a horizontally scrolling RecyclerView, which is
 * built once the item view is ready. The holder is also its own lifecycle source and sits at
 * STARTED from construction, so lifecycle-aware observers tied to it stay active.
 */
package app.sectionlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Section

import app.practice.PracticeViewModel2

import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel

class SectionViewHolder(parent: ViewGroup) :
    BaseCardViewHolder<Section, BaseViewModel<Section>>(R.layout.cardview, parent) {
    /**
     * Set only in onItemViewReady; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView
    var title: String = ""
    var listener: PracticeViewModel2? = null
    private val lifecycleRegistry = LifecycleRegistry(this)

    init {
        // Moved straight to STARTED in the constructor and never changed elsewhere in this class,
        // so observers see the holder as started for its whole life.
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    override fun findViews(view: View) {
        // Stores the whole card root view, not a child view, as emptyView.
        emptyView = view
    }

    override fun initViews() {}

    override fun bindListeners() {}

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    lateinit var emptyView: View

    override fun onItemViewReady(
        parent: ViewGroup,
        view: View
    ) {
        val content: FrameLayout = view.findViewById(R.id.card_container)
        // The parent is passed only to get layout params (attachToRoot is false); the inflated
        // view is added to the card's container below, not to parent.
        val inflater = LayoutInflater.from(parent.context).inflate(R.layout.list_content, parent, false)
        recyclerView = inflater.findViewById(R.id.content_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
        // Tells RecyclerView that adapter changes never resize the list itself, so it can skip
        // relayout of its own bounds.
        recyclerView.setHasFixedSize(true)
        content.addView(inflater)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
