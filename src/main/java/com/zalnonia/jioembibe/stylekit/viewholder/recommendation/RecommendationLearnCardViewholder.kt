/*
 * Shows a card holding a horizontal list of learning recommendations. `onItemViewReady` builds the
 * inner RecyclerView inside the card container, and `findViews` keeps the root view. `observeData`
 * chooses how to fill the header through `bindHeader` and then installs a
 * `LearnRecommendationAdapter`. Both `lateinit` fields must be set before `observeData` runs.
 */
package com.zalnonia.jioembibe.stylekit.viewholder.recommendation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appcontext.AppContextHolder
import recycler.RecyclerViewUtils
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Section
import app.webbridge.NavigationListener
import homework.recommendation.LearnRecommendationAdapter
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel

class RecommendationLearnCardViewholder(parent: ViewGroup) :
    BaseCardViewHolder<Section, BaseViewModel<Section>>(
        R.layout.cardview,
        parent
    ) {

    private var title = ""
    /**
     * The lifecycle stays at STARTED from construction onward; nothing here moves it.
     */
    private var lifecycleRegistry = LifecycleRegistry(this).apply {
        currentState = Lifecycle.State.STARTED
    }
    lateinit var recyclerView: RecyclerView
    lateinit var view: View

    override fun onItemViewReady(parent: ViewGroup, view: View) {
        val container: FrameLayout = view.findViewById(R.id.card_container)
        // The list is inflated detached and then added to the card's own container.
        val inflater = LayoutInflater.from(parent.context).inflate(R.layout.list_content, parent, false)
        recyclerView = inflater.findViewById(R.id.content_recycler_view)
        recyclerView.layoutManager =
            LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
        recyclerView.setHasFixedSize(true)
        RecyclerViewUtils.applyDefaults(recyclerView)
        container.addView(inflater)
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    override fun findViews(view: View) {
        this.view = view
    }

    /**
     *  Takes the Section data as the parameter and sets it on the card.
     */
    fun observeData(section: Section, navigationListener: NavigationListener?
    ) {
        val cardSubTitle = section.contentSectionType
        val cardTitle = section.sectionName

        // With both values present, both are bound. With only a name, the subheader is cleared.
        // With no name, the header is hidden and the subheader keeps whatever text a previous bind
        // left there.
        if (cardSubTitle!=null && cardTitle!=null) {
            bindHeader(cardTitle,cardSubTitle)
        } else if (section.sectionName != null) {
            bindHeader(section.sectionName.toString(), "")
        } else {
            // Hiding is undone in `bindHeader`, which sets the header VISIBLE again, so a recycled
            // holder does not stay hidden.
            this.view.findViewById<TextView>(R.id.header).visibility = View.GONE
        }

        val adapter =
            LearnRecommendationAdapter(section.content as MutableList<Content>).apply {
                itemListener = navigationListener
                // When an item's expand state changes, this reruns the base class's retry action,
                // if one is set.
                onExpandChanged = { onRetryAction?.invoke() }
                // Spaces are stripped from the section name, so "For You" becomes "ForYou".
                section.section_name?.let { viewTypeTitle = it.replace(" ", "") }
            }
        recyclerView.adapter = adapter
        // The shared context holder is created on first use so the `!!` below has an instance.
        if (AppContextHolder.instance == null) {
            AppContextHolder.instance = AppContextHolder()
        }
        // This overrides the layout manager set in `onItemViewReady` on every bind.
        recyclerView.layoutManager = LinearLayoutManager(
            AppContextHolder.instance!!.context, RecyclerView.HORIZONTAL,
            false
        )
    }

    /**
     * The header always shows `cardTitle` and the subheader always shows `cardSubTitle`. The
     * subtitle becomes `title` only when the name is empty. For example, ("", "Physics") gives an
     * empty header, subheader "Physics" and `title` "Physics".
     */
    fun bindHeader(cardTitle: String, cardSubTitle: String){
        title = if (cardTitle.length > 0)
            cardTitle else ""
        this.view.findViewById<TextView>(R.id.header).text = title
        // Visibility is reset here because the no-name path in `observeData` may have hidden the
        // header on an earlier bind.
        this.view.findViewById<TextView>(R.id.header).visibility = View.VISIBLE

        if (cardTitle.isEmpty()) {
            title = if (cardSubTitle.isNotEmpty()) cardSubTitle else ""
        }

        this.view.findViewById<TextView>(R.id.subheader).text =
            if (cardSubTitle.isNotEmpty()) cardSubTitle else ""
        hideView(2)
    }

    override fun initViews() {
    }

    override fun bindListeners() {
    }

}
