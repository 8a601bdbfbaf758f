/*
 * Builds a card row that shows summary content in a horizontal inner list and serves as its own
 * lifecycle owner. When the card view is ready, a list layout is inflated into the card container.
 * The list is also passed to RecyclerViewUtils.setup. observeViewModel links a nullable
 * SummaryViewModel's live data to a ResultObserver owned by this holder. setTitles fills the
 * header views and records a title for later use.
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
import achieve.callbacks.ResultObserver
import recycler.RecyclerViewUtils
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.SummaryResponse
import adapters2.TagClickListener
import summary2.SummaryViewModel
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel

class SummaryCardViewHolder(parent: ViewGroup) : BaseCardViewHolder<SummaryResponse, BaseViewModel<SummaryResponse>>(
    R.layout.cardview,
    parent
) {
    val lifecycleRegistry: LifecycleRegistry

    var viewModel: SummaryViewModel? = null
    lateinit var view : View

    lateinit var recyclerView : RecyclerView
    lateinit var contentAdapter : TagClickListener

    /**
     * Renaming the getter avoids a JVM signature clash with ViewHolder's own getPosition method.
     */
    @get:JvmName("readPosition")
    var position: Int=0

    lateinit var title : String

    init {
        title=""

        lifecycleRegistry = LifecycleRegistry(this)
        // STARTED makes this owner active, so observers registered in observeViewModel receive
        // values at once.
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }



    override val lifecycle: Lifecycle get() = lifecycleRegistry

    override fun initViews() {

    }

    override fun bindListeners() {

    }

    override fun onItemViewReady(
        parent: ViewGroup,
        view: View
    ) {
        val bg: FrameLayout = view.findViewById(R.id.card_container)
        // Inflated without attaching; the addView below places it inside the card container.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.list_content, parent, false)
        val recyclerView = v.findViewById<RecyclerView>(R.id.content_recycler_view)
        this.recyclerView = recyclerView
        recyclerView.layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.setHasFixedSize(true)
        RecyclerViewUtils.setup(recyclerView)
        bg.addView(v)

    }

    override fun findViews(view: View) {
        this.view = view
    }

    fun observeViewModel() {
        // When viewModel is null the safe calls skip registration, so nothing is observed.
        viewModel?.liveData?.observe(this, ResultObserver(this))
    }



    fun setTitles(cardTitle: String, cardSubTitle: String) {
        title = cardTitle.takeIf { cardTitle.isNotEmpty() } ?: ""
        view.findViewById<TextView>(R.id.header).text = title
        // Without a card title, the subtitle is kept as the title
        if(cardTitle.isEmpty()) title = cardSubTitle.takeIf { cardSubTitle.isNotEmpty() } ?: ""
        // For example, ("", "Algebra") leaves the header empty, sets title to "Algebra" and shows
        // "Algebra" in the subheader.
        val modifiedCardSubTitle: String = cardSubTitle.takeIf { cardSubTitle.isNotEmpty() } ?: ""
        view.findViewById<TextView>(R.id.subheader).text = modifiedCardSubTitle

        hideView(2)
    }


    companion object {
        const val VIEW_TYPE = 0
    }


}
