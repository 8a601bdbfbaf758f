package com.zalnonia.jioembibe.mobile.home

import android.view.View
import android.widget.TextView
import app.databinding5.HomeScreenBinding
import com.airbnb.lottie.LottieAnimationView
import com.zalnonia.homework.R

// The views of fragment_home under the names the shell's pieces read them by. The binding keeps
// them under its layout's generic names, so each is looked up by its id (null when it's absent).

/** The unread count on the notifications bell. */
val HomeScreenBinding.textNotificationCount: TextView? get() = root.findViewById(R.id.notif_count_tv)

/** The personal recommendation card over the shell, and the body that takes its taps. */
val HomeScreenBinding.layoutRecommendation: View? get() = root.findViewById(R.id.mainRecomCL)
val HomeScreenBinding.personalRecommendationLayout: View? get() = root.findViewById(R.id.mainRecomCL)
val HomeScreenBinding.layoutRecommendationContent: View? get() = root.findViewById(R.id.mainCl)
val HomeScreenBinding.recommendationText: TextView? get() = root.findViewById(R.id.tvChannel)

/** The card's ask ("I'm interested", "remind me later") and, once opted in, its success panel. */
val HomeScreenBinding.firstGroup: View? get() = root.findViewById(R.id.recomCl)
val HomeScreenBinding.contentLayout: View? get() = root.findViewById(R.id.recomCl)
val HomeScreenBinding.secondGroup: View? get() = root.findViewById(R.id.mainSuccessCl)
val HomeScreenBinding.loadingLayout: View? get() = root.findViewById(R.id.mainSuccessCl)
val HomeScreenBinding.textTopBar: TextView? get() = root.findViewById(R.id.tvIntereseted)
val HomeScreenBinding.textHomeNav: TextView? get() = root.findViewById(R.id.tvRemindMeLater)
val HomeScreenBinding.textHomeAction: TextView? get() = root.findViewById(R.id.tvAskDoubt)
val HomeScreenBinding.textLearnToggle: TextView? get() = root.findViewById(R.id.tvWllDoLater)

/** The animation over the shell, the overlay it fades in, the mascot's speech and the avatar. */
val HomeScreenBinding.lottieView: LottieAnimationView? get() = root.findViewById(R.id.coin_animation)
val HomeScreenBinding.fadeView: View? get() = root.findViewById(R.id.embiPopupOverlayFL)
val HomeScreenBinding.speekableView: View? get() = root.findViewById(R.id.embiPopupRL)
val HomeScreenBinding.avatarAdapter: View? get() = root.findViewById(R.id.img_HeroBannerAvatar)

/** The trial banner (the sticky banner over the tabs): its group, title, timer, subtitle and icon. */
val HomeScreenBinding.stickyBanner: View? get() = root.findViewById(R.id.groupTrial)
val HomeScreenBinding.planHeaderGroup: View? get() = root.findViewById(R.id.groupTrial)
val HomeScreenBinding.trialBannerTitle: TextView? get() = root.findViewById(R.id.tvExplorePlans)
val HomeScreenBinding.trialBannerTimer: TextView? get() = root.findViewById(R.id.tvDaysLeft)
val HomeScreenBinding.trialBannerSubtitle: TextView? get() = root.findViewById(R.id.tvTrial)
val HomeScreenBinding.trialBannerIcon: View? get() = root.findViewById(R.id.ivExplorePlanBg)

/** The top bar's two buttons (notifications and search) and the bottom bar. */
val HomeScreenBinding.leftButton: View? get() = root.findViewById(R.id.iv_notification)
val HomeScreenBinding.rightButton: View? get() = root.findViewById(R.id.search)
val HomeScreenBinding.navContainer: View? get() = root.findViewById(R.id.nav_view)

/** The reward points in the top bar and their coin. */
val HomeScreenBinding.rewardPoints: View? get() = root.findViewById(R.id.tv_embium_points)
val HomeScreenBinding.rewardCoin: View? get() = root.findViewById(R.id.ic_embium_coin)

/** Where the guided tour's steps are shown. */
val HomeScreenBinding.guidedTourContainer: View? get() = root.findViewById(R.id.navGuidedTourContainer)
