/*
 * Declares typed handles to the learn summary screen's views. These cover buttons, lists, progress
 * bars, a web view and the bindings of its included cards, so fragment code can use them directly.
 * The constructor takes every view a subclass has located, keeps a subset in public final fields,
 * and passes the binding component, root and observed-field count on to ViewDataBinding. A
 * concrete subclass decides which argument feeds each field and must implement setViewModel.
 * Fields marked @Nullable can hold null, so callers must check them before use.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.DraweeCardBinding;
import app.databinding6.ProfileCardBinding;
import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;
import com.google.android.material.textview.MaterialTextView;

import content.viewmodel.ContentSummaryViewModel;

public abstract class LearnSummaryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCheckProgress;

  /**
   * This holds the binding of an included layout rather than a View, so its inner views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final AttemptQualityBinding cardAttemptQuality;

  @NonNull
  public final LottieHeaderBaseBinding cardAttemptScore;

  @NonNull
  public final ProfileCardBinding cardSincerityScore;

  @NonNull
  public final HeroBannerBinding cardSummaryHeroBanner;

  @NonNull
  public final ConstraintLayout clHeroBanner;

  @NonNull
  public final ConstraintLayout cyShare;

  /**
   * This may be null; code touching it must check first.
   */
  @Nullable
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView imgDownloadState;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDownloadContainer;

  @NonNull
  public final LinearLayout llDownloadVideo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressHorizontalPercentage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Nullable
  public final RecyclerView rvSecondary;

  @NonNull
  public final RecyclerView rvTopicSummary;

  /**
   * This and serverDownSecondary share the DraweeCardBinding type, and the subclass decides which
   * include each one wraps, so passing the two in swapped order would still compile.
   */
  @NonNull
  public final DraweeCardBinding serverDownPrimary;

  @NonNull
  public final DraweeCardBinding serverDownSecondary;

  @NonNull
  public final TextView tvDownloadState;

  @NonNull
  public final TextView tvSummaryBookmark;

  @NonNull
  public final TextView tvSummaryDownloaded;

  @NonNull
  public final MaterialTextView tvSummaryLearnButton;

  @NonNull
  public final TextView tvSummaryLike;

  @NonNull
  public final LocaleSafeWebView wvPrimaryProgress;

  @Nullable
  public final ConstraintLayout layoutTopContainer;

  /**
   * Argument order is a contract with every subclass. Several parameters share a type (TextView,
   * ImageView, ConstraintLayout), so a reordering compiles but stores the wrong view in a field.
   */
  public LearnSummaryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutTopContainer, TextView btnCheckProgress,
      AttemptQualityBinding cardAttemptQuality, LottieHeaderBaseBinding cardAttemptScore,
      ProfileCardBinding cardSincerityScore, HeroBannerBinding cardSummaryHeroBanner,
      ConstraintLayout clHeroBanner, ConstraintLayout cyShare, View optionalView,
      DraweeCardBinding serverDownPrimary, DraweeCardBinding serverDownSecondary,
      View optionalViewTop, View optionalViewBottom, ImageView imgAttemptJarIcon,
      ImageView imgDownloadState, ImageView ivBack, ImageView ivShare,
      LinearLayout llDownloadContainer, LinearLayout llDownloadVideo,
      LinearLayout llLearnSummaryActions, ConstraintLayout primaryWebViewCL, ProgressBar progressBar,
      ProgressBar progressHorizontalPercentage, RecyclerView rvTopicSummary, RecyclerView rvSecondary,
      ConstraintLayout rootLayout, FrameLayout flContainer, TextView tvDownloadState, TextView tvShare,
      TextView tvSummaryBookmark, TextView tvSummaryDownloaded, TextView tvSummaryGraphTitle,
      MaterialTextView tvSummaryLearnButton, TextView tvSummaryLike, TextView tvSummaryShare,
      LocaleSafeWebView wvPrimaryProgress) {
    // super must run first; it records the root and sizes the observer slots from
    // _localFieldCount, which later bounds the localFieldId values that onFieldChange receives.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckProgress = btnCheckProgress;
    this.cardAttemptQuality = cardAttemptQuality;
    this.cardAttemptScore = cardAttemptScore;
    this.cardSincerityScore = cardSincerityScore;
    this.cardSummaryHeroBanner = cardSummaryHeroBanner;
    this.clHeroBanner = clHeroBanner;
    this.cyShare = cyShare;
    this.flContainer = flContainer;
    this.imgDownloadState = imgDownloadState;
    this.ivBack = ivBack;
    this.llDownloadContainer = llDownloadContainer;
    this.llDownloadVideo = llDownloadVideo;
    this.progressBar = progressBar;
    this.progressHorizontalPercentage = progressHorizontalPercentage;
    this.rootLayout = rootLayout;
    this.rvSecondary = rvSecondary;
    this.rvTopicSummary = rvTopicSummary;
    this.serverDownPrimary = serverDownPrimary;
    this.serverDownSecondary = serverDownSecondary;
    this.tvDownloadState = tvDownloadState;
    this.tvSummaryBookmark = tvSummaryBookmark;
    this.tvSummaryDownloaded = tvSummaryDownloaded;
    this.tvSummaryLearnButton = tvSummaryLearnButton;
    this.tvSummaryLike = tvSummaryLike;
    this.wvPrimaryProgress = wvPrimaryProgress;
    // layoutTopContainer is first in the parameter list but assigned last; the order of these
    // assignments has no effect because none reads another field.
    this.layoutTopContainer = layoutTopContainer;
  }

  /**
   * setVariable calls this when the variable id is viewModel; the argument may be null.
   */
  public abstract void setViewModel(@Nullable ContentSummaryViewModel viewModel);
}
