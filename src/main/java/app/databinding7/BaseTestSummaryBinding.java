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

/**
 * Base of the binding classes for its layout, as the data binding compiler writes it: one field for
 * each view and included binding the layout names, in the order its subclasses hand them on.
 */
public abstract class BaseTestSummaryBinding extends ViewDataBinding {

    public final NestedScrollView aboutTestSummaryView;
    public final LinearLayout contentLayout;
    public final AppCompatTextView btnCheckProgress;
    public final MaterialTextView btnTakeTest;
    public final ResultDialogBinding footerBinding;
    public final app.binding4.AbstractVideoCardBinding statusBinding;
    public final CardItemBaseBinding cardBinding;
    public final ContentCardBinding headerBinding;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout cyShare;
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
    public final CardInfoBinding noDataBinding;
    public final LinearLayout llDownloadContainer;
    public final LinearLayout llDownloadVideo;
    public final LinearLayout llSummaryActions;
    public final ConstraintLayout primaryWebViewCL;
    public final ProgressBar progressBar;
    public final ProgressBar progressHorizontalPercentage;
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

    public BaseTestSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NestedScrollView aboutTestSummaryView,
            LinearLayout contentLayout,
            AppCompatTextView btnCheckProgress,
            MaterialTextView btnTakeTest,
            ResultDialogBinding footerBinding,
            app.binding4.AbstractVideoCardBinding statusBinding,
            CardItemBaseBinding cardBinding,
            ContentCardBinding headerBinding,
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
            CardInfoBinding noDataBinding,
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
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutTestSummaryView = aboutTestSummaryView;
        this.contentLayout = contentLayout;
        this.btnCheckProgress = btnCheckProgress;
        this.btnTakeTest = btnTakeTest;
        this.footerBinding = footerBinding;
        this.statusBinding = statusBinding;
        this.cardBinding = cardBinding;
        this.headerBinding = headerBinding;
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
        this.noDataBinding = noDataBinding;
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
    }

    public abstract void setViewModel(VideoViewModel viewModel);
}
