/*
 * Declares the abstract binding for a circular progress layout: it keeps final references to four
 * progress bars and a grade label, and leaves the grade and response setters for a subclass to
 * implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonia.jioembibe.learn.domain.ModifiedResponse;

public abstract class CircularProgressBinding extends ViewDataBinding {

    public final ProgressBar progressBarBlue;
    public final ProgressBar progressBarOrange;
    public final ProgressBar progressBarPurple;
    public final ProgressBar progressBarRed;
    public final TextView tvGrade;

    /**
     * The Lottie view is taken as an argument but kept in no field; the other views are stored as
     * given, and the first three arguments go straight to ViewDataBinding.
     */
    public CircularProgressBinding(Object bindingComponent, View view, int localFieldCount, LottieAnimationView lottieAnimationView, ProgressBar progressBarBlue, ProgressBar progressBarOrange, ProgressBar progressBarPurple, ProgressBar progressBarRed, TextView tvGrade) {
        super(bindingComponent, view, localFieldCount);
        this.progressBarBlue = progressBarBlue;
        this.progressBarOrange = progressBarOrange;
        this.progressBarPurple = progressBarPurple;
        this.progressBarRed = progressBarRed;
        this.tvGrade = tvGrade;
    }

    public abstract void setGrade(String grade);

    public abstract void setResponse(ModifiedResponse modifiedResponse);
}
