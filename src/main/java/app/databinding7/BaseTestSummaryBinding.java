/*
 * Keeps every view and included binding of the test summary screen, then publishes many of them a
 * second time under other names. The constructor stores its 41 arguments in order. It then points
 * 25 alias fields at those same objects, so an alias and its source are one instance. The view
 * model reaches the binding through the abstract setViewModel.
 */
package app.databinding7;

import android.view.View;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding6.DraweeCardBinding;
import com.google.android.material.textview.MaterialTextView;
import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;

import androidx.databinding.ViewDataBinding;
import app.feedback.model.VideoViewModel;

/**
 * Base of the binding classes for its layout, as the data binding compiler writes it: one field for
 * each view and included binding the layout names, in the order its subclasses hand them on.
 */
public abstract class BaseTestSummaryBinding extends ViewDataBinding {

    /**
     * Fields from here to wvPrimaryProgress match the constructor parameters one for one and in
     * order. Subclasses depend on that order, since many arguments share a type.
     */
    public final NestedScrollView aboutTestSummaryView;
    public final LinearLayout contentLayout;
    public final AppCompatTextView btnCheckProgress;
    public final MaterialTextView btnTakeTest;
    /**
     * Fields typed as a Binding class hold the bindings of included layouts; their views are
     * reached through those objects.
     */
    public final ResultDialogBinding headerBinding;
    public final app.binding4.AbstractVideoCardBinding statusBinding;
    public final CardItemBaseBinding noDataBinding;
    public final ContentCardBinding cardBinding;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout cyShare;
    /**
     * Like guideline, guideline1, view20 and view39, this is typed as plain View, so only View
     * methods reach it.
     */
    public final View dividerView;
    public final DraweeCardBinding errorBinding;
    public final FrameLayout view12;
    public final View guideline;
    public final View guideline1;
    public final ImageView imgAttemptJarIcon;
    public final ImageView imgDownloadState;
    public final ImageView ivBack;
    public final ImageView ivShare;
    public final AboutTestLayoutBinding toolbarBinding;
    public final View view20;
    public final CardInfoBinding footerBinding;
    public final LinearLayout llDownloadContainer;
    public final LinearLayout llDownloadVideo;
    public final LinearLayout llSummaryActions;
    public final ConstraintLayout primaryWebViewCL;
    public final ProgressBar progressBar;
    public final ProgressBar progressHorizontalPercentage;
    /**
     * rvTestSummary and rvTestSummaryTag each reappear below: the first as questionList, the
     * second as both tagList and sectionList.
     */
    public final RecyclerView rvTestSummary;
    public final RecyclerView rvTestSummaryTag;
    public final FrameLayout testSummaryTagDetailView;
    public final TextView tvDownloadState;
    public final TextView tvSectionTitle;
    public final TextView tvShare;
    public final TextView tvSummaryBookmark;
    public final TextView tvSummaryDownloaded;
    public final TextView tvSummaryGraphTitle;
    public final TextView tvSummaryLike;
    public final TextView tvSummaryShare;
    public final View view39;
    public final LocaleSafeWebView wvPrimaryProgress;

    // The same views under the names the summary screen, its observers and the dispatchers read.
    public final MaterialTextView titleText;
    /**
     * An alias of headerBinding, so the attempt quality card and headerBinding are the same
     * ResultDialogBinding.
     */
    public final ResultDialogBinding cardAttemptQuality;
    public final ContentCardBinding summaryHeader;
    /**
     * summaryHeader and header both point at cardBinding, so three names reach one
     * ContentCardBinding.
     */
    public final ContentCardBinding header;
    public final DraweeCardBinding errorScreen;
    public final AboutTestLayoutBinding stats;
    /**
     * progressContainer, scoreBars and scoreCard all point at footerBinding. That binding is
     * therefore reachable under four names, and a change made through one shows through all of
     * them.
     */
    public final CardInfoBinding progressContainer;
    public final CardInfoBinding scoreBars;
    public final CardInfoBinding scoreCard;
    /**
     * cardInfo and iconImage both hold ivBack. Setting an image or a click listener through
     * iconImage changes the same view read as ivBack and cardInfo.
     */
    public final ImageView cardInfo;
    public final View divider;
    public final RecyclerView questionList;
    public final RecyclerView tagList;
    /**
     * sectionList and tagList are the same RecyclerView, and a RecyclerView holds one adapter, so
     * setting an adapter through one name replaces the adapter set through the other.
     */
    public final RecyclerView sectionList;
    public final FrameLayout container;
    public final NestedScrollView rootScrollView;
    public final TextView titleLabel;
    /**
     * placeholderBinding and errorScreen both hold errorBinding.
     */
    public final DraweeCardBinding placeholderBinding;
    public final LinearLayout videoLayout;
    public final View summaryLayout;
    public final ImageView iconImage;
    public final TextView subtitleLabel;
    public final TextView detailLabel;
    /**
     * marksLayout and videoLayout both hold llDownloadVideo, so views added to one appear in the
     * other.
     */
    public final LinearLayout marksLayout;
    public final TextView valueLabel;

    public BaseTestSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NestedScrollView aboutTestSummaryView,
            LinearLayout contentLayout,
            AppCompatTextView btnCheckProgress,
            MaterialTextView btnTakeTest,
            ResultDialogBinding headerBinding,
            app.binding4.AbstractVideoCardBinding statusBinding,
            CardItemBaseBinding noDataBinding,
            ContentCardBinding cardBinding,
            ConstraintLayout headerLayout,
            ConstraintLayout cyShare,
            View dividerView,
            DraweeCardBinding errorBinding,
            FrameLayout view12,
            View guideline,
            View guideline1,
            ImageView imgAttemptJarIcon,
            ImageView imgDownloadState,
            ImageView ivBack,
            ImageView ivShare,
            AboutTestLayoutBinding toolbarBinding,
            View view20,
            CardInfoBinding footerBinding,
            LinearLayout llDownloadContainer,
            LinearLayout llDownloadVideo,
            LinearLayout llSummaryActions,
            ConstraintLayout primaryWebViewCL,
            ProgressBar progressBar,
            ProgressBar progressHorizontalPercentage,
            RecyclerView rvTestSummary,
            RecyclerView rvTestSummaryTag,
            FrameLayout testSummaryTagDetailView,
            TextView tvDownloadState,
            TextView tvSectionTitle,
            TextView tvShare,
            TextView tvSummaryBookmark,
            TextView tvSummaryDownloaded,
            TextView tvSummaryGraphTitle,
            TextView tvSummaryLike,
            TextView tvSummaryShare,
            View view39,
            LocaleSafeWebView wvPrimaryProgress) {
        // The base constructor must run first, as Java requires. The local field count it receives
        // sets how many observable slots the base tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutTestSummaryView = aboutTestSummaryView;
        this.contentLayout = contentLayout;
        this.btnCheckProgress = btnCheckProgress;
        this.btnTakeTest = btnTakeTest;
        this.headerBinding = headerBinding;
        this.statusBinding = statusBinding;
        this.noDataBinding = noDataBinding;
        this.cardBinding = cardBinding;
        this.headerLayout = headerLayout;
        this.cyShare = cyShare;
        this.dividerView = dividerView;
        this.errorBinding = errorBinding;
        this.view12 = view12;
        this.guideline = guideline;
        this.guideline1 = guideline1;
        this.imgAttemptJarIcon = imgAttemptJarIcon;
        this.imgDownloadState = imgDownloadState;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.toolbarBinding = toolbarBinding;
        this.view20 = view20;
        this.footerBinding = footerBinding;
        this.llDownloadContainer = llDownloadContainer;
        this.llDownloadVideo = llDownloadVideo;
        this.llSummaryActions = llSummaryActions;
        this.primaryWebViewCL = primaryWebViewCL;
        this.progressBar = progressBar;
        this.progressHorizontalPercentage = progressHorizontalPercentage;
        this.rvTestSummary = rvTestSummary;
        this.rvTestSummaryTag = rvTestSummaryTag;
        this.testSummaryTagDetailView = testSummaryTagDetailView;
        this.tvDownloadState = tvDownloadState;
        this.tvSectionTitle = tvSectionTitle;
        this.tvShare = tvShare;
        this.tvSummaryBookmark = tvSummaryBookmark;
        this.tvSummaryDownloaded = tvSummaryDownloaded;
        this.tvSummaryGraphTitle = tvSummaryGraphTitle;
        this.tvSummaryLike = tvSummaryLike;
        this.tvSummaryShare = tvSummaryShare;
        this.view39 = view39;
        this.wvPrimaryProgress = wvPrimaryProgress;
        // Each alias takes a parameter, not a field, and shares that object; here the
        // MaterialTextView btnTakeTest gains the name titleText.
        this.titleText = btnTakeTest;
        this.cardAttemptQuality = headerBinding;
        this.summaryHeader = cardBinding;
        this.header = cardBinding;
        this.errorScreen = errorBinding;
        this.stats = toolbarBinding;
        // Three consecutive aliases of the same footerBinding.
        this.progressContainer = footerBinding;
        this.scoreBars = footerBinding;
        this.scoreCard = footerBinding;
        this.cardInfo = ivBack;
        this.divider = view39;
        this.questionList = rvTestSummary;
        this.tagList = rvTestSummaryTag;
        this.sectionList = rvTestSummaryTag;
        this.container = testSummaryTagDetailView;
        this.rootScrollView = aboutTestSummaryView;
        this.titleLabel = tvSectionTitle;
        this.placeholderBinding = errorBinding;
        this.videoLayout = llDownloadVideo;
        // summaryLayout holds view20 and divider holds view39, both plain Views.
        this.summaryLayout = view20;
        this.iconImage = ivBack;
        this.subtitleLabel = tvSummaryBookmark;
        this.detailLabel = tvSummaryLike;
        this.marksLayout = llDownloadVideo;
        this.valueLabel = tvSummaryDownloaded;
    }

    /**
     * Subclasses implement this to take the VideoViewModel; this class declares no setVariable
     * that routes to it.
     */
    public abstract void setViewModel(VideoViewModel viewModel);
}
