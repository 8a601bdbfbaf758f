/*
 * Data binding chooses the concrete binding when inflate runs. The question reaches it either
 * directly through setQuestion or through setVariable with the question variable id. Subclasses
 * decide how setQuestion fills the views; this base only stores the fifteen views and keeps the
 * question field for them.
 */
package app.databinding6;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.common.domain.model.Content;
import com.zalnonia.jioembibe.stylekit.custom.ExpandableLayout;

/**
 * The views of a question card (layout_question) and the question it shows: its text, and the goal,
 * book, subject, difficulty and exam tags that setQuestion fills.
 */
public abstract class LayoutQuestionBinding extends ViewDataBinding {
    /**
     * Fields marked Nullable may be null in some forms of the layout and must be checked before
     * use. bookNameView, difficultyTag, examTag, goalTag, questionTextView and subjectNameView
     * carry no such mark.
     */
    @Nullable public final ImageView arrowUp;
    @Nullable public final ImageView bg;
    @Nullable public final TextView descTV;
    @Nullable public final ExpandableLayout expandableLayout;
    @Nullable public final ImageView ivQuestionsBg;
    @Nullable public final ConstraintLayout questionCL;
    @Nullable public final HorizontalScrollView tagsHSV;
    public final TextView bookNameView;
    public final TextView difficultyTag;
    public final TextView examTag;
    public final TextView goalTag;
    @Nullable public final TextView tvQuestionNumber;
    public final TextView questionTextView;
    public final TextView subjectNameView;
    @Nullable public final TextView tvType;

    /**
     * Protected so that subclasses can read the question they were given; nothing in this class
     * writes it.
     */
    @Nullable protected Content question;

    protected LayoutQuestionBinding(Object bindingComponent, View root, int localFieldCount, ImageView arrowUp,
            ImageView bg, TextView descTV, ExpandableLayout expandableLayout, ImageView ivQuestionsBg,
            ConstraintLayout questionCL, HorizontalScrollView tagsHSV, TextView bookNameView,
            TextView difficultyTag, TextView examTag, TextView goalTag, TextView tvQuestionNumber,
            TextView questionTextView, TextView subjectNameView, TextView tvType) {
        super(bindingComponent, root, localFieldCount);
        this.arrowUp = arrowUp;
        this.bg = bg;
        this.descTV = descTV;
        this.expandableLayout = expandableLayout;
        this.ivQuestionsBg = ivQuestionsBg;
        this.questionCL = questionCL;
        this.tagsHSV = tagsHSV;
        this.bookNameView = bookNameView;
        this.difficultyTag = difficultyTag;
        this.examTag = examTag;
        this.goalTag = goalTag;
        this.tvQuestionNumber = tvQuestionNumber;
        this.questionTextView = questionTextView;
        this.subjectNameView = subjectNameView;
        this.tvType = tvType;
    }

    public abstract void setQuestion(@Nullable Content question);

    public static LayoutQuestionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToParent) {
        // Passing a null binding component makes inflation use the default one. The cast relies on
        // layout_question producing a subclass of this class.
        return (LayoutQuestionBinding) ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.layout_question, root, attachToParent, null);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, which tells the caller the variable was not taken.
        if (variableId != com.zalnonia.homework.BR.question) return false;
        // A null is passed on to setQuestion unchanged; a non-null value that is not a Content
        // throws ClassCastException here.
        setQuestion((Content) variable);
        return true;
    }
}
