/*
 * Declares the abstract base of a generated content-summary binding: public final references to
 * the layout's views, filled once by a concrete subclass that resolves them from the inflated tree
 * and passes them to this constructor. The binding component, root view and local field count go
 * straight to ViewDataBinding, which sizes its table of observed fields from that count.
 * Subclasses supply setViewModel to attach a BookSummaryViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.DraweeCardBinding;
import app.databinding6.ImageTextBinding2;
import com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView;
import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;
import com.google.android.material.textview.MaterialTextView;

import learn.book.BookSummaryViewModel;

public abstract class AbstractContentBinding extends ViewDataBinding {

    public final ImageTextBinding2 bookmarkIcon;
    public final MaterialTextView titleText;
    public final DraweeCardBinding serverDownLayout;
    public final ProgressBar progressBar;
    public final RecyclerView topicsRecycler;
    public final MaterialTextView descriptionText;
    public final AppCompatButton primaryButton;
    public final LinearLayout actionsLayout;
    public final AppCompatButton secondaryButton;
    public final FrameLayout downloadContainer;
    public final AppCompatImageView shareIcon;
    public final ShowMoreTextView descriptionView;
    public final MaterialTextView subjectText;
    public final MaterialTextView coinsText;
    public final MaterialTextView courseDetailsText;
    public final ConstraintLayout contentLayout;
    public final HorizontalScrollView tagsScrollView;
    public final AppCompatImageView backIcon;
    public final MaterialTextView headerTitleText;
    public final MaterialTextView nameText;
    public final LinearLayout tagsLayout;

    /**
     * Arguments are matched by position, and the parameter order differs from the field order
     * (actionsLayout follows downloadContainer here but precedes secondaryButton among the
     * fields). A subclass must follow this list exactly: swapping two arguments of the same type
     * still compiles but binds the wrong view to a field.
     */
    public AbstractContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageTextBinding2 bookmarkIcon
        , MaterialTextView titleText
        , DraweeCardBinding serverDownLayout
        , ProgressBar progressBar
        , RecyclerView topicsRecycler
        , MaterialTextView descriptionText
        , AppCompatButton primaryButton
        , AppCompatButton secondaryButton
        , FrameLayout downloadContainer
        , LinearLayout actionsLayout
        , LinearLayout featureActionsLayout
        , HorizontalScrollView tagsScrollView
        // The layouts' bindings pass their header image (imgView_book_header) here, then the share icon (ivShare).
        , AppCompatImageView backIcon
        , AppCompatImageView shareIcon
        , View dividerView
        , LinearLayout tagsContainer
        , LinearLayout tagsLayout
        , ConstraintLayout contentLayout
        , NestedScrollView nestedScroll
        // Then the author (txt_author), the coins, the description, the learn and practice durations and the subject.
        , MaterialTextView nameText
        , MaterialTextView headerTitleText
        , ShowMoreTextView descriptionView
        , MaterialTextView coinsText
        , MaterialTextView courseDetailsText
        , MaterialTextView subjectText , LocaleSafeWebView webView) {
        // Java requires the superclass call first. It stores the root and creates one observer
        // slot per local field, so _localFieldCount must cover every id a subclass later
        // registers.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and set only here, so a binding's view references never change after
        // construction.
        this.bookmarkIcon = bookmarkIcon;
        this.titleText = titleText;
        this.serverDownLayout = serverDownLayout;
        this.progressBar = progressBar;
        this.topicsRecycler = topicsRecycler;
        this.descriptionText = descriptionText;
        this.primaryButton = primaryButton;
        this.actionsLayout = actionsLayout;
        this.secondaryButton = secondaryButton;
        this.downloadContainer = downloadContainer;
        this.shareIcon = shareIcon;
        this.descriptionView = descriptionView;
        this.subjectText = subjectText;
        this.coinsText = coinsText;
        this.courseDetailsText = courseDetailsText;
        this.contentLayout = contentLayout;
        this.tagsScrollView = tagsScrollView;
        this.backIcon = backIcon;
        this.headerTitleText = headerTitleText;
        this.nameText = nameText;
        this.tagsLayout = tagsLayout;
    }
    /**
     * Declared without a body, so every concrete subclass must say how it takes a
     * BookSummaryViewModel.
     */
    public abstract void setViewModel(BookSummaryViewModel ViewModel);
}
