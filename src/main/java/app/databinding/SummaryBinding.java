/*
 * Base data-binding class that holds typed references to a layout's views and to six nested
 * bindings of included layouts, and leaves the binding logic to a subclass. SummaryBindingImpl
 * fills it by passing entries of the array that ViewDataBinding.mapBindings builds, and passes
 * some of them as null. Whether a field is set therefore depends on that subclass. Callers read
 * the public final fields directly and supply data through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;
import com.google.android.material.textview.MaterialTextView;

import app.databinding6.DraweeCardBinding;
import app.databinding6.ProfileCardBinding;
import app.databinding6.ProgressCardBinding2;
import learn.book.SummaryViewModel;

/**
 * Holds the views and included bindings passed to the constructor. Only 27 of the constructor's
 * view arguments are kept. The rest are accepted and dropped, e.g. chapters, summaryTitle
 * and primaryWebView.
 */
public abstract class SummaryBinding extends ViewDataBinding {
    /**
     * SummaryBindingImpl passes null for this, as it does for attemptLayout, downloadLayout,
     * topicRecycler and divider. Null-check these before use.
     */
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout actionsLayout;
    public final LinearLayout actionsRow;
    /**
     * Null when built by SummaryBindingImpl.
     */
    public final FrameLayout attemptLayout;
    /**
     * Holds the HeroBannerBinding that SummaryBindingImpl takes from the card_summary_hero_banner
     * include in binding slot 6.
     */
    public final HeroBannerBinding attemptQuality;
    public final ProgressCardBinding2 cheatSheet;
    /**
     * A plain View. SummaryBindingImpl passes the view mapped from R.id.btnCheckProgress.
     */
    public final View container;
    public final ConstraintLayout downloadContainer;
    /**
     * Null when built by SummaryBindingImpl.
     */
    public final FrameLayout downloadLayout;
    /**
     * The LottieHeaderBaseBinding from the card_attempt_score include, slot 9 in
     * SummaryBindingImpl.
     */
    public final LottieHeaderBaseBinding hero;
    public final MaterialTextView learnButtonText;
    public final RecyclerView learnSummary;
    public final TextView likeText;
    public final ProgressBar progressBar;
    public final ProgressBar progressHorizontal;
    public final DraweeCardBinding serverDown;
    public final ConstraintLayout shareContainer;
    public final ImageView shareIcon;
    public final LinearLayout shareRow;
    /**
     * The AttemptQualityBinding from the card_attempt_quality include, slot 8 in
     * SummaryBindingImpl.
     */
    public final AttemptQualityBinding summaryCard;
    /**
     * The ProfileCardBinding from the card_sincerity_score include, slot 7 in SummaryBindingImpl.
     */
    public final ProfileCardBinding sincerityScore;
    /**
     * Null when built by SummaryBindingImpl.
     */
    public final RecyclerView topicRecycler;
    public final TextView downloadStateText;
    public final TextView bookmarkText;
    public final TextView downloadedText;
    /**
     * Null when built by SummaryBindingImpl.
     */
    public final View divider;
    public final TextView graphTitle;

    /**
     * The arguments are positional, and many share a type such as ConstraintLayout, TextView or
     * ImageView, so a caller must match this order exactly, since two swapped arguments of the
     * same type still compile. _localFieldCount is the number of observed local fields;
     * SummaryBindingImpl passes 6, one per included binding.
     */
    public SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentLayout2, View container2, AttemptQualityBinding summaryCard2, LottieHeaderBaseBinding hero2, ProfileCardBinding sincerityScore2, HeroBannerBinding attemptQuality2, ConstraintLayout actionsLayout2, ProgressCardBinding2 cheatSheet2, ConstraintLayout downloadContainer2, ConstraintLayout shareContainer2, View divider, DraweeCardBinding serverDown2, FragmentContainerView chapters, FrameLayout attemptLayout2, View tooltipHolder, View bookmarkBadge, ImageView attemptJarIcon, ImageView downloadStateIcon, ImageView shareIcon2, ImageView shareImage, FrameLayout downloadLayout2, LinearLayout actionsRow2, LinearLayout shareRow2, LinearLayout learnSummaryActions, View primaryWebViewContainer, ProgressBar progressBar2, ProgressBar progressHorizontal2, RecyclerView learnSummary2, RecyclerView topicRecycler2, TextView summaryTitle, TextView downloadStateText2, TextView shareText, TextView bookmarkText2, TextView downloadedText2, TextView graphTitle, MaterialTextView learnButtonText2, TextView likeText2, TextView summaryShareText, LocaleSafeWebView primaryWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout2;
        this.container = container2;
        this.summaryCard = summaryCard2;
        this.hero = hero2;
        this.sincerityScore = sincerityScore2;
        this.attemptQuality = attemptQuality2;
        this.actionsLayout = actionsLayout2;
        this.cheatSheet = cheatSheet2;
        this.downloadContainer = downloadContainer2;
        this.shareContainer = shareContainer2;
        this.serverDown = serverDown2;
        this.attemptLayout = attemptLayout2;
        this.shareIcon = shareIcon2;
        this.downloadLayout = downloadLayout2;
        this.actionsRow = actionsRow2;
        this.shareRow = shareRow2;
        this.progressBar = progressBar2;
        this.progressHorizontal = progressHorizontal2;
        this.learnSummary = learnSummary2;
        this.topicRecycler = topicRecycler2;
        this.downloadStateText = downloadStateText2;
        this.bookmarkText = bookmarkText2;
        this.downloadedText = downloadedText2;
        this.learnButtonText = learnButtonText2;
        this.likeText = likeText2;
        // The divider and graphTitle parameters have the same names as the fields, so the this.
        // qualifier is what writes the fields.
        this.divider = divider;
        this.graphTitle = graphTitle;
    }

    /**
     * SummaryBindingImpl implements this, and its setVariable forwards the BR.viewModel variable
     * here.
     */
    public abstract void setViewModel(SummaryViewModel viewModel);

    /** The download's state label ("Downloaded"), by the name the learn summary reads. */
    public TextView getTitleText() {
        // Returns the same reference as the downloadedText field, so text set through either one
        // lands on the same view.
        return downloadedText;
    }
}
