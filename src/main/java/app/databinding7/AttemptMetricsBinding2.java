/*
 * Declares the view fields and the model variable shared by bindings of an attempt-metrics layout,
 * and leaves applying the model to subclasses. A subclass constructor passes in views it has
 * already found. This constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding and stores the views in final fields. Callers then supply data through
 * setAttemptMetrics.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.test_migrated.model.AttemptMetricsModel;
import com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont;

public abstract class AttemptMetricsBinding2 extends ViewDataBinding {
    public final ImageView jarOne;
    public final ImageView jarTwo;
    public final ImageView jarThree;
    public final ConstraintLayout containerLayout;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final TextViewCustomFont valueOne;
    public final TextViewCustomFont valueTwo;
    public final TextViewCustomFont valueThree;
    public final TextViewCustomFont valueFour;
    public final TextViewCustomFont valueFive;
    public final TextViewCustomFont valueSix;
    /**
     * Starts null, and nothing in this class assigns it.
     */
    public AttemptMetricsModel mAttemptMetrics;
    public static final int sDefaultIndex = 0;

    public AttemptMetricsBinding2(Object bindingComponent, View root, int localFieldCount, ConstraintLayout layoutOne, ConstraintLayout layoutTwo, ConstraintLayout layoutThree, ImageView jarOne, ImageView jarTwo, ImageView jarThree, ConstraintLayout containerLayout, ProgressBar progressBar, TextView titleText, TextViewCustomFont valueOne, TextViewCustomFont valueTwo, TextViewCustomFont valueThree, TextViewCustomFont valueFour, TextViewCustomFont valueFive, TextViewCustomFont valueSix) {
        // localFieldCount tells ViewDataBinding how many observable local fields this layout
        // tracks.
        super(bindingComponent, root, localFieldCount);
        this.jarOne = jarOne;
        this.jarTwo = jarTwo;
        this.jarThree = jarThree;
        this.containerLayout = containerLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
    }

    /**
     * Each concrete subclass decides how the model reaches the views listed above.
     */
    public abstract void setAttemptMetrics(AttemptMetricsModel attemptMetrics);
}
