/*
 * Builds a card row that hosts a horizontal inner list of a section's content and acts as its own
 * lifecycle owner. When the card view is ready, it inflates a list layout into the card container.
 * It keeps the horizontal RecyclerView in recyclerView for later use. observeViewModel subscribes
 * a DispatchingObserver to the view model's live data with this holder as owner. setTitles fills
 * the header texts, and setTrackingInfo stores tracking values.
 */
package app.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cardholder.DispatchingObserver
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Section
import related.RelatedTopicsViewModel
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel

class SectionCardViewHolder(parent: ViewGroup) :
    BaseCardViewHolder<Section, BaseViewModel<Section>>(R.layout.cardview, parent) {
    val lifecycleRegistry: LifecycleRegistry
    lateinit var viewModel: RelatedTopicsViewModel
    lateinit var view : View

    lateinit var tag: String

    lateinit var recyclerView : RecyclerView

    init {
        tag=""
        // The registry is created here and forced to STARTED, so LiveData treats this holder as
        // active and delivers updates to observers added through observeViewModel.
        lifecycleRegistry = LifecycleRegistry(this)
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    override val lifecycle get() = lifecycleRegistry

    override fun initViews() {

    }

    override fun bindListeners() {

    }

    override fun onItemViewReady(
        parent: ViewGroup,
        view: View
    ) {
        val bg: FrameLayout = view.findViewById(R.id.card_container)
        // Inflated against parent for layout params but not attached, so the explicit addView into
        // the card container is what puts it on screen.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.list_content, parent, false)
        val recyclerView = v.findViewById<RecyclerView>(R.id.content_recycler_view)
        this.recyclerView = recyclerView
        recyclerView.layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.setHasFixedSize(true)
        bg.addView(v)
    }

    override fun findViews(view: View) {
        this.view = view
    }

    fun observeViewModel() {
        // viewModel is lateinit and must be assigned before this call, or the access throws.
        viewModel.liveData.observe(this, DispatchingObserver(this))
    }

    fun setTitles(cardTitle: String, cardSubTitle: String) {
        val modifiedCardTitle: String = cardTitle.takeIf { cardTitle.isNotEmpty() } ?: ""
        val modifiedCardSubTitle: String = cardSubTitle.takeIf { cardSubTitle.isNotEmpty() } ?: ""
        // Reads view, so findViews must have stored it before setTitles is called.
        view.findViewById<TextView>(R.id.header).text = modifiedCardTitle
        view.findViewById<TextView>(R.id.subheader).text = modifiedCardSubTitle

        hideView(2)
    }



    fun setTrackingInfo(tag: String, logType: String) {
        this.tag = tag
        // logType is kept in colorValue, a field that is not declared in this class.
        this.colorValue = logType
    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
