/*
 * Declares the typed view holder for a book's video and live-class screen. LiveClassBindingImpl
 * maps the inflated layout into slots and passes them here in a fixed order to fill the final
 * fields; it fills the non-final fields itself by id lookup. setViewModel forwards to the abstract
 * bindViewModel, so a fragment can call either name and the subclass decides how a nullable
 * BookVideoViewModel is used.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.CardItemBinding;
import app.databinding6.DraweeCardBinding;
import app.databinding6.IconBinding;
import app.databinding6.TitleSubtitleBase;

import com.google.android.material.textview.MaterialTextView;

import learn.book.BookVideoViewModel;

public abstract class AbstractLiveClassBinding extends ViewDataBinding {
@NonNull
public final TitleSubtitleBase appBarTitle;
    /**
     * Holds the binding of the included cardview layout (slot 6 in LiveClassBindingImpl), not a
     * CardView; the card widget is videoCardView.
     */
    @NonNull
    public final CardItemBinding cardViewHolder;
    @NonNull
    public final CardView videoCardView;
    /**
     * Despite the name, LiveClassBindingImpl fills this with the book_video_coming_soon view.
     */
    @NonNull
    public final MaterialTextView videoTitleText;
    @NonNull
    public final RecyclerView videoRecyclerView;
    @NonNull
    public final ProgressBar videoProgressBar;
    /**
     * Holds the binding of the included layout_server_down layout; a change in it sets bit 0x4 in
     * LiveClassBindingImpl's dirty flags.
     */
    @NonNull
    public final DraweeCardBinding serverDownLayout;
    @NonNull
    public final LinearLayout videoLayoutTemp;
    @NonNull
    public final IconBinding liveClassNotAvailable;
    /**
     * Receives the question_books_tag_TV view, and videoTitleLabel below receives textPractice;
     * the slot decides what each field holds, not its name.
     */
    @NonNull
    public final TextView videoDescriptionText;
    @NonNull
    public final RecyclerView liveClassRecyclerView;
    @NonNull
    public final TextView videoTitleLabel;
    @NonNull
    public final ImageView videoThumbImage;
    /**
     * The arguments after _localFieldCount are positional and are cast from fixed slots in
     * LiveClassBindingImpl, so parameter order and types must change together with that call.
     * _localFieldCount is 4 there, one for each included binding it observes.
     */
    public AbstractLiveClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TitleSubtitleBase appBarTitle, CardItemBinding cardViewHolder, CardView videoCardView,
        MaterialTextView videoTitleText, RecyclerView videoRecyclerView, ProgressBar videoProgressBar,
        DraweeCardBinding serverDownLayout, AppCompatImageView videoHeaderImage,
        LinearLayout videoLayoutTemp, View learnShimmer, IconBinding liveClassNotAvailable,
        ProgressBar pbWatchedDuration, TextView videoDescriptionText,
        RecyclerView liveClassRecyclerView, CardView subjectNameCard, TextView textDescription,
        TextView videoTitleLabel, TextView textTitle, ImageView videoThumbImage,
        FrameLayout topicImageBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarTitle = appBarTitle;
        this.cardViewHolder = cardViewHolder;
        this.videoCardView = videoCardView;
        this.videoTitleText = videoTitleText;
        this.videoRecyclerView = videoRecyclerView;
        this.videoProgressBar = videoProgressBar;
        this.serverDownLayout = serverDownLayout;
        this.videoLayoutTemp = videoLayoutTemp;
        this.liveClassNotAvailable = liveClassNotAvailable;
        this.videoDescriptionText = videoDescriptionText;
        this.liveClassRecyclerView = liveClassRecyclerView;
        this.videoTitleLabel = videoTitleLabel;
        this.videoThumbImage = videoThumbImage;
    }
    public abstract void bindViewModel(@Nullable BookVideoViewModel viewModel);

    /**
     * The views the book's video summary shows besides the cards: the container the paid learner's
     * cards move into, the empty text, the practice buttons, the live classes' loader, and the section
     * header, loading and empty-state parts; LiveClassBindingImpl sets them after the constructor.
     */
    public LinearLayout bookVideoCardViewsContainer;
    public TextView tvEmpty;
    public MaterialTextView mtPracticeCta;
    public MaterialTextView mtPracticeQuestionCta;
    public View elcLoader;
    public SectionViews bookSectionHeader;
    public SectionViews loadingLayout;
    public SectionViews emptyLayout;

    /** The practice tile's picture (thumbPracticeForChapterIV). */
    public ImageView getThumbPracticeForChapterIV() {
        // Returns the same object as videoThumbImage, so no lookup happens on each call.
        return videoThumbImage;
    }

    /** The fragment's name for bindViewModel. */
    public void setViewModel(@Nullable BookVideoViewModel viewModel) {
        bindViewModel(viewModel);
    }
}
