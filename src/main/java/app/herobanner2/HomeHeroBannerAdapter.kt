/*
 * Shows one banner from the BannerInfo given at construction, as the only item of a RecyclerView,
 * and drives its video player by window state. onCreateViewHolder creates the holder and points
 * onCreateCallback at its play(). onBindViewHolder fills texts and images, wires click handlers,
 * may initialize the teaser player and registers the holder's event listener on it. Attaching
 * plays the holder and records it in the shared currentViewHolder; detaching pauses it and
 * unregisters the listener.
 */
package app.herobanner2

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.clicks.DialogActionListener
import app.clicks.HeroBannerClickListener
import app.clicks.HeroBannerViewHolder as HomeHeroBannerItemViewHolder
import app.databinding6.VideoCardBinding
import app.elrazo.ClickDispatcher
import app.notifications.UserSession
import app.util2.setSafeOnClickListener
import app.viewmodel.PlayerViewModel
import app.webbridge.NavigationListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.utils.OnClickDispatcher
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.home.BannerInfo
import com.zalnonia.jioembibe.stylekit.util.Utils

class HomeHeroBannerAdapter(val bannerinfo: BannerInfo) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set to each holder passed to onBindViewHolder and never cleared in this adapter.
     */
    internal var boundViewHolder: RecyclerView.ViewHolder? = null
    var onCreateCallback: (() -> Unit)? = null
    lateinit var mHomeHeroBannerItemViewHolder: HomeHeroBannerItemViewHolder
    var viewHolderListener: NavigationListener? = null
    companion object {
        /**
         * Shared by all instances. Attaching a view sets it to that holder, and detaching leaves
         * it pointing at the paused holder.
         */
        @SuppressLint("StaticFieldLeak")
        var currentViewHolder: HomeHeroBannerItemViewHolder? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = VideoCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        mHomeHeroBannerItemViewHolder = HomeHeroBannerItemViewHolder(itemBinding, viewHolderListener)
        // Overwrites any callback set earlier; invoking it plays the last holder this adapter
        // created.
        onCreateCallback = { mHomeHeroBannerItemViewHolder.play() }
        return mHomeHeroBannerItemViewHolder
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        boundViewHolder = holder
        val itemViewHolder: HomeHeroBannerItemViewHolder = holder as HomeHeroBannerItemViewHolder
        itemViewHolder.bind(bannerinfo)
        itemViewHolder.binding.timeView.visibility = View.VISIBLE
        itemViewHolder.binding.timeView.text = bannerinfo.title
        itemViewHolder.binding.summaryText.text = bannerinfo.description
        // A null or empty buttonText hides titleView; otherwise titleView's text is set to it.
        if (bannerinfo.buttonText.isNullOrEmpty())
            itemViewHolder.binding.titleView.visibility = View.GONE
        else
            itemViewHolder.binding.titleView.text = bannerinfo.buttonText
        itemViewHolder.binding.authorView.text = LocaleHelper.formatCount(bannerinfo.embiumCoins)
        itemViewHolder.binding.durationView.text = bannerinfo.subTitle
        // The duration view is shown with its text only when duration is non-empty, and hidden
        // otherwise.
        if (bannerinfo.duration.isNullOrEmpty())
            itemViewHolder.binding.dateView.visibility = View.GONE
        else {
            itemViewHolder.binding.dateView.visibility = View.VISIBLE
            itemViewHolder.binding.dateView.text = bannerinfo.duration
        }

        // imageView is nullable in the binding, so the default image loads only when the inflated
        // layout has that view. Disk and memory caching are both turned off for this request.
        itemViewHolder.binding.imageView?.let {
            val options = RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).skipMemoryCache(true)
            Glide.with(itemViewHolder.binding.root.context).setDefaultRequestOptions(options)
                .load(R.drawable.ic_default_hire).into(it)
        }
        // The banner image URL goes to Utils.loadImage together with a color resource.
        Utils.loadImage(
            itemViewHolder.binding.root.context,
            bannerinfo.bannerImageUrl,
            itemViewHolder.binding.imgBanner,
            R.color.base_bg_startColor
        )
        itemViewHolder.binding.playButton.setOnClickListener(DialogActionListener(bannerinfo, itemViewHolder))
        itemViewHolder.binding.titleView.setOnClickListener(HeroBannerClickListener(bannerinfo, itemViewHolder))
        itemViewHolder.binding.txtHeroBannerActionGoalSwitch.text = UserSession.instance.getExamDisplayName()
        itemViewHolder.binding.txtHeroBannerActionGoalSwitch.setSafeOnClickListener(
            ClickDispatcher(itemViewHolder)
        )

        // The teaser player is initialized only when the banner has a teaser URL and
        // PlayerViewModel.isFingerPrintVideoPlayed is true.
        bannerinfo.teaserInfo?.url?.let { url ->
            if (PlayerViewModel.isFingerPrintVideoPlayed) {
                itemViewHolder.initializePlayer(url, itemViewHolder.binding.root.context)
            }
        }
        itemViewHolder.binding.animationView.setOnClickListener(OnClickDispatcher(itemViewHolder))
        // Adds the listener on every bind. onViewDetachedFromWindow removes it from
        // the detached holder's player.
        itemViewHolder.eventListener?.let {
            itemViewHolder.player?.addListener(it)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val itemViewHolder: HomeHeroBannerItemViewHolder = holder as HomeHeroBannerItemViewHolder
        super.onViewAttachedToWindow(itemViewHolder)
        // Playback starts each time the view attaches, and the shared field then points at this
        // holder.
        itemViewHolder.play()
        currentViewHolder = itemViewHolder
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        val itemViewHolder: HomeHeroBannerItemViewHolder = holder as HomeHeroBannerItemViewHolder
        super.onViewDetachedFromWindow(itemViewHolder)
        itemViewHolder.pause()
        // The removal runs only once this adapter has created a holder in onCreateViewHolder. A
        // null player or listener skips it.
        if (this::mHomeHeroBannerItemViewHolder.isInitialized) {
            itemViewHolder.eventListener?.let {
                itemViewHolder.player?.removeListener(it)
            }
        }
    }

}
