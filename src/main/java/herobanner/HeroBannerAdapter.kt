/*
 * Binds each Content to a hero-banner card by picking one random entry from its data list and
 * filling the title, description, subject tag, coin count, duration, icons and click handlers from
 * that entry. When that entry has a non-empty teaser URL and
 * PlayerViewModel.isFingerPrintVideoPlayed is set, onBindViewHolder also builds an ExoPlayer,
 * stores it on the holder and in PlayerViewModel.baseExoPlayer, and starts playback. The last
 * holder created is kept in mHeroBannerItemViewHolder so onDetachedFromRecyclerView can unhook its
 * player listener. Holders attached while the flag is set are published through the companion's
 * attachedHolder, and onViewRecycled releases the player still set on a holder's view.
 */
package herobanner

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zalnonia.core.utils.LocaleContextWrapper
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.utils.TimeFormatUtils
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.stylekit.viewholder.provider.ViewHolderTypes
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import app.cardholder.ClickHandler
import app.databinding6.VideoCardBase
import app.herobanner.HeroBannerItemViewHolder
import app.herobanner.LoadCallback
import app.imageloader.GlideImageLoader
import app.listeners.ClickDispatcher
import app.util2.setSafeOnClickListener
import app.viewmodel.PlayerViewModel
import app.webbridge.NavigationListener
import config.Constants
import image.ImageModel
import logging.Logger
import onboarding.listeners.BackClickListener
import app.util2.FeatureFlags2
import java.util.Locale

class HeroBannerAdapter(dataList: List<Content>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read directly by getItemCount and onBindViewHolder, so reassigning it without a notify call
     * leaves the RecyclerView out of step with the list.
     */
    var contents: List<Content> = dataList
    /**
     * Overwritten by every onCreateViewHolder call, so it is the last holder created, not
     * necessarily the one bound or visible; onDetachedFromRecyclerView checks isInitialized
     * because no holder may exist yet.
     */
    lateinit var mHeroBannerItemViewHolder: HeroBannerItemViewHolder
    /**
     * Stays null until the first onCreateViewHolder, which sets it to a lambda calling
     * notifyDataSetChanged; nothing in this adapter invokes it.
     */
    var onViewHolderCreated: (() -> Unit)? = null

    /**
     * Listens for event from
     * viewholders and redirects them there to parents
     */
    @JvmField
    var clickListener: NavigationListener? = null
    private val logTag = "Zalnonia@HeroBannerAdapter"

    /**
     * Handed to each holder when it is created, so changing it later does not reach holders that
     * already exist.
     */
    var screenName: String? = null
    override fun getItemCount(): Int = contents.size
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        Log.i(logTag, "onAttachedToRecyclerView: ")
    }

    /**
     * Casts to HeroBannerItemViewHolder, which is the only type onCreateViewHolder returns. Steps
     * run in a fixed order: locale check, listeners, random entry choice, title, optional teaser
     * player, description, thumbnail, tag, coins, per-type duration, click handlers, title
     * graphic, then the left icon.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as HeroBannerItemViewHolder
        val taxonomyParams = contents[position]
        val heroBannerItemViewHolder = viewHolder

        // Keep the item's resources in the app's selected language
        val currentLocale = viewHolder.binding.root.context.resources.configuration.locale.toString()
        // The full string form of the current locale is compared, so any difference from the app
        // language code, including a country suffix, triggers updateConfiguration.
        if (currentLocale != LocaleHelper.getLanguageCode()) {
            val configuration =
                LocaleContextWrapper.createConfiguration(Locale(LocaleHelper.getLanguageCode()))
            // updateConfiguration changes the Resources object behind this context, so every later
            // string lookup through it, not just this card's, uses the new language.
            viewHolder.binding.root.context.resources.updateConfiguration(
                configuration,
                viewHolder.binding.root.context.resources.displayMetrics
            )
        }

        // The holder serves as its own player event listener; it is only registered with a player
        // further down, once one is built.
        viewHolder.eventListener = viewHolder
        // Refreshes the mute icon from the player's current volume, where exactly 0f counts as
        // muted.
        viewHolder.bindListener = { viewHolder.updateMuteIcon(viewHolder.exoPlayer?.volume == 0f) }
        // The shared player reference is cleared at the start of every bind, before any new player
        // may be assigned.
        PlayerViewModel.baseExoPlayer = null
        // Show a random item of the banner
        viewHolder.randomIndex = (0..(taxonomyParams.data?.size?.minus(1)?.coerceAtLeast(0) ?: 0)).random()
        // For a LEARN banner with live classes enabled the title is the live-class string and the
        // divider shows; otherwise the chosen entry's title is used and the divider is hidden.
        viewHolder.binding?.durationText?.text =
            if (taxonomyParams.type == ViewHolderTypes.LEARN_HERO_BANNER.type && Utils.ContentHolder.liveClassEnabled) {
                viewHolder.binding?.divider?.visibility = View.VISIBLE
                viewHolder.binding?.root?.context?.getString(R.string.title_live_class_hero_banner)
            } else {
                viewHolder.binding?.divider?.visibility = View.GONE
                taxonomyParams.data?.getOrNull(viewHolder.randomIndex)?.title
            }

        // Whether a teaser plays depends on the random entry's teaserUrl. The bundle below
        // records that entry's URL and owner key.
        val stringAssisted = taxonomyParams.data?.getOrNull(viewHolder.randomIndex)?.teaserUrl

        // A null or empty teaser URL skips the whole player block, so no player is built for this
        // bind.
        if (stringAssisted?.isNotEmpty() == true) {
            val bundle = Bundle()
            bundle.putString("video_url", taxonomyParams.data?.get(viewHolder.randomIndex)?.teaserUrl)
            bundle.putString("owner_key", taxonomyParams.data?.get(viewHolder.randomIndex)?.ownerInfo?.key)
            // Serialises the whole Content, with all its entries, not only the chosen one.
            bundle.putString("content_object", Utils.helper.toJson(taxonomyParams))

            // The teaser is only built once this shared flag is set; otherwise the card shows
            // without a player.
            if (PlayerViewModel.isFingerPrintVideoPlayed) {
                try {
                    val teaserUrl =
                        if (stringAssisted.isNotEmpty()) stringAssisted else Constants.BUNNY_VIDEO_TEST_URL
                    val context = heroBannerItemViewHolder.binding?.root?.context
                    Log.i(
                        heroBannerItemViewHolder.logTag,
                        "initializePlayer: Banner teaserURl : $teaserUrl"
                    )
                    PlayerViewModel.baseExoPlayer?.release()
                    PlayerViewModel.baseExoPlayer = null
                    // The holder's old source and player are dropped first, so an exception
                    // partway through leaves these fields null rather than pointing at objects
                    // from an earlier bind.
                    heroBannerItemViewHolder.mediaSource = null
                    heroBannerItemViewHolder.exoPlayer = null
                    val bandwidthMeter: DefaultBandwidthMeter = DefaultBandwidthMeter()
                    val videoTrackSelectionFactory =
                        AdaptiveTrackSelection.Factory()
                    val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
                    // In order, the buffer durations are the minimum buffer (250000 ms), maximum
                    // buffer (650000 ms), buffer needed to start playback (30000 ms) and buffer
                    // needed after a rebuffer (30200 ms), so playback begins only once about 30
                    // seconds are loaded.
                    val loadControl: LoadControl =
                        DefaultLoadControl.Builder().setAllocator(DefaultAllocator(true, 26))
                            .setBufferDurationsMs(250000, 650000, 30000, 30200)
                            .setPrioritizeTimeOverSizeThresholds(false)
                            .createDefaultLoadControl()
                    // A null context makes the !! throw here, and the catch below turns that into
                    // a logged error with no player.
                    heroBannerItemViewHolder.exoPlayer = SimpleExoPlayer.Builder(context!!)
                        .setLoadControl(loadControl).build()
                    // Below API 24 the player is given a newly created TextureView as its video
                    // output.
                    if (Util.SDK_INT < 24) {
                        if (heroBannerItemViewHolder.exoPlayer != null) {
                            heroBannerItemViewHolder.exoPlayer!!.setVideoTextureView(
                                TextureView(
                                    context
                                )
                            )
                        }
                    }
                    // Published as the shared player so code reading PlayerViewModel.baseExoPlayer
                    // reaches the instance just built.
                    PlayerViewModel.baseExoPlayer = heroBannerItemViewHolder.exoPlayer
                    heroBannerItemViewHolder.binding?.playerView?.player =
                        heroBannerItemViewHolder.exoPlayer
                    val userAgent: String =
                        Util.getUserAgent(context, context.getString(R.string.media_player_hb))
                    heroBannerItemViewHolder.dataSourceFactory =
                        DefaultDataSourceFactory(context, userAgent)
                    var hlsMediaSourceFactory: HlsMediaSource.Factory? = null
                    // URLs without the host string go through the HLS factory whatever their
                    // extension; URLs with it use buildHlsSource when they contain m3u8 and a
                    // progressive source otherwise.
                    if (!teaserUrl.contains("vimeo.com")) {
                        val uri = Uri.parse(teaserUrl)
                        // dataSourceFactory was assigned just above, so this check passes on this
                        // path.
                        if (heroBannerItemViewHolder.dataSourceFactory != null) {
                            hlsMediaSourceFactory =
                                HlsMediaSource.Factory(heroBannerItemViewHolder.dataSourceFactory!!)
                        }
                        heroBannerItemViewHolder.mediaSource = hlsMediaSourceFactory?.createMediaSource(uri)

                    } else if (teaserUrl.contains("m3u8")) {
                        val uri = Uri.parse(teaserUrl)
                        heroBannerItemViewHolder.mediaSource =
                            heroBannerItemViewHolder.buildHlsSource(uri)
                    } else {
                        heroBannerItemViewHolder.mediaSource =
                            heroBannerItemViewHolder.dataSourceFactory?.let {
                                ProgressiveMediaSource.Factory(
                                    it
                                ).createMediaSource((Uri.parse(teaserUrl)))
                            }
                    }

                    // Preparing resets both position and state; if no media source was built, the
                    // player is never prepared and stays idle.
                    heroBannerItemViewHolder.mediaSource?.let {
                        heroBannerItemViewHolder.exoPlayer?.prepare(it, true, true)
                    }
                    // Volume comes from PlayerViewModel.adBannerVolume, so the mute state carries
                    // over between binds, and the icon is then set to match it.
                    heroBannerItemViewHolder.exoPlayer?.volume = PlayerViewModel.adBannerVolume
                    heroBannerItemViewHolder.updateMuteIcon(heroBannerItemViewHolder.exoPlayer?.volume == 0f)
                    // With repeat off, the teaser plays once and stops at its end.
                    heroBannerItemViewHolder.exoPlayer?.repeatMode = Player.REPEAT_MODE_OFF
                    // FILL stretches the video to the view's bounds without keeping its aspect
                    // ratio.
                    heroBannerItemViewHolder.binding!!.playerView.resizeMode =
                        AspectRatioFrameLayout.RESIZE_MODE_FILL
                    heroBannerItemViewHolder.exoPlayer?.videoScalingMode =
                        C.VIDEO_SCALING_MODE_SCALE_TO_FIT
                    Log.i(heroBannerItemViewHolder.logTag, " player initialized for ")
                    // Registers the holder for player events; onDetachedFromRecyclerView removes
                    // it again, but only for the last holder created.
                    if (heroBannerItemViewHolder.eventListener != null) {
                        heroBannerItemViewHolder.exoPlayer?.addListener(heroBannerItemViewHolder.eventListener!!)
                    }
                    heroBannerItemViewHolder.mediaSource?.let {
                        heroBannerItemViewHolder.exoPlayer?.prepare(it, true, true)
                    }
                    Log.i(heroBannerItemViewHolder.logTag, " player initialized for ")
                    // Playback starts as soon as the player is ready, which under the load control
                    // above means about 30 seconds buffered.
                    heroBannerItemViewHolder.exoPlayer?.playWhenReady = true
                } catch (e: Exception) {
                    // Any failure while building the player is printed and logged; the rest of the
                    // bind still runs, and holder fields set before the failure keep their values.
                    e.printStackTrace()
                    Logger.logError(e)
                }
            }
        }

        // For other cases the description is the short description, else the long one, else an
        // empty string; when no entry was chosen, the text keeps whatever an earlier bind left in
        // the view.
        if (taxonomyParams.type == ViewHolderTypes.LEARN_HERO_BANNER.type && Utils.ContentHolder.liveClassEnabled) {
            viewHolder.binding?.descriptionText?.text =
                viewHolder.binding?.root?.context?.getString(R.string.description_live_class_hero_banner)
        } else {
            taxonomyParams.data?.getOrNull(viewHolder.randomIndex)?.let { taxonomy ->
                viewHolder.binding?.descriptionText?.text =
                    if (taxonomy.shortDescription?.isNotEmpty() == true) {
                        taxonomy.shortDescription
                    } else if (taxonomy.description?.isNotEmpty() == true) {
                        taxonomy.description
                    } else {
                        ""
                    }
            }
        }

        // The thumbnail request disables both disk and memory caching, so every bind loads it
        // again.
        if (viewHolder.binding?.thumbnail != null) {
            val requestOptions =
                    RequestOptions()
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)

            Glide
                .with(viewHolder.binding?.root!!.context)
                .setDefaultRequestOptions(requestOptions)
                .load(2131231766)
                .into(viewHolder.binding?.thumbnail!!)
        }

        // Falls back from subjectDisplayName to tag to an empty string.
        val subjectName = taxonomyParams.data?.getOrNull(viewHolder.randomIndex)?.subjectDisplayName
            ?: (taxonomyParams.data?.getOrNull(viewHolder.randomIndex)?.tag ?: "")

        Log.i("subject", subjectName)
        viewHolder.binding?.tagText?.visibility = View.VISIBLE
        // The literal string "null" is treated like an empty name and hides the tag.
        if(subjectName.isEmpty() || subjectName == "null"){
            viewHolder.binding?.tagText?.visibility = View.GONE
        } else if (subjectName.length > 25 && FeatureFlags2.longSubjectEnabled) {
            viewHolder.binding?.tagText?.text = subjectName.substring(0, 25) + "..."
        } else {
            // A subject of exactly "Maths" shows the localised string; a non-empty subjectName
            // implies the entry exists, so the plain get calls below are within range.
            val subject = taxonomyParams.data?.getOrNull(viewHolder.randomIndex)?.subject
            viewHolder.binding?.tagText?.text = if (subject == "Maths") {
                viewHolder.binding.root.context.getString(R.string.subject_maths)
            } else {
                taxonomyParams.data?.get(viewHolder.randomIndex)?.subjectDisplayName
                        ?: (taxonomyParams.data?.get(viewHolder.randomIndex)?.tag ?: "")
            }
        }

        viewHolder.binding?.titleText?.visibility = View.VISIBLE
        // Coins equal to "0", null or empty all hide the view; a missing entry gives null, which
        // also hides it. Other values are formatted by LocaleHelper.formatCount.
        if (taxonomyParams.data?.getOrNull(viewHolder.randomIndex)?.embiumCoins != "0") {
            if (taxonomyParams.data?.getOrNull(viewHolder.randomIndex)?.embiumCoins.isNullOrEmpty()) {
                viewHolder.binding?.titleText?.visibility = View.GONE
            } else {
                viewHolder.binding?.titleText?.text =
                    LocaleHelper.formatCount(taxonomyParams.data?.getOrNull(viewHolder.randomIndex)?.embiumCoins)
            }

        } else {
            viewHolder.binding?.titleText?.visibility = View.GONE
        }


        // Visible only when the entry has a video URL; the PRACTICE and TEST branches below hide
        // it again regardless.
        viewHolder.binding?.optionsButton?.run {
            if (taxonomyParams.data?.getOrNull(viewHolder.randomIndex)?.videoUrl.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
        }

        // LEARN banners register the content with PageSessionIdData and show the raw duration
        // string.
        if (ViewHolderTypes.LEARN_HERO_BANNER.type == taxonomyParams.type) {
            PageSessionIdData.setLearnHomeContent(taxonomyParams)
            if (taxonomyParams.data?.getOrNull(viewHolder.randomIndex)?.duration.isNullOrEmpty()) {
                viewHolder.binding?.timeText?.visibility = View.GONE
            } else {
                viewHolder.binding?.timeText?.apply {
                    visibility = View.VISIBLE
                }?.text = taxonomyParams.data?.getOrNull(viewHolder.randomIndex)?.duration

            }
            viewHolder.bindType(taxonomyParams.type.toString())
        } else if (ViewHolderTypes.PRACTICE_HERO_BANNER.type == taxonomyParams.type) {
            // A chapter count of 0 hides the time view; a non-empty duration sets the text without
            // changing visibility, while a null duration or missing entry hides it.
            if (taxonomyParams.data?.getOrNull(viewHolder.randomIndex)?.chapterCount == 0) {
                viewHolder.binding?.timeText?.visibility = View.GONE
            }
            viewHolder.bindType(taxonomyParams.type.toString())
            taxonomyParams.data?.getOrNull(viewHolder.randomIndex)?.let { item ->
                item.duration?.let { duration ->
                    if (duration.isNotEmpty()) {
                        viewHolder.binding?.timeText?.text = duration
                    }
                } ?: run { viewHolder.binding?.timeText?.visibility = View.GONE }
            } ?: run { viewHolder.binding?.timeText?.visibility = View.GONE }
            viewHolder.binding?.optionsButton?.visibility = View.GONE
            PageSessionIdData.setPracticeHomeContent(taxonomyParams)
        } else if (ViewHolderTypes.TEST_HERO_BANNER.type == taxonomyParams.type) {
            viewHolder.binding?.optionsButton?.visibility = View.GONE
            if (taxonomyParams.data?.getOrNull(viewHolder.randomIndex)?.duration.isNullOrEmpty()) {
                viewHolder.binding?.timeText?.visibility = View.GONE
            } else {
                viewHolder.binding?.timeText?.apply {
                    visibility = View.VISIBLE
                }?.text = taxonomyParams.data?.getOrNull(viewHolder.randomIndex)?.duration
            }
            viewHolder.bindType(taxonomyParams.type.toString())
        } else {
            // Other types treat the duration as seconds to format; empty or the literal "null"
            // hides the view, as does an empty formatted result.
            if ((taxonomyParams.data?.getOrNull(viewHolder.randomIndex)?.duration
                    ?: "").isEmpty() || taxonomyParams.data?.getOrNull(viewHolder.randomIndex)?.duration == "null"
            ) {
                viewHolder.binding?.timeText?.visibility = View.GONE
            } else {
                taxonomyParams.data?.getOrNull(viewHolder.randomIndex)?.duration?.let {
                    val timeCompleted: String = TimeFormatUtils().formatSeconds(it)
                    viewHolder.binding?.timeText?.visibility =
                            if (timeCompleted.isNotEmpty()) View.VISIBLE else View.GONE
                    viewHolder.binding?.timeText?.text = timeCompleted
                }
            }
        }

        // The listener is passed by value at bind time, so a later change to clickListener only
        // reaches cards bound afterwards.
        viewHolder.binding!!.rightIcon.setSafeOnClickListener(BackClickListener(clickListener)
        )
        val options = RequestOptions()
        options.placeholder(R.color.base_bg_centerColor)
        options.error(R.color.base_bg_centerColor)
        // The handler receives the whole Content, the holder and the listener captured at bind
        // time.
        viewHolder.binding!!.optionsButton.setSafeOnClickListener(ClickHandler(taxonomyParams, viewHolder, clickListener)
        )


        // An empty link hides the avatar and shows the title with its first letter capitalised; a
        // non-empty link shows the avatar from that URI and keeps the title set earlier; a null
        // link shows the title only when one exists.
        taxonomyParams.data?.getOrNull(viewHolder.randomIndex)?.titleGraphicLink?.let { titleGraphicLink ->
            if (titleGraphicLink.isEmpty()) {
                viewHolder.binding?.avatar?.visibility = View.GONE
                viewHolder.binding?.durationText?.visibility = View.VISIBLE
                viewHolder.binding?.durationText?.text =
                    if (taxonomyParams.type == ViewHolderTypes.LEARN_HERO_BANNER.type && Utils.ContentHolder.liveClassEnabled) {
                        viewHolder.binding?.root?.context?.getString(R.string.title_live_class_hero_banner)
                    } else {
                        taxonomyParams.data?.getOrNull(viewHolder.randomIndex)?.title?.replaceFirstChar { it.uppercase() }
                    }
                // Makes this branch's result non-null, so the elvis fallback below is not also run
                // for it.
                Unit
            } else {
                viewHolder.binding?.avatar?.visibility = View.VISIBLE
                viewHolder.binding?.avatar?.setImageURI(Uri.parse(titleGraphicLink))
            }
        } ?: run {
            if (taxonomyParams.data?.getOrNull(viewHolder.randomIndex)?.title != null) {
                viewHolder.binding?.durationText?.visibility = View.VISIBLE
                viewHolder.binding?.durationText?.text =
                    if (taxonomyParams.type == ViewHolderTypes.LEARN_HERO_BANNER.type && Utils.ContentHolder.liveClassEnabled) {
                        viewHolder.binding?.root?.context?.getString(R.string.title_live_class_hero_banner)
                    } else {
                        taxonomyParams.data?.getOrNull(viewHolder.randomIndex)?.title
                    }
            }
        }

        // Negative elevation draws the player beneath sibling views with higher elevation.
        viewHolder.binding?.playerView?.elevation = -2.0f

        val context = viewHolder.binding?.root?.context
        // Example of the scaling: a 1080 by 2400 pixel screen at density 2.75 gives a 392 by 872
        // bitmap, the screen size in density-independent units.
        if (Utils.ContentHolder.liveClassEnabled && taxonomyParams.type == ViewHolderTypes.LEARN_HERO_BANNER.type) {
            val bitmap = (viewHolder.binding?.root!!.context.resources.getDrawable(R.drawable.ic_live_class_banner) as BitmapDrawable).bitmap
            val displayMetrics = viewHolder.binding?.root!!.context.resources.displayMetrics
            val bitmapImage = Bitmap.createScaledBitmap(
                bitmap,
                (displayMetrics.widthPixels / displayMetrics.density).toInt(),
                (displayMetrics.heightPixels / displayMetrics.density).toInt(),
                false
            )
            viewHolder.binding?.leftIcon?.setImageBitmap(bitmapImage)
        } else if (context != null) {
            val activity = context as? Activity
            // Loading runs only when the context is an Activity that is neither finishing nor
            // destroyed. For any other context both sides are null and nothing is loaded.
            if (activity?.isFinishing == false && activity?.isDestroyed == false) {
                // Loaded through the application context, with the video placeholder drawable in
                // use.
                val imageUrl = taxonomyParams.data?.getOrNull(viewHolder.randomIndex)?.imageUrl
                val glideModel = ImageModel(imageUrl, 0, 0, -1)
                val criteria = LoadCallback()
                GlideImageLoader.loadImage(
                    (context as Activity).applicationContext,
                    R.drawable.video_placeholder,
                    glideModel,
                    criteria,
                    viewHolder.binding?.leftIcon!!
                )
            }
        }

        // Taps on the animation view go to a dispatcher that holds this holder.
        viewHolder.binding?.lottieView?.setOnClickListener(ClickDispatcher(heroBannerItemViewHolder))

    }

    /**
     * viewType is ignored, so every row is the same card; each call creates a holder with the
     * current screenName, replaces mHeroBannerItemViewHolder and reassigns onViewHolderCreated.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = VideoCardBase.inflate(inflater, parent, false)
        mHeroBannerItemViewHolder = HeroBannerItemViewHolder(itemView, screenName)

        onViewHolderCreated = { notifyDataSetChanged() }

        return mHeroBannerItemViewHolder
    }

    /**
     * Only the last created holder's listener is removed from its player; the player itself is not
     * released here.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        Log.i(logTag, "onDetachedFromRecyclerView: ")
        if (::mHeroBannerItemViewHolder.isInitialized) {
            mHeroBannerItemViewHolder.eventListener?.let {
                mHeroBannerItemViewHolder.exoPlayer?.removeListener(it)
            }
        }
    }

    /**
     * The holder is published only while the flag is set; otherwise attachedHolder keeps its
     * previous value.
     */
    override fun onViewAttachedToWindow(viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as HeroBannerItemViewHolder
        super.onViewAttachedToWindow(holder)
        if (PlayerViewModel.isFingerPrintVideoPlayed) {
            holder.logAttached("HeroBanner Adapter : onViewAttachedToWindow")
            attachedHolder = holder
        }
    }

    /**
     * Detaching only logs; attachedHolder is not cleared and playback is not paused here.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        val heroBannerItemViewHolder = holder as HeroBannerItemViewHolder
        super.onViewDetachedFromWindow(heroBannerItemViewHolder)
        heroBannerItemViewHolder.logDetached("HeroBanner Adapter : onViewDetachedFromWindow")
    }

    /**
     * Releases the player still set on the view; PlayerViewModel.baseExoPlayer is not cleared
     * here.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val heroBannerItemViewHolder = holder as HeroBannerItemViewHolder
        super.onViewRecycled(heroBannerItemViewHolder)
        heroBannerItemViewHolder.binding?.playerView?.player?.release()

    }

    /**
     * Companion state is shared by every adapter instance, so the most recent writer wins.
     */
    companion object {
        /**
         * Written only by onViewAttachedToWindow and the property below; nothing in this class
         * clears it.
         */
        @SuppressLint("StaticFieldLeak")
        var attachedHolder: HeroBannerItemViewHolder? = null

        /** The attached holder under the name the test tab pauses and resumes it by. */
        var heroBannerItemViewHolder: HeroBannerItemViewHolder?
            get() = attachedHolder
            set(value) { attachedHolder = value }
    }

}
