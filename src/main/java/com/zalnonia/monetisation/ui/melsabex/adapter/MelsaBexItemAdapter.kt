/*
 * Turns one MelsaBexContent section into RecyclerView rows. getItemCount sizes the card list
 * stored under the section's type string, and getItemViewType maps that type to a single view-type
 * int shared by every row. onCreateViewHolder inflates the matching data-binding layout, and
 * onBindViewHolder fills that holder from the card at the row's position, reports a monetisation
 * analytics event and wires click listeners that lead back to the constructor callbacks. Ad video
 * rows build an ExoPlayer on bind and store it both in the holder and in the shared
 * PlayerViewModel.baseExoPlayer slot. onViewDetachedFromWindow releases that player again, so
 * changes to either side must keep bind and detach paired.
 */
package com.zalnonia.monetisation.ui.melsabex.adapter

import adapters.CardViewHolder
import adapters.DragTouchListener
import adapters.ClickableViewHolder as ZalnoniaBottomAppsViewHolder
import adapters.SubscribeViewHolder as ZalnoniaExpiredInfoHeaderViewHolder
import adapters.AdBannerViewHolder as MelsaBexAdVideoItemViewHolder
import adapters.FeatureCardViewHolder
import adapters.HeaderViewHolder
import adapters.ItemViewHolder
import adapters.ListItemViewHolder
import adapters.PlanCardViewHolder
import adapters.PlanItemViewHolder
import adapters.PromoViewHolder
import analytics2.EventTracker
import android.content.res.Resources
import android.net.Uri
import android.view.LayoutInflater
import android.view.TextureView
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import apps.AppsAdapter as AppsListAdapter
import benefits.Benefits
import cardclick.ClickHandler
import app.click2.ViewClickListener
import onboarding.listeners.ClickDispatcher as CertificateClickListener
import com.bumptech.glide.Glide
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.HyperlinkData
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.monetisation.data.model.response.ZalnoniaPlan
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import ctaclick.ClickDispatcher
import app.spans.HyperlinkSpanner
import app.api.model2.AppsCard
import app.api.model2.MelsaBexContent
import app.listeners.ClickHandler as FeaturedClickHandler
import app.listeners.ClickDispatcher as ReviewClickListener
import logging.Logger
import app.click.DispatchingClickListener
import app.click.DispatchClickListener as OfferCardClickListener
import app.clicks.HeroBannerClickListener
import app.viewmodel.PlayerViewModel
import app.util2.hide
import app.util2.setSafeOnClickListener
import app.util2.show

/**
 * Renders a single MelsaBexContent section. The section type decides the row count, the holder
 * class and which card list is read. The callbacks passed in are forwarded from holder clicks.
 */
class MelsaBexItemAdapter(
    private var content: MelsaBexContent,
    private var showActions: Boolean,
    private val onAppSelected: (name: String) -> Unit,
    private val onOfferCardClicked: (benefits: Benefits) -> Unit,
    private val onPlanSelected: (zalnoniaPlan: ZalnoniaPlan) -> Unit,
    private val onAdVideoButtonClicked: () -> Unit,
    private val onSubscribeNowClick: () -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The row count is the size of the card list that matches content.sectionType. A missing
     * infoCards object or a missing list gives 0 rows, so the section renders nothing. Any other
     * section type, including apps and header sections, is exactly one row. For example, a
     * "ReviewCard" section holding four reviews yields 4 rows, and an unrecognised type still
     * yields 1.
     */
    override fun getItemCount() = when (content.sectionType) {
        PLAN_CARD ->  content.infoCards?.planCard?.size ?: 0
        OFFERING_CARD -> content.infoCards?.offeringCards?.size ?: 0
        AWARD_CARD -> content.infoCards?.awardCard?.size ?: 0
        ADVERTISEMENT_CARD -> content.infoCards?.advertisementCard?.size ?: 0
        REVIEW_CARD -> content.infoCards?.reviewCard?.size ?: 0
        AD_VIDEO_CARD -> content.infoCards?.adVideoCard?.size ?: 0
        FEATURED_CARD -> content.infoCards?.featuredCard?.size ?: 0
        AWARD_CERT_CARD -> content.infoCards?.awardCertCard?.size ?: 0
        else -> 1
    }

    /**
     * The position is ignored, so every row of one adapter gets the same view type and holder
     * class. The lookup goes through InfoViewHolderTypes.LABEL_MAP, while getItemCount compares
     * the raw companion strings, so a new section type has to be handled in both. A label that no
     * branch covers gives -1. onCreateViewHolder turns -1 into a PromoViewHolder, and
     * onBindViewHolder has no branch for it, so that row stays unbound.
     */
    override fun getItemViewType(position: Int): Int =
        when (InfoViewHolderTypes.LABEL_MAP[content.sectionType]) {
            InfoViewHolderTypes.PlanCard -> PLAN_CARD_VIEW_TYPE
            InfoViewHolderTypes.OfferingCard -> OFFERING_CARD_VIEW_TYPE
            InfoViewHolderTypes.AwardCard -> AWARD_CARD_1_VIEW_TYPE
            InfoViewHolderTypes.AdvertisementCard -> AWARD_CARD_2_VIEW_TYPE
            InfoViewHolderTypes.ReviewCard -> AWARD_CARD_3_VIEW_TYPE
            InfoViewHolderTypes.AdVideoCard -> AD_VIDEO_CARD_VIEW_TYPE
            InfoViewHolderTypes.FeaturedCard -> FEATURED_CARD_VIEW_TYPE
            InfoViewHolderTypes.AwardCertCard -> AWARD_CARD_4_VIEW_TYPE
            InfoViewHolderTypes.AppsCard -> APPS_CARD_VIEW_TYPE
            InfoViewHolderTypes.ScreenHeader -> PROMO_VIEW_TYPE
            InfoViewHolderTypes.ExpiredScreenHeader -> SUBSCRIBE_VIEW_TYPE
            else -> -1
        }

    /**
     * Detaching an ad video row releases the holder's player, and also the shared
     * PlayerViewModel.baseExoPlayer when that slot holds the same instance. Bind stores the same
     * instance in both places, so clearing only one would leave a released or still-playing
     * player reachable from the other. A shared player owned by another row is left alone.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Only ad video holders own a player, so other holder types need no teardown here.
        if (holder is MelsaBexAdVideoItemViewHolder) {
            // The reference is kept before the holder field is cleared so that the identity check
            // below can still compare the shared slot against this row's player.
            val detachedPlayer = holder.player
            holder.player?.playWhenReady = false
            holder.player?.release()
            holder.player = null
            // This is an identity comparison (===), so the shared slot is emptied only when it
            // holds this exact player instance. The also block runs after the release call and
            // sets the slot to null.
            if (PlayerViewModel.baseExoPlayer != null && PlayerViewModel.baseExoPlayer === detachedPlayer) PlayerViewModel.baseExoPlayer?.release().also {
                PlayerViewModel.baseExoPlayer = null
            }
        }
    }

    /**
     * The branch is chosen by holder.itemViewType, which onCreateViewHolder set from
     * getItemViewType. Each branch casts the holder to the class created for that type. Cards are
     * read with get(position), which stays in range while the list is the one getItemCount
     * measured.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            PLAN_CARD_VIEW_TYPE -> {
                // A null plan or null list skips the whole bind, so a recycled holder keeps
                // showing its previous plan.
                val zalnoniaPlan = content.infoCards?.planCard?.get(position)
                if (zalnoniaPlan != null) (holder as PlanCardViewHolder).apply {
                    with(binding) {
                        // On large screens, styling depends on position. The first card only gets
                        // the plan_card_bg background. Every later card is resized, given a top
                        // margin and the blue background, and has its leading icon and tag hidden.
                        // The position-0 branch sets nothing but the background.
                        if (Utils.helper.isLargeScreen(root.context)) {
                            if (position != 0) {
                                // The height is 340 dp converted with the system display density
                                // and truncated by toInt. For example, a density of 2.75 gives 935
                                // px.
                                contentContainer?.layoutParams?.height =
                                    (340 * Resources.getSystem().displayMetrics.density).toInt()
                                (contentContainer?.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                                    params.setMargins(0, 32, 0, 0)
                                    contentContainer?.layoutParams = params
                                }
                                // requestLayout makes the changed height and margins take effect
                                // on the next layout pass.
                                contentContainer?.requestLayout()
                                contentContainer?.background =
                                    AppCompatResources.getDrawable(root.context, R.drawable.plan_card_pg_blue)
                                leadingIcon?.isVisible = false
                                tvTagTitle.isVisible = false
                                valueFive.setPadding(0, 28, 0, 0)
                                titleText?.setBackgroundResource(R.drawable.bg_card_blue)

                            } else {
                                contentContainer?.background =
                                    AppCompatResources.getDrawable(root.context, R.drawable.plan_card_bg)
                            }
                        } else {
                            // On smaller screens, the background is chosen by position and written
                            // onto the plan model itself: position 0 is white, 1 is blue, and any
                            // later position, such as 4, is green. The same value then drives
                            // middleIcon and the text colour check below.
                            zalnoniaPlan.planBg = when (position) {
                                0 -> R.drawable.plan_card_bg_white
                                1 -> R.drawable.plan_card_bg_blue
                                else -> R.drawable.plan_card_bg_green
                            }
                            middleIcon?.setImageResource(zalnoniaPlan.planBg)
                            // Blue and green backgrounds switch the seven value and label views to
                            // white. The white background sets no colour, so those views keep
                            // whatever colour they already have.
                            if (zalnoniaPlan.planBg != R.drawable.plan_card_bg_white) {
                                valueFive.setTextColor(
                                    ContextCompat.getColorStateList(
                                        root.context, R.color.white
                                    )
                                )
                                valueTwo.setTextColor(
                                    ContextCompat.getColorStateList(
                                        root.context, R.color.white
                                    )
                                )
                                valueOne.setTextColor(
                                    ContextCompat.getColorStateList(
                                        root.context, R.color.white
                                    )
                                )
                                valueThree.setTextColor(
                                    ContextCompat.getColorStateList(
                                        root.context, R.color.white
                                    )
                                )
                                labelThree.setTextColor(
                                    ContextCompat.getColorStateList(
                                        root.context, R.color.white
                                    )
                                )
                                labelTwo.setTextColor(
                                    ContextCompat.getColorStateList(
                                        root.context, R.color.white
                                    )
                                )
                                labelOne.setTextColor(
                                    ContextCompat.getColorStateList(
                                        root.context, R.color.white
                                    )
                                )
                            }
                        }

                        // Only durations of 1, 3, 6 and 12 set the duration and billing lines. Any
                        // other value leaves both views as they were. The one-month case blanks
                        // the billing line because nothing is billed on a longer cycle.
                        when (zalnoniaPlan.duration.value) {
                            1 -> {
                                valueFive.text = root.context.getString(R.string.one_month)
                                labelOne.text = ""
                            }
                            3 -> {
                                valueFive.text = root.context.getString(R.string.three_month)
                                labelOne.text = root.context.getString(R.string.billed_quarterly)
                            }
                            6 -> {
                                valueFive.text = root.context.getString(R.string.six_month)
                                labelOne.text = root.context.getString(R.string.billed_half_yearly)
                            }
                            12 -> {
                                valueFive.text = root.context.getString(R.string.one_year)
                                labelOne.text = root.context.getString(R.string.billed_annually)
                            }
                        }
                        valueTwo.text = zalnoniaPlan.title
                        valueOne.text = zalnoniaPlan.description
                        // The price is truncated, not rounded, so a base price of 499.99 shows as
                        // "499".
                        valueThree.text = zalnoniaPlan.basePrice.value.toInt().toString()
                        // The per-month suffix is a slash followed by the localised month string.
                        labelThree.text = "/${root.context.getString(R.string.month)}"
                        // A null label leaves the tag and trailing icon untouched; this branch
                        // only ever shows them.
                        if (zalnoniaPlan.label != null) {
                            trailingIcon?.isVisible = true
                            tvTagTitle.isVisible = true
                            tvTagTitle.text = zalnoniaPlan.label
                        }
                    }
                    // The listener receives both the plan and this holder. The holder was built in
                    // onCreateViewHolder with the onPlanSelected callback.
                    binding.root.setSafeOnClickListener(HeroBannerClickListener(zalnoniaPlan, this))
                }
            }
            OFFERING_CARD_VIEW_TYPE -> {
                // A null benefit skips all view work, but the onItemClick forwarding to
                // onOfferCardClicked is still assigned after this block.
                val benefit = content.infoCards?.offeringCards?.get(position)
                with(holder as FeatureCardViewHolder) {
                    benefit?.let {
                        binding.offerTagView.background =
                            AppCompatResources.getDrawable(binding.root.context, R.drawable.offer_tag_right)
                        updateBadges(benefit, true)
                        binding.titleText.text = it.title
                        binding.shortDescriptionText.text = it.shortDescription
                        binding.descriptionText.text = it.description
                        // The event fires on every bind, so scrolling a card out of view and back
                        // reports the horizontal-scroll event again. The other card types below
                        // follow the same pattern.
                        EventTracker.trackMonetisationEvent(
                            screenName = "Explore Plans",
                            eventAction = "MF_Explore_Plans_Horizontal_Scroll",
                            eventLabel = benefit.title,
                            customDimensions = EventTracker.MonetisationCustomDimensions().apply {
                                carouselName = content.sectionHeading
                            }
                        )
                        binding.ctaText.text = it.cta?.text
                        // Tablet resources load the tablet image URL and all other devices load
                        // the mobile one. Either value may be null when images or that entry is
                        // missing.
                        if (Utils.helper.isTabletResource()) {
                            Glide.with(itemView.context)
                                .load(it.images?.tablet?.value)
                                .into(binding.offerImage)
                        } else {
                            Glide.with(itemView.context)
                                .load(it.images?.mobile?.value)
                                .into(binding.offerImage)
                        }
                        // A null embiumCount sets the text to null, which clears the count shown
                        // by a recycled holder.
                        binding.embiumCountText.text = it.embiumCount?.toString()
                        bind(
                            it,
                            isExpandable,
                            content.sectionHeading
                        )
                        // Three of the four listeners set here receive sectionHeading.orEmpty(),
                        // while OfferCardClickListener gets the nullable heading unchanged.
                        binding.expandButton.setOnClickListener(
                            DispatchingClickListener(
                                this, it, content.sectionHeading.orEmpty()
                            )
                        )
                        binding.ctaText.setOnClickListener(
                            ClickDispatcher(
                                it, this, content.sectionHeading.orEmpty()
                            )
                        )
                        binding.offerLayout.setOnClickListener(
                            OfferCardClickListener(
                                it, this, content.sectionHeading
                            )
                        )

                        // Touches on the container go to DragTouchListener, which gets the same
                        // holder, benefit and heading as the click listeners.
                        binding.touchContainer.setOnTouchListener(
                            DragTouchListener(
                                this,
                                it,
                                content.sectionHeading.orEmpty()
                            )
                        )
                    }
                }
                (holder as FeatureCardViewHolder).onItemClick = {
                    onOfferCardClicked(it)
                }
            }
            AWARD_CARD_1_VIEW_TYPE -> {
                val awardCard = content.infoCards?.awardCard?.get(position)
                with(holder as CardViewHolder) {
                    awardCard?.let {
                        // Award images load from the url3x field. The event below is labelled with
                        // the card name under a fixed carousel name, not the section heading.
                        Glide.with(itemView.context)
                            .load(it.url3x)
                            .into(binding.awardImage)
                        EventTracker.trackMonetisationEvent(
                            screenName = "Explore Plans",
                            eventAction = "MF_Explore_Plans_Horizontal_Scroll",
                            eventLabel = awardCard.name,
                            customDimensions = EventTracker.MonetisationCustomDimensions().apply {
                                carouselName = "Awards and Recognition"
                            }
                        )
                        binding.root.setSafeOnClickListener(ClickHandler(it))
                    }
                }
            }
            AWARD_CARD_2_VIEW_TYPE -> {
                val advertisementCard = content.infoCards?.advertisementCard?.get(position)
                with(holder as ItemViewHolder) {
                    advertisementCard?.let {
                        with(binding) {
                            adViewOverlay.background =
                                AppCompatResources.getDrawable(root.context, R.drawable.ad_image_overlay)
                            // image is a drawable resource id. When it is null, the ImageView
                            // keeps whatever a previous binding set.
                            it.image?.let { image ->
                                imageView.setImageResource(image)
                            }
                            numberText.text = it.numberText
                            descriptionText.text = it.description
                        }
                        // Every advertisement card reports the same fixed label. This branch sets
                        // no click listener.
                        EventTracker.trackMonetisationEvent(
                            screenName = "Explore Plans",
                            eventAction = "MF_Explore_Plans_Horizontal_Scroll",
                            eventLabel = "AdvertisementCard",
                            customDimensions = EventTracker.MonetisationCustomDimensions().apply {
                                carouselName = content.sectionHeading
                            }
                        )
                    }
                }
            }
            AWARD_CARD_3_VIEW_TYPE -> {
                val reviewCard = content.infoCards?.reviewCard?.get(position)
                (holder as PlanItemViewHolder).apply {
                    reviewCard?.let {
                        binding.tvReview.text = it.reviewText
                        // The rater is shown after a leading hyphen; for example, a ratedBy of
                        // "Parents" displays as "-Parents".
                        binding.tvPlatform.text = "-${it.ratedBy}"
                        EventTracker.trackMonetisationEvent(
                            screenName = "Explore Plans",
                            eventAction = "MF_Explore_Plans_Horizontal_Scroll",
                            eventLabel = it.reviewText,
                            customDimensions = EventTracker.MonetisationCustomDimensions().apply {
                                carouselName = "Learning Outcomes & more Love"
                            }
                        )
                        // Stars 1 to rating are made visible; for example, a rating of 3 shows
                        // star1 to star3. Values above 5 add nothing, a rating of 0 or less gives
                        // an empty range, and null shows none. All stars are hidden first.
                        binding.ivStar1.isVisible = false
                        binding.ivStar2.isVisible = false
                        binding.ivStar3.isVisible = false
                        binding.ivStar4.isVisible = false
                        binding.ivStar5.isVisible = false
                        reviewCard.rating?.let { rating ->
                            for (i in 1..rating) {
                                when (i) {
                                    1 -> binding.ivStar1.isVisible = true
                                    2 -> binding.ivStar2.isVisible = true
                                    3 -> binding.ivStar3.isVisible = true
                                    4 -> binding.ivStar4.isVisible = true
                                    5 -> binding.ivStar5.isVisible = true
                                }
                            }
                        }
                        binding.root.setSafeOnClickListener(ReviewClickListener(it))
                    }
                }
            }
            AD_VIDEO_CARD_VIEW_TYPE -> {
                val adVideoCard = content.infoCards?.adVideoCard?.get(position)
                if (adVideoCard != null) with(holder as MelsaBexAdVideoItemViewHolder) {
                    // The action text and ad name are shown only when the section has a heading
                    // and showActions is true. Both paths set visibility explicitly, so a recycled
                    // holder is always reset.
                    if ((content.sectionHeading != null && showActions)) {
                        binding.txtAction.show()
                        binding.txtAdName.show()
                    } else {
                        binding.txtAction.hide()
                        binding.txtAdName.hide()
                    }
                    // The holder itself acts as the player listener, and it is added to the new
                    // player further down.
                    playerListener = this
                    parentContext = binding.root.context
                    videoUrl = adVideoCard.videoUrl
                    // Taps on txtAction go through ViewClickListener with this holder, which was
                    // built with the onAdVideoButtonClicked callback.
                    binding.txtAction.setOnClickListener(ViewClickListener(this))
                    try {
                        if (PlayerViewModel.baseExoPlayer != null) {
                            PlayerViewModel.baseExoPlayer?.apply {
                                release()
                            }.also {
                                PlayerViewModel.baseExoPlayer = null
                            }
                        }
                        // This drops the holder's reference. A previous player of this holder is
                        // released above only if it was the one stored in the shared slot.
                        player = null
                        val bandwidthMeter = DefaultBandwidthMeter()
                        val videoTrackSelectionFactory: ExoTrackSelection.Factory =
                            AdaptiveTrackSelection.Factory()
                        val trackSelector =
                            DefaultTrackSelector(videoTrackSelectionFactory)
                        // The load control keeps at least 6 s and at most 65 s of media buffered.
                        // It starts playback after 3 s, or after 3.2 s following a rebuffer. A
                        // byte target of -1 lets the target be derived from the selected tracks,
                        // and time thresholds take priority over size thresholds.
                        val loadControl: LoadControl =
                            DefaultLoadControl.Builder()
                                .setAllocator(DefaultAllocator(true, 16))
                                .setBufferDurationsMs(6000, 65000, 3000, 3200)
                                .setTargetBufferBytes(-1).setPrioritizeTimeOverSizeThresholds(true)
                                .createDefaultLoadControl()
                        // The player is built with the track selector, load control and bandwidth
                        // meter from above, using the item view's context.
                        player = SimpleExoPlayer.Builder(itemView.context).setTrackSelector(trackSelector)
                            .setLoadControl(loadControl).setBandwidthMeter(bandwidthMeter).build(
                        )
                        if (Util.SDK_INT < 24) {
                            // Pre-API 24, need to set the video surface.
                            val textureView =
                                TextureView(itemView.context)
                            player?.setVideoTextureView(textureView)
                        }
                        // The same instance goes into the shared slot and the holder.
                        // onViewDetachedFromWindow depends on this to find and release it by
                        // identity.
                        PlayerViewModel.baseExoPlayer = player
                        binding.playerView.player = player
                        player?.volume = 100f
                        // Playback runs once and does not loop.
                        player?.repeatMode = Player.REPEAT_MODE_OFF
                        // The HTTP user agent is built by Util.getUserAgent, with the
                        // media_player_ad string as the application name.
                        dataSourceFactory = DefaultDataSourceFactory(
                            parentContext, Util.getUserAgent(
                                parentContext, parentContext.getString(R.string.media_player_ad)
                            )
                        )
                        // The URL is played as a single progressive file, not as an adaptive
                        // stream.
                        mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory!!)
                            .createMediaSource(Uri.parse(videoUrl))
                        if (mediaSource != null) {
                            // Both flags are true, so playback starts from the beginning with any
                            // earlier player state cleared.
                            player?.prepare(
                                mediaSource!!,
                                true,
                                true
                            )
                        }
                        playerListener?.let { listener ->
                            player?.addListener(listener)
                        }
                        // Playback begins automatically as soon as the load control's start
                        // threshold is buffered.
                        player?.playWhenReady = true
                    } catch (e: Exception) {
                        // Any failure during player setup is only printed and logged, not
                        // rethrown. The row then stays bound without a playing video.
                        e.printStackTrace()
                        Logger.d(e)
                    }
                }
            }
            AWARD_CARD_4_VIEW_TYPE -> {
                val awardCertCard = content.infoCards?.awardCertCard?.get(position)
                with(holder as ListItemViewHolder) {
                    awardCertCard?.let {
                        // Certificate images load from url3x and are reported under the fixed
                        // "Patents" carousel name.
                        Glide.with(itemView.context)
                            .load(it.url3x)
                            .into(binding.imageView)
                        EventTracker.trackMonetisationEvent(
                            screenName = "Explore Plans",
                            eventAction = "MF_Explore_Plans_Horizontal_Scroll",
                            eventLabel = awardCertCard.name,
                            customDimensions = EventTracker.MonetisationCustomDimensions().apply {
                                carouselName = "Patents"
                            }
                        )
                        binding.root.setSafeOnClickListener(CertificateClickListener(it))
                    }
                }

            }

            FEATURED_CARD_VIEW_TYPE -> {
                val featuredCard = content.infoCards?.featuredCard?.get(position)
                with(holder as HeaderViewHolder) {
                    featuredCard?.let {
                        // Featured images load from url3x, and every featured card reports the
                        // same fixed label.
                        Glide.with(itemView.context)
                            .load(it.url3x)
                            .into(binding.image)
                        EventTracker.trackMonetisationEvent(
                            screenName = "Explore Plans",
                            eventAction = "MF_Explore_Plans_Horizontal_Scroll",
                            eventLabel = "FeaturedCard",
                            customDimensions = EventTracker.MonetisationCustomDimensions().apply {
                                carouselName = "As featured in"
                            }
                        )
                        binding.root.setSafeOnClickListener(FeaturedClickHandler(it))
                    }
                }
            }
            APPS_CARD_VIEW_TYPE -> {
                // A null apps list skips adapter setup, but the onItemClick forwarding to
                // onAppSelected is still assigned after this block.
                val list = content.infoCards?.appsCard
                if (list != null) {
                    val appsList: Pair<List<AppsCard>, List<AppsCard>> =
                        list.let { appCardList ->
                            val (arApps, phoneApps) = appCardList.partition { it.isArApp }
                            phoneApps to arApps
                        }
                    with(holder as ZalnoniaBottomAppsViewHolder) {
                        // The lambdas read onItemClick when an app is tapped, not at bind time.
                        // That is why the assignment made after this block still reaches both
                        // nested adapters.
                        binding.appsRecyclerView.adapter =
                            AppsListAdapter(appsList.first) { onItemClick?.invoke(it) }
                        binding.appsArRecyclerView.adapter =
                            AppsListAdapter(appsList.second) { onItemClick?.invoke(it) }
                    }
                }
                (holder as ZalnoniaBottomAppsViewHolder).onItemClick = { name ->
                    onAppSelected(name)
                }
            }
            // The header text resource is a format string whose placeholder is filled with
            // AppConstants.retryCount. String.format uses the default locale.
            PROMO_VIEW_TYPE -> {
                (holder as PromoViewHolder).binding.labelText.text = String.format(
                    holder.itemView.context.resources.getString(
                        R.string._7_days_unlimited_free_trial_8226_all_embibe_apps_8226_all_learning_goals_8226_cancel_anytime
                    ),
                    AppConstants.retryCount
                )
            }
            // The span is built from the subscribe_now_lc string, underlined in white, and applied
            // to the text tvSubHeading1 already holds. The span callback ignores both of its
            // arguments and calls onSubscribeNowClick, the same callback given to this holder's
            // constructor.
            SUBSCRIBE_VIEW_TYPE -> {
                with(holder as ZalnoniaExpiredInfoHeaderViewHolder) {
                    val hyperlink = HyperlinkData(
                        binding.root.context.getString(R.string.subscribe_now_lc),
                        isUnderline = true,
                        underlineColor = ContextCompat.getColor(binding.root.context, R.color.white)
                    )
                    HyperlinkSpanner.applyHyperlinks(
                        binding.tvSubHeading1, binding.tvSubHeading1.text.toString(), listOf(hyperlink)
                    ) { _, _ -> onSubscribeNowClick.invoke() }
                }
            }
        }
    }

    /**
     * Each view type inflates its own layout and wraps it in the holder class that
     * onBindViewHolder casts to. The plan, ad video and subscribe holders receive the constructor
     * callbacks as lambdas. An unknown type such as -1 falls back to the promo header layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        when (viewType) {
            PLAN_CARD_VIEW_TYPE -> PlanCardViewHolder(
                inflate(
                    R.layout.list_item_plan,
                    parent
                )
            ) { plan -> onPlanSelected.invoke(plan) }
            OFFERING_CARD_VIEW_TYPE -> FeatureCardViewHolder(
                inflate(
                    R.layout.list_item_offer_card,
                    parent
                )
            )
            AWARD_CARD_1_VIEW_TYPE -> CardViewHolder(
                inflate(
                    R.layout.list_item_awards,
                    parent
                )
            )
            AWARD_CARD_2_VIEW_TYPE -> ItemViewHolder(
                inflate(
                    R.layout.list_item_ad_cards,
                    parent
                )
            )
            AWARD_CARD_3_VIEW_TYPE -> PlanItemViewHolder(
                inflate(
                    R.layout.list_item_review_card,
                    parent
                )
            )
            AD_VIDEO_CARD_VIEW_TYPE -> MelsaBexAdVideoItemViewHolder(
                inflate(
                    R.layout.list_item_info_ad_video,
                    parent
                )
            ) { onAdVideoButtonClicked.invoke() }
            AWARD_CARD_4_VIEW_TYPE -> ListItemViewHolder(
                inflate(
                    R.layout.list_item_award_cert,
                    parent
                )
            )
            FEATURED_CARD_VIEW_TYPE -> HeaderViewHolder(
                inflate(
                    R.layout.list_item_featured,
                    parent
                )
            )

            APPS_CARD_VIEW_TYPE -> ZalnoniaBottomAppsViewHolder(
                inflate(
                    R.layout.list_item_bottom_card,
                    parent
                )
            )
            PROMO_VIEW_TYPE -> PromoViewHolder(
                inflate(
                    R.layout.list_item_info_screen_header,
                    parent
                )
            )
            SUBSCRIBE_VIEW_TYPE -> ZalnoniaExpiredInfoHeaderViewHolder(
                inflate(
                    R.layout.list_item_info_expired_screen_header,
                    parent
                )
            ) { onSubscribeNowClick.invoke() }
            else -> PromoViewHolder(
                inflate(
                    R.layout.list_item_info_screen_header,
                    parent
                )
            )
        }

    /**
     * T is inferred from the holder constructor's parameter type, so pairing a layout with a
     * holder that expects another binding class fails with a ClassCastException at runtime.
     * attachToParent is false because RecyclerView attaches the row view itself.
     */
    private fun <T : ViewDataBinding> inflate(layoutId: Int, parent: ViewGroup): T =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            layoutId,
            parent,
            false
        )

    /**
     * These section type strings are compared with content.sectionType in getItemCount only;
     * getItemViewType resolves the section through LABEL_MAP instead.
     */
    companion object {
        private const val PLAN_CARD = "PlanCard"
        private const val OFFERING_CARD = "OfferingCard"
        private const val AWARD_CARD = "AwardCard"
        private const val ADVERTISEMENT_CARD = "AdvertisementCard"
        private const val REVIEW_CARD = "ReviewCard"
        private const val AD_VIDEO_CARD = "AdVideoCard"
        private const val FEATURED_CARD = "FeaturedCard"
        private const val AWARD_CERT_CARD = "AwardCertCard"

        // View type ints come back as holder.itemViewType in onBindViewHolder, so they must stay
        // distinct. None of them may equal -1, which getItemViewType returns for unknown sections.
        private const val PLAN_CARD_VIEW_TYPE = 1
        private const val OFFERING_CARD_VIEW_TYPE = 2
        private const val AWARD_CARD_1_VIEW_TYPE = 3
        private const val AWARD_CARD_2_VIEW_TYPE = 4
        private const val AWARD_CARD_3_VIEW_TYPE = 5
        private const val AD_VIDEO_CARD_VIEW_TYPE = 6
        private const val AWARD_CARD_4_VIEW_TYPE = 7
        private const val APPS_CARD_VIEW_TYPE = 8
        private const val PROMO_VIEW_TYPE = 9
        private const val FEATURED_CARD_VIEW_TYPE = 10
        private const val SUBSCRIBE_VIEW_TYPE = 11
    }
}
