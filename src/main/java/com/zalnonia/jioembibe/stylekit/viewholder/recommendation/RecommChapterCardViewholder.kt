/*
 * Shows a card holding a horizontal list of recommended chapters. `onItemViewReady` inflates a
 * list layout into the card container and keeps its RecyclerView, and `findViews` stores the root
 * view. `observeData` fills the header and subheader and installs a
 * `ChapterRecommendationAdapter`. `observeData` reads both `lateinit` fields, so it throws if it
 * runs before those two methods have set them.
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
import homework.recommendation.ChapterRecommendationAdapter
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel

class RecommChapterCardViewholder(parent: ViewGroup) :
    BaseCardViewHolder<Section, BaseViewModel<Section>>(
        R.layout.cardview,
        parent
    ) {

    private var title = ""
    /**
     * The registry is moved to STARTED at construction and is never changed here, so lifecycle
     * observers treat the holder as started for as long as it lives.
     */
    private var lifecycleRegistry = LifecycleRegistry(this).apply {
        currentState = Lifecycle.State.STARTED
    }
    lateinit var recyclerView: RecyclerView
    lateinit var view: View

    override fun onItemViewReady(parent: ViewGroup, view: View) {
        val container: FrameLayout = view.findViewById(R.id.card_container)
        // The list is inflated without being attached, then added to `card_container` rather than
        // to the RecyclerView `parent`.
        val inflater = LayoutInflater.from(parent.context).inflate(R.layout.list_content, parent, false)
        recyclerView = inflater.findViewById(R.id.content_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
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
    fun observeData(section: Section, nl: NavigationListener?) {

        // A null value is treated as empty, so header and subheader always show this section's
        // text.
        val cardSubTitle = section.contentSectionType ?: ""
        val cardTitle = section.sectionName ?: ""
        // Both values are non-null after the `?:` defaults, so this block always runs.
        if (cardTitle != null && cardSubTitle != null) {
            title = if (cardTitle.length > 0)
                cardTitle else ""
            this.view.findViewById<TextView>(R.id.header).text = title

            // The header has already been set, so this fallback only changes the `title` field.
            // For example, a name of "" with a section type of "X" gives header "", `title` "X"
            // and subheader "X".
            if (cardTitle.isEmpty()) {
                title = if (cardSubTitle.isNotEmpty()) cardSubTitle else ""
            }

            this.view.findViewById<TextView>(R.id.subheader).text =
                if (cardSubTitle.isNotEmpty()) cardSubTitle else ""
            hideView(2)

        }

        val adapter =
            ChapterRecommendationAdapter(section.content as MutableList<Content>).apply {
                itemListener = nl
                // When an item's expand state changes, this reruns the base class's retry action,
                // if one is set.
                onExpandChanged = { onRetryAction?.invoke() }
                // Spaces are removed, so "Top Chapters" becomes "TopChapters". A null name leaves
                // the adapter's default value.
                section.section_name?.let { viewTypeTitle = it.replace(" ", "") }
            }
        recyclerView.adapter = adapter
        // The shared holder is created lazily, so the `!!` below finds an instance.
        if (AppContextHolder.instance == null) {
            AppContextHolder.instance = AppContextHolder()
        }
        // Every bind replaces the layout manager set up in `onItemViewReady` with a new horizontal
        // one built on the application context.
        recyclerView.layoutManager = LinearLayoutManager(
            AppContextHolder.instance!!.context,
            RecyclerView.HORIZONTAL,
            false
        )
    }

    override fun initViews() {
    }

    override fun bindListeners() {
    }

}
