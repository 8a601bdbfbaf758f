/*
 * Declares the typed view holder for a chapter-detail screen: a ViewDataBinding whose public final
 * fields point at the views and included-layout bindings of one inflated layout.
 * BookTopicBindingImpl maps that layout into a slot array and passes the slots, in a fixed order,
 * to the constructor here. The constructor gives the binding component, root and observed-field
 * count to ViewDataBinding and keeps the views that callers reach through fields. Callers then
 * hand a nullable ChapterDetailsViewModel to bindViewModel, whose behaviour each subclass
 * supplies.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.CardItemBinding;
import app.databinding6.DraweeCardBinding;
import app.databinding6.ProgressCardBinding2;
import app.databinding6.TitleSubtitleBase;

import com.google.android.material.textview.MaterialTextView;

import learn.book.ChapterDetailsViewModel;

public abstract class AbstractBookTopicBinding extends ViewDataBinding {
@NonNull
public final TitleSubtitleBase appBarTitle;
    @NonNull
    public final MaterialTextView bookComingSoon;
    @NonNull
    public final ProgressBar topicProgressBar;
    @NonNull
    public final RecyclerView bookTopicRecyclerView;
    /**
     * Holds the binding of the included cardview layout, not a card widget. BookTopicBindingImpl
     * registers it as a contained binding, so its invalidation, pending-binding checks and
     * lifecycle owner follow this binding's.
     */
    @NonNull
    public final CardItemBinding cardView;
    @NonNull
    public final MaterialTextView bookTopicTitle;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ProgressCardBinding2 cheatSheet;
    /**
     * This is the CardView widget itself; in BookTopicBindingImpl it is the view with id
     * clFullTile.
     */
    @NonNull
    public final CardView cardViewHolder;
    @NonNull
    public final AppCompatImageView topicImageHeader;
    @NonNull
    public final LinearLayout topicLayoutTemp;
    @NonNull
    public final ConstraintLayout fullTileLayout;
    /**
     * In BookTopicBindingImpl this receives slot 0, a ConstraintLayout, not the NestedScrollView.
     * The NestedScrollView arrives as the separate nestedScrollContainer1 argument.
     */
    @NonNull
    public final ConstraintLayout nestedScrollContainer;
    /**
     * BookTopicBindingImpl fills this with the view whose id is question_books_tag_TV, while
     * questionBooksTag below gets the textPractice view, so go by the slot, not the name.
     */
    @NonNull
    public final TextView pbWatchedDurationText;
    @NonNull
    public final TextView questionBooksTag;
    @NonNull
    public final ImageView thumbPracticeImage;
    /**
     * Holds the binding of the included layout_server_down layout, which is slot 5 in
     * BookTopicBindingImpl.
     */
    @NonNull
    public final DraweeCardBinding subjectNameHolder;
    /**
     * Receives the view with id topic_image_bg in BookTopicBindingImpl.
     */
    @NonNull
    public final FrameLayout learnShimmerLayout;
    /**
     * The arguments after _localFieldCount are positional: BookTopicBindingImpl casts each one
     * from a fixed slot of its bindings array. Reordering or retyping a parameter here needs the
     * same change in that call, or a cast fails or the wrong view lands in a field.
     * _localFieldCount is the number of observed child bindings, which is 4 in
     * BookTopicBindingImpl.
     */
    public AbstractBookTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TitleSubtitleBase appBarTitle, MaterialTextView bookComingSoon, ProgressBar topicProgressBar,
        RecyclerView bookTopicRecyclerView, CardItemBinding cardView,
        MaterialTextView bookTopicTitle, ConstraintLayout contentLayout,
        ProgressCardBinding2 cheatSheet, CardView cardViewHolder, AppCompatImageView topicImageHeader,
        LinearLayout topicLayoutTemp, View learnShimmer, ConstraintLayout fullTileLayout,
        NestedScrollView nestedScrollContainer1, ConstraintLayout nestedScrollContainer,
        ProgressBar pbWatchedDuration, TextView pbWatchedDurationText, CardView subjectNameCard,
        TextView questionBooksTag, TextView textTitle, ImageView thumbPracticeImage,
        DraweeCardBinding subjectNameHolder, FrameLayout learnShimmerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarTitle = appBarTitle;
        this.bookComingSoon = bookComingSoon;
        this.topicProgressBar = topicProgressBar;
        this.bookTopicRecyclerView = bookTopicRecyclerView;
        this.cardView = cardView;
        this.bookTopicTitle = bookTopicTitle;
        this.contentLayout = contentLayout;
        this.cheatSheet = cheatSheet;
        this.cardViewHolder = cardViewHolder;
        this.topicImageHeader = topicImageHeader;
        this.topicLayoutTemp = topicLayoutTemp;
        this.fullTileLayout = fullTileLayout;
        this.nestedScrollContainer = nestedScrollContainer;
        this.pbWatchedDurationText = pbWatchedDurationText;
        this.questionBooksTag = questionBooksTag;
        this.thumbPracticeImage = thumbPracticeImage;
        this.subjectNameHolder = subjectNameHolder;
        this.learnShimmerLayout = learnShimmerLayout;
    }
    public abstract void bindViewModel(@Nullable ChapterDetailsViewModel viewModel);
}
