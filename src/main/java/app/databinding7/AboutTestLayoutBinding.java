/*
 * Holds the views of a test-details layout for Android data binding. The constructor receives many
 * views but keeps only the value texts, footer texts and three alias fields; the others are
 * accepted and dropped. The aliases duration, totalMarks and totalQuestions refer to the same view
 * objects as rightValue, footerText and footerValue, so text written through either name lands in
 * one view.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class AboutTestLayoutBinding extends ViewDataBinding {

    public final MaterialTextView leftValue;
    public final MaterialTextView centerValue;
    public final MaterialTextView rightValue;
    public final MaterialTextView descriptionValue;
    public final MaterialTextView footerText;
    /** The test's duration, total marks and question count, under the names the dispatchers read. */
    public final MaterialTextView duration;
    public final MaterialTextView totalMarks;
    public final MaterialTextView totalQuestions;
    public final MaterialTextView footerValue;

    /**
     * Callers must pass views in exactly this parameter order. Many parameters share a type, so a
     * swapped argument still compiles but stores the wrong view. _localFieldCount goes to the base
     * class before any view is stored.
     */
    public AboutTestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout aboutLayout
        , MaterialTextView aboutTitle
        , Guideline guideline
        , ImageView aboutIcon
        , ConstraintLayout detailsLayout
        , View topDivider
        , View middleDivider
        , View bottomDivider
        , AppCompatImageView leftIcon
        , AppCompatImageView centerIcon
        , AppCompatImageView rightIcon
        , MaterialTextView leftLabel
        , MaterialTextView centerLabel
        , MaterialTextView rightLabel
        , MaterialTextView descriptionLabel
        , ImageView expandIcon
        , ConstraintLayout leftLayout
        , MaterialTextView leftValue
        , ConstraintLayout centerLayout
        , ConstraintLayout rightLayout
        , MaterialTextView centerValue
        , MaterialTextView rightValue
        , MaterialTextView descriptionValue
        , MaterialTextView subtitleText
        , MaterialTextView footerText
        , MaterialTextView footerValue
        , View leftSeparator
        , View centerSeparator
        , View rightSeparator
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftValue = leftValue;
        this.centerValue = centerValue;
        this.rightValue = rightValue;
        this.descriptionValue = descriptionValue;
        this.footerText = footerText;
        this.footerValue = footerValue;
        // These three assignments make aliases, not copies. For example, setting duration's text
        // to "60 min" also changes what rightValue shows, because both fields hold one
        // MaterialTextView.
        this.duration = rightValue;
        this.totalMarks = footerText;
        this.totalQuestions = footerValue;
    }
}
