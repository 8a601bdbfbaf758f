/*
 * Exposes the views of the book search card and routes the layout's single bound variable, a
 * Content, to the subclass. Callers that go through setVariable get an id check and a cast before
 * setContent runs. Subclasses implement setContent, and mContent is the protected slot this class
 * leaves for the value.
 */
package app.databinding6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.common.domain.model.Content;

/**
 * Base of the binding classes for the book search card (book_search_tablet_view), as the data
 * binding compiler writes it: one field for each view the layout names, in the order its
 * subclasses hand them on, and the content the card shows.
 */
public abstract class VideoBannerBindingBase extends ViewDataBinding {
    /**
     * Seventeen views, declared in the same order as the constructor parameters. A subclass must
     * pass them in exactly this sequence, because many share the TextView type and a swap would
     * still compile.
     */
    public final ConstraintLayout cvDialogView;
    public final FrameLayout flPreviewContainer;
    public final AppCompatImageView imgBanner;
    public final AppCompatImageView imgTick;
    public final HorizontalScrollView tagsHSV;
    public final TextView tvAuthorName;
    public final TextView tvCurrency;
    public final TextView tvDescription;
    public final TextView tvExam;
    public final TextView tvGoal;
    public final TextView tvLearn;
    public final TextView tvPractice;
    public final TextView tvSubjectName;
    public final TextView tvSubjects;
    public final TextView tvTitle;
    public final TextView tvType;
    public final CardView videoBannerCardView;

    /**
     * Nothing in this class writes mContent, so it reads null until a subclass assigns it.
     */
    protected Content mContent;

    protected VideoBannerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout cvDialogView, FrameLayout flPreviewContainer, AppCompatImageView imgBanner,
            AppCompatImageView imgTick, HorizontalScrollView tagsHSV, TextView tvAuthorName,
            TextView tvCurrency, TextView tvDescription, TextView tvExam, TextView tvGoal,
            TextView tvLearn, TextView tvPractice, TextView tvSubjectName, TextView tvSubjects,
            TextView tvTitle, TextView tvType, CardView videoBannerCardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvDialogView = cvDialogView;
        this.flPreviewContainer = flPreviewContainer;
        this.imgBanner = imgBanner;
        this.imgTick = imgTick;
        this.tagsHSV = tagsHSV;
        this.tvAuthorName = tvAuthorName;
        this.tvCurrency = tvCurrency;
        this.tvDescription = tvDescription;
        this.tvExam = tvExam;
        this.tvGoal = tvGoal;
        this.tvLearn = tvLearn;
        this.tvPractice = tvPractice;
        this.tvSubjectName = tvSubjectName;
        this.tvSubjects = tvSubjects;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.videoBannerCardView = videoBannerCardView;
    }

    /**
     * Reached from setVariable for id 9. A null passed by the caller arrives here as null, since
     * the cast lets null through.
     */
    public abstract void setContent(Content content);

    /** The layout's one variable is its content, under the id setContent announces (9). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 9) {
            // A non-null value that is not a Content throws ClassCastException here rather than
            // returning false.
            setContent((Content) variable);
            return true;
        }
        // Any other id, for example 3, is left untouched, and false tells the caller this layout
        // has no variable with that id.
        return false;
    }
}
