/*
 * Abstract binding for a question-summary row. It keeps the row's status icon, container, title
 * text and value text, plus a public model field whose setter is left to subclasses.
 */
package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.test_migrated.model.QuestionSummaryModel;

public abstract class QuestionSummaryBinding4 extends ViewDataBinding {
    public QuestionSummaryBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView statusIcon, androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.constraintlayout.widget.ConstraintLayout parentSummaryContainer, android.widget.TextView titleText
        , android.widget.TextView valueText) {
        // The local field count goes straight to ViewDataBinding; this class declares no
        // observable fields of its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusIcon = statusIcon;
        this.container = container;
        this.titleText = titleText;
        this.valueText = valueText;
    }
    public final android.widget.ImageView statusIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.TextView titleText;
    public final android.widget.TextView valueText;
    /**
     * Mutable and null until something assigns it; setQuestionSummary is the declared entry point.
     */
    public QuestionSummaryModel questionSummary;

    public abstract void setQuestionSummary(QuestionSummaryModel questionSummary);
}
