/*
 * Holds the views of the chapter analysis screen as final fields, each set once by the
 * constructor. Seven label parameters arrive under their layout names, such as btnChapYouGotRight,
 * and are stored under shorter field names; the other fields keep their parameter's name.
 * Subclasses pass the 23 arguments by position, so the order of this parameter list must match
 * theirs exactly.
 */
package app.databinding7;

import android.view.View;

import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding classes for its layout, as the data binding compiler writes it: one field for
 * each view and included binding the layout names, in the order its subclasses hand them on.
 */
public abstract class ChapterAnalysisBaseBinding extends ViewDataBinding {

    public final CardView attemptsPercentageCV;
    /**
     * notAttemptedTopicsLabel, gotRightTopicsLabel and gotWrongTopicsLabel hold
     * btnChapYouDidNotAttempt, btnChapYouGotRight and btnChapYouGotWrong.
     */
    public final TextView notAttemptedTopicsLabel;
    public final TextView gotRightTopicsLabel;
    public final TextView gotWrongTopicsLabel;
    /**
     * These two keep their btn names, unlike the labels on either side.
     */
    public final TextView btnStrongChapInThisTest;
    public final TextView btnWeakChapInThisTest;
    /**
     * weakNotAttemptedLabel and weakGotRightLabel hold btnWeakChapYouDidNotAttempt and
     * btnWeakChapYouGotRight. The strong labels hold btnYourStrongChapYouDidNotAttempt and
     * btnYourStrongChapYouGotWrong.
     */
    public final TextView weakNotAttemptedLabel;
    public final TextView weakGotRightLabel;
    public final TextView strongNotAttemptedLabel;
    public final TextView strongGotWrongLabel;
    public final TextView chaptersCountTv;
    /**
     * A ConstraintLayout Guideline only positions other views and draws nothing.
     */
    public final Guideline guideline1;
    public final ImageView ivAttemptsBg;
    public final ImageView ivBack;
    public final CardView layoutAttempts;
    /**
     * SimpleDraweeView is Fresco's image view, so Fresco must be initialized before this layout is
     * inflated.
     */
    public final SimpleDraweeView noChapEmbiIV;
    public final TextView noChapterTV;
    public final ConstraintLayout questionDetailHeaderCL;
    public final RecyclerView recycler;
    /**
     * A Spinner reports choices through setOnItemSelectedListener.
     */
    public final Spinner subjectSpinner;
    public final TextView tvShowing;
    /**
     * Typed as MaterialTextView, so the subclass must pass one and not a plain TextView.
     */
    public final MaterialTextView tvTitle;
    public final ConstraintLayout wasterAttemptTestLayout;

    public ChapterAnalysisBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView attemptsPercentageCV,
            TextView btnChapYouDidNotAttempt,
            TextView btnChapYouGotRight,
            TextView btnChapYouGotWrong,
            TextView btnStrongChapInThisTest,
            TextView btnWeakChapInThisTest,
            TextView btnWeakChapYouDidNotAttempt,
            TextView btnWeakChapYouGotRight,
            TextView btnYourStrongChapYouDidNotAttempt,
            TextView btnYourStrongChapYouGotWrong,
            TextView chaptersCountTv,
            Guideline guideline1,
            ImageView ivAttemptsBg,
            ImageView ivBack,
            CardView layoutAttempts,
            SimpleDraweeView noChapEmbiIV,
            TextView noChapterTV,
            ConstraintLayout questionDetailHeaderCL,
            RecyclerView recycler,
            Spinner subjectSpinner,
            TextView tvShowing,
            MaterialTextView tvTitle,
            ConstraintLayout wasterAttemptTestLayout) {
        // Runs before any assignment below; it takes the root and the subclass's count of
        // observable local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.attemptsPercentageCV = attemptsPercentageCV;
        // Assignments follow the parameter order. A new view needs a field, a parameter and an
        // assignment, with the parameter placed where subclasses pass it.
        this.notAttemptedTopicsLabel = btnChapYouDidNotAttempt;
        this.gotRightTopicsLabel = btnChapYouGotRight;
        this.gotWrongTopicsLabel = btnChapYouGotWrong;
        this.btnStrongChapInThisTest = btnStrongChapInThisTest;
        this.btnWeakChapInThisTest = btnWeakChapInThisTest;
        this.weakNotAttemptedLabel = btnWeakChapYouDidNotAttempt;
        this.weakGotRightLabel = btnWeakChapYouGotRight;
        this.strongNotAttemptedLabel = btnYourStrongChapYouDidNotAttempt;
        this.strongGotWrongLabel = btnYourStrongChapYouGotWrong;
        this.chaptersCountTv = chaptersCountTv;
        this.guideline1 = guideline1;
        this.ivAttemptsBg = ivAttemptsBg;
        this.ivBack = ivBack;
        this.layoutAttempts = layoutAttempts;
        this.noChapEmbiIV = noChapEmbiIV;
        this.noChapterTV = noChapterTV;
        this.questionDetailHeaderCL = questionDetailHeaderCL;
        this.recycler = recycler;
        this.subjectSpinner = subjectSpinner;
        this.tvShowing = tvShowing;
        this.tvTitle = tvTitle;
        this.wasterAttemptTestLayout = wasterAttemptTestLayout;
    }
}
