/*
 * Holds a home card that puts a horizontal list inside its card_container frame and is its own
 * lifecycle owner, with a registry held at STARTED from construction. The base class calls
 * findViews and onItemViewReady; the latter inflates the list layout and adds it to the card. No
 * adapter is set on the list here; bannerModel starts on a placeholder BannerInfo with empty
 * fields.
 */
package app.clicks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.home.BannerInfo
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel
import app.viewmodel5.BannerViewModel
import app.herobanner2.HomeHeroBannerAdapter
import recycler.RecyclerViewUtils

class BannerCardHolder(parent: ViewGroup) : BaseCardViewHolder<BannerInfo,BaseViewModel<BannerInfo>>(R.layout.cardview,parent) {

    companion object{
        const val VIEW_TYPE =0
    }
    lateinit var view: View
    lateinit var  recyclerView :RecyclerView
    lateinit var  viewModel: BannerViewModel
    private var cardTag = ""
    private var lifecycleRegistry = LifecycleRegistry(this)
    lateinit var bannerModel: HomeHeroBannerAdapter
    var title = ""
    var pendingAction: ((Boolean) -> Unit)? = null

    init {
        // Setting STARTED at construction means observers tied to this holder are active from the
        // start; nothing here moves the state further.
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        bannerModel = HomeHeroBannerAdapter(BannerInfo("","","","","","","",null,"","",null,null,0,""))
    }



    override val lifecycle: Lifecycle get() = lifecycleRegistry

    override fun findViews(view: View) {
        this.view = view
    }

    override fun initViews() {
    }

    override fun bindListeners() {
    }

    override fun onItemViewReady(parent: ViewGroup, view: View) {
        val parentLayout: FrameLayout = view.findViewById(R.id.card_container)


        // Inflated with attachToRoot false and added to card_container by hand below, so it takes
        // the parent's layout params without being added to parent.
        val innerView = LayoutInflater.from(parent.context).inflate(R.layout.list_content, parent, false)
        recyclerView = innerView.findViewById(R.id.content_recycler_view)
        // Horizontal, not reversed, so items scroll left to right.
        recyclerView.layoutManager = LinearLayoutManager(parent.context,RecyclerView.HORIZONTAL, false)
        recyclerView.setHasFixedSize(true)
        RecyclerViewUtils.applyItemMargins(recyclerView)
        parentLayout.run {
            addView(innerView)
        }
    }

}
