/*
 * Declares the abstract base binding for a summary layout. It keeps final references to the title,
 * score, divider, logo, content layout, progress bars, labels and values that a concrete subclass
 * passes to its constructor. The super call hands the binding component, root and local field
 * count to ViewDataBinding. Supplying SummaryData is left to the abstract setSummaryData, and the
 * public mSummaryData field is the slot it can use.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.test_migrated.model.SummaryData;
import com.google.android.material.textview.MaterialTextView;

public abstract class SummaryBinding extends ViewDataBinding {
    public final MaterialTextView titleText;
    public final AppCompatTextView scoreText;
    public final View dividerView;
    public final MaterialTextView subtitleText;
    public final ConstraintLayout rootLayout;
    public final ImageView logoImage;
    public final LinearLayout contentLayout;
    public final View footerDivider;
    public final ProgressBar progressOne;
    public final ProgressBar progressTwo;
    public final ProgressBar progressThree;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final TextView valueOne;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelFive;
    public final TextView valueTwo;
    /**
     * Public and not final, and nothing in this class assigns it, so it starts as null.
     */
    public SummaryData mSummaryData;

    /**
     * The arguments come in layout order, and each view reference kept as a field is assigned once
     * below, after the ViewDataBinding constructor has run.
     */
    public SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView titleText, AppCompatTextView scoreText, View dividerView, MaterialTextView subtitleText, ConstraintLayout layoutOne, ConstraintLayout layoutTwo, ConstraintLayout layoutThree, ConstraintLayout layoutFour, ConstraintLayout rootLayout, ConstraintLayout layoutFive, ConstraintLayout layoutSix, ConstraintLayout layoutSeven, ConstraintLayout layoutEight, ImageView logoImage, LinearLayout contentLayout, View footerDivider, ProgressBar progressOne, ProgressBar progressTwo, ProgressBar progressThree, TextView viewOne, AppCompatTextView labelOne, AppCompatTextView labelTwo, TextView valueOne, AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive, TextView valueTwo, TextView viewNine, Guideline guideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.scoreText = scoreText;
        this.dividerView = dividerView;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.footerDivider = footerDivider;
        this.progressOne = progressOne;
        this.progressTwo = progressTwo;
        this.progressThree = progressThree;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.valueOne = valueOne;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.valueTwo = valueTwo;
    }

    /**
     * Each concrete subclass supplies the body, and this class never calls it.
     */
    public abstract void setSummaryData(SummaryData summaryData);

}
