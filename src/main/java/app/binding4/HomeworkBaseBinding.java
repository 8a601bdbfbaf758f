/*
 * Holds typed references for a homework screen that combines several nested bindings
 * (ChapterListBinding, AbstractVideoCardBinding, SincerityScoreBaseBinding,
 * AbstractHeroBannerBinding, ProgressCardBinding2 and DraweeCardBinding) with layouts, two lists,
 * text views, a progress bar and a web view. A subclass passes every mapped view to the
 * constructor, which hands the component, root and observable field count to ViewDataBinding and
 * stores references in final fields. The pairing between arguments and fields follows the
 * assignments, not the names. setViewModel is left to the subclass, which accepts a
 * PracticeScreenViewModel.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;
import com.google.android.material.textview.MaterialTextView;

import app.databinding6.DraweeCardBinding;
import app.databinding6.ProgressCardBinding2;
import app.practice.PracticeScreenViewModel;

public abstract class HomeworkBaseBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    public final View divider;

    public final ChapterListBinding chapterBinding;

    public final AbstractVideoCardBinding topBarBinding;

    /**
     * SincerityScoreBaseBinding is itself a ViewDataBinding, so this field holds the included
     * layout's binding rather than a view.
     */
    public final SincerityScoreBaseBinding sincerityBinding;

    public final AbstractHeroBannerBinding heroBinding;

    public final ConstraintLayout contentLayout;

    public final ProgressCardBinding2 switchBinding;

    public final ConstraintLayout footerLayout;

    public final ConstraintLayout headerLayout;

    public final DraweeCardBinding tabBinding;

    public final ImageView playIcon;

    public final LinearLayout topRowLayout;

    public final LinearLayout bottomRowLayout;

    public final FrameLayout frameLayout;

    public final ProgressBar progressBar;

    public final RecyclerView listView;

    public final RecyclerView tagsList;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView detailsView;

    public final MaterialTextView coinsView;

    public final TextView descriptionView;

    public final LocaleSafeWebView webView;

    /**
     * Parameter names differ from the fields they fill, so the assignments below define the
     * pairing. For example, cardStandStoryBook becomes contentLayout, cardView becomes
     * footerLayout, containedView becomes headerLayout, tvBeginner becomes frameLayout and vpLatex
     * becomes webView. A subclass must pass the arguments in exactly this order.
     */
    public HomeworkBaseBinding(Object _bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout, View dividerView, ChapterListBinding chapterNodeBinding, AbstractVideoCardBinding cardBinding, SincerityScoreBaseBinding sincerityCardBinding, AbstractHeroBannerBinding heroCardBinding, ConstraintLayout cardStandStoryBook, ProgressCardBinding2 includeHomeworkSwitch, ConstraintLayout cardView, ConstraintLayout containedView, View exerciseBottomView, DraweeCardBinding includeEmptyState, FragmentContainerView homeworkContainer, FrameLayout ivContainer, View lineView, View ovalView, ImageView playBtn, ImageView progress, ImageView refresh, ImageView topHeader, LinearLayout topHeaderLayout, LinearLayout tutorialRow, LinearLayout tvActionBar, FrameLayout tvBeginner, ConstraintLayout tvBottom, ProgressBar tvHomeworkProgress, ProgressBar tvSubLevelHeader, RecyclerView listRecycler, RecyclerView tagsRecycler, TextView tvTitle, TextView tvLabel, TextView titleText, TextView txtTitle, TextView subtitleText, TextView detailsText, TextView tvCaption, MaterialTextView coinsText, TextView descriptionText, TextView tvFooter, LocaleSafeWebView vpLatex) {
        super(_bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.divider = dividerView;
        this.chapterBinding = chapterNodeBinding;
        this.topBarBinding = cardBinding;
        this.sincerityBinding = sincerityCardBinding;
        this.heroBinding = heroCardBinding;
        // contentLayout takes the cardStandStoryBook argument; callers should refer to the field
        // name.
        this.contentLayout = cardStandStoryBook;
        this.switchBinding = includeHomeworkSwitch;
        this.footerLayout = cardView;
        this.headerLayout = containedView;
        this.tabBinding = includeEmptyState;
        // playIcon receives the parameter named refresh, not the one named playBtn.
        this.playIcon = refresh;
        this.topRowLayout = topHeaderLayout;
        this.bottomRowLayout = tutorialRow;
        this.frameLayout = tvBeginner;
        // progressBar receives tvHomeworkProgress, the first of the two ProgressBar parameters.
        this.progressBar = tvHomeworkProgress;
        this.listView = listRecycler;
        this.tagsList = tagsRecycler;
        // The TextView fields take titleText, subtitleText, detailsText and descriptionText,
        // skipping the other TextView parameters that lie between them.
        this.titleView = titleText;
        this.subtitleView = subtitleText;
        this.detailsView = detailsText;
        this.coinsView = coinsText;
        this.descriptionView = descriptionText;
        // webView receives vpLatex, the final parameter.
        this.webView = vpLatex;
    }

    /**
     * Implemented by the concrete binding to accept the screen's view model.
     */
    public abstract void setViewModel(PracticeScreenViewModel viewModel);
}
