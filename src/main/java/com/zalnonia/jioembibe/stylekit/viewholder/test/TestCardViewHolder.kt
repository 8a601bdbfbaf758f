/*
 * A card view holder that puts a horizontal content list inside the card container and binds a
 * Section to it. bindSection reads rootView and recyclerView, which are both lateinit, so
 * findViews and onItemViewReady must already have run. It writes the header and subheader, flags
 * items for continue learning, and gives the contents to the one adapter built at construction. It
 * also picks the adapter's view type title.
 */
package com.zalnonia.jioembibe.stylekit.viewholder.test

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
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Section

import app.test.adapter.TestContentAdapter
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel
import app.webbridge.NavigationListener
import recycler.RecyclerViewUtils
import appcontext.AppContextHolder

class TestCardViewHolder(parent: ViewGroup) :
    BaseCardViewHolder<Section, BaseViewModel<Section>>(R.layout.cardview, parent) {

    lateinit var recyclerView: RecyclerView
    lateinit var videoAdapter: TestContentAdapter
    private lateinit var rootView: View
    private var title: String = ""

    init {
        videoAdapter = TestContentAdapter(arrayListOf())
    }

    /**
     * Inflates list_content with the parent for layout params but with attachToRoot false, so the
     * addView at the end is the step that attaches it to card_container.
     */
    override fun onItemViewReady(parent: ViewGroup, v: View) {
        val view: FrameLayout = v.findViewById(R.id.card_container) as FrameLayout
        val childView = LayoutInflater.from(parent.context).inflate(R.layout.list_content, parent, false)
        recyclerView = childView.findViewById(R.id.content_recycler_view)

        recyclerView.layoutManager = LinearLayoutManager(
            AppContextHolder.getInstance().context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        recyclerView.setHasFixedSize(true)
        RecyclerViewUtils.setup(recyclerView)
        view.addView(childView)
    }

    /**
     * The registry starts in STARTED, and nothing here moves it to another state.
     */
    private val lifecycleRegistry = LifecycleRegistry(this).apply {
        currentState = Lifecycle.State.STARTED
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    override fun initViews() {
    }

    override fun findViews(itemView: View) {
        rootView = itemView
    }

    override fun bindListeners() {
    }

    fun bindSection(section: Section, listener: NavigationListener?) {

        // Headers are written only when both contentSectionType and sectionName are non-null;
        // otherwise the text views keep whatever text they showed before.
        section.contentSectionType?.let { contentSectionType ->
            section.sectionName?.let { sectionName ->

                title = if (sectionName.isNotEmpty()) sectionName else ""

                rootView.findViewById<TextView>(R.id.header).text = title
                // This fallback changes title only after the header text has been set from the
                // empty name.
                if (sectionName.isEmpty()) {
                    title = if (contentSectionType.isNotEmpty()) contentSectionType else ""
                }
                rootView.findViewById<TextView>(R.id.subheader).text =
                    if (contentSectionType.isNotEmpty()) contentSectionType else ""
                hideView(2)
            }
        }
        // toString turns a null name into "null", which matches nothing. Case is ignored, so a
        // name such as "Continue Watching" flags every item.
        if (section.sectionName.toString().contains("continue", ignoreCase = true)) {
            section.content?.let {
                for (item in it) {
                    item.continueLearning = true
                }
            }
        }

        recyclerView.adapter = videoAdapter.apply {
            // This unchecked cast fails with an exception when content is null.
            contents = section.content as MutableList<Content>
            this.listener = listener

            onExpandChanged = { clickCallback?.invoke() }

            // A non-empty sub type wins; an empty or null one falls back to the content type.
            // Spaces are stripped, so "Mock Test" becomes "MockTest", and if both are missing no
            // title is set.
            section.sectionSubType?.let { subType ->
                if (subType.isNotEmpty()) setViewTypeTitle(subType.replace(" ", ""))
                else section.contentSectionType?.let { contentSectionType ->
                    setViewTypeTitle(contentSectionType.replace(" ", ""))
                }
            } ?: section.contentSectionType?.let { contentSectionType ->
                setViewTypeTitle(contentSectionType.replace(" ", ""))
            }
        }
        // Each bind installs a fresh horizontal layout manager with the same setup as in
        // onItemViewReady.
        recyclerView.layoutManager = LinearLayoutManager(
            AppContextHolder.getInstance().context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
    }
}
