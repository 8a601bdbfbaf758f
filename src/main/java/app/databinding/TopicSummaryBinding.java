/*
 * Declares typed references to the views of a topic summary screen, plus mutable slots for views
 * that only some layouts have. A subclass passes every mapped view through the constructor, which
 * stores a subset in final fields once the base ViewDataBinding is set up. The rest, such as
 * guidelines, dividers and wrapper layouts, are accepted but not kept. The non-final fields start
 * null until other code assigns them, and a view model arrives through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView;
import com.google.android.material.textview.MaterialTextView;
import app.databinding6.DraweeCardBinding;
import learn.book.VideoSummaryViewModel;

/**
 * Abstract, so invalidation, rebinding and variable handling come from a subclass.
 */
public abstract class TopicSummaryBinding extends ViewDataBinding {
    public final ImageView ivTopicIcon;
    public final RelativeLayout relativeLayout;
    public final CircularProgressIndicator progressIndicator;
    /**
     * An included layout's binding rather than a view; the included views are reached through it.
     */
    public final DraweeCardBinding serverDownBinding;
    public final ConstraintLayout rootLayout;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final AppCompatImageView ivPlay;
    public final ImageView ivBanner;
    public final AppCompatImageButton btnBack;
    public final RecyclerView rvTags;
    public final View dividerView;
    public final LinearLayout llActions;
    public final LinearLayout llDownloadContainer;
    public final RecyclerView rvTopics;
    public final View viewSeparator;
    public final RecyclerView rvAttempts;
    public final RecyclerView rvTopicSummary;
    public final TextView tvBookmark;
    public final ImageView ivShare;
    public final ImageView ivLike;
    public final MaterialTextView tvLearnButton;
    public final MaterialTextView tvDownloaded;
    public final MaterialTextView tvShare;
    public final ShowMoreTextView tvDescription;
    public final MaterialTextView tvSummaryLabel;
    public final MaterialTextView tvSummaryBody;
    /**
     * The video summary's download icon, coins, duration, banner and section title, which the
     * fragment_video_summary bindings set after the constructor; null in the other layouts.
     */
    public ImageView ivDownload;
    /**
     * These stay null wherever a layout leaves them unset, so readers must allow for null.
     */
    public MaterialTextView tvCurrency;
    public MaterialTextView tvDuration;
    public ImageView imgBanner;
    public TextView tvSectionTitle;
    /** The more-topics loader, title, container and list, and the tag list, which the more-topics result shows or hides. */
    public View loader;
    public TextView moreTopicsTitle;
    public View moreTopicsLayout;
    public RecyclerView moreTopicsList;
    public RecyclerView tagList;
    /**
     * Not assigned by the constructor, so it is null until set from outside; nothing in this class
     * reads it.
     */
    public VideoSummaryViewModel viewModel;

    public TopicSummaryBinding(Object bindingComponent, View root, int localFieldCount,
                                    ImageView ivTopicIcon, RelativeLayout relativeLayout,
                                    CircularProgressIndicator progressIndicator, View viewTopDivider,
                                    DraweeCardBinding serverDownBinding, ConstraintLayout clTopic,
                                    ConstraintLayout rootLayout, Guideline guidelineTop,
                                    View viewHeaderDivider, TextView tvTitle, TextView tvSubtitle,
                                    CardView cardTopic, AppCompatImageView ivPlay, ImageView ivBanner,
                                    AppCompatImageButton btnBack, LinearLayout llTopic, RecyclerView rvTags,
                                    View dividerView, LinearLayout llActions,
                                    LinearLayout llDownloadContainer, RecyclerView rvTopics, View viewSeparator,
                                    RecyclerView rvAttempts, RecyclerView rvTopicSummary,
                                    View viewBottomDivider, HorizontalScrollView hsvTags, TextView tvBookmark,
                                    ImageView ivShare, ImageView ivLike, MaterialTextView tvLearnButton,
                                    MaterialTextView tvDownloaded, MaterialTextView tvShare,
                                    ShowMoreTextView tvDescription, MaterialTextView tvSummaryLabel,
                                    MaterialTextView tvSummaryBody) {
        // The base class is initialised before any field, and each final field is assigned once.
        // viewTopDivider, clTopic, guidelineTop, viewHeaderDivider, cardTopic, llTopic,
        // viewBottomDivider and hsvTags are taken but not stored, so they are not reachable
        // through this binding.
        super(bindingComponent, root, localFieldCount);
        this.ivTopicIcon = ivTopicIcon;
        this.relativeLayout = relativeLayout;
        this.progressIndicator = progressIndicator;
        this.serverDownBinding = serverDownBinding;
        this.rootLayout = rootLayout;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.ivPlay = ivPlay;
        this.ivBanner = ivBanner;
        this.btnBack = btnBack;
        this.rvTags = rvTags;
        this.dividerView = dividerView;
        this.llActions = llActions;
        this.llDownloadContainer = llDownloadContainer;
        this.rvTopics = rvTopics;
        this.viewSeparator = viewSeparator;
        this.rvAttempts = rvAttempts;
        this.rvTopicSummary = rvTopicSummary;
        this.tvBookmark = tvBookmark;
        this.ivShare = ivShare;
        this.ivLike = ivLike;
        this.tvLearnButton = tvLearnButton;
        this.tvDownloaded = tvDownloaded;
        this.tvShare = tvShare;
        this.tvDescription = tvDescription;
        this.tvSummaryLabel = tvSummaryLabel;
        this.tvSummaryBody = tvSummaryBody;
    }

    /**
     * Implementations receive the view model here. This class never assigns the viewModel field
     * itself, so whether it gets filled depends on the implementation.
     */
    public abstract void setViewModel(VideoSummaryViewModel viewModel);
}
