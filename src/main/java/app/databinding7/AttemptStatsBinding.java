/*
 * Holds the attempt statistics screen's nine attempt labels, two included bindings and a subject
 * Spinner, all assigned once in the constructor. The parameters carry the layout's names and are
 * stored under different field names, so code that reads the fields has to map them back through
 * the constructor.
 */
package app.databinding7;

import android.view.View;

import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding classes for its layout, as the data binding compiler writes it: one field for
 * each view and included binding the layout names, in the order its subclasses hand them on.
 */
public abstract class AttemptStatsBinding extends ViewDataBinding {

    /**
     * Each field takes the parameter in the same position: allAttemptsText holds btnAllAttempts,
     * intimeUnattemptedText holds btnUnattempted, and wastedText holds btnWastedAttempts.
     */
    public final TextView allAttemptsText;
    public final TextView incorrectText;
    public final TextView overtimeCorrectText;
    public final TextView overtimeIncorrectText;
    public final TextView overtimeUnattemptedText;
    public final TextView perfectAttemptsText;
    public final TextView tooFastCorrectText;
    public final TextView intimeUnattemptedText;
    public final TextView wastedText;
    /**
     * These two are bindings of included layouts, not views; their views are reached through the
     * fields of those objects.
     */
    public final BaseLottieBinding layoutJarAttemptQuality;
    public final RecyclerListBinding layoutJar;
    /**
     * Stored as subjectSpinner, though the parameter is subjectSpinnerAttempts.
     */
    public final Spinner subjectSpinner;

    public AttemptStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnAllAttempts,
            TextView btnIncorrectAttempts,
            TextView btnOvertimeCorrect,
            TextView btnOvertimeIncorrect,
            TextView btnOvertimeUnattempted,
            TextView btnPerfectAnalysis,
            TextView btnTooFastCorrect,
            TextView btnUnattempted,
            TextView btnWastedAttempts,
            BaseLottieBinding layoutJarAttemptQuality,
            RecyclerListBinding layoutJar,
            Spinner subjectSpinnerAttempts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allAttemptsText = btnAllAttempts;
        this.incorrectText = btnIncorrectAttempts;
        this.overtimeCorrectText = btnOvertimeCorrect;
        this.overtimeIncorrectText = btnOvertimeIncorrect;
        this.overtimeUnattemptedText = btnOvertimeUnattempted;
        this.perfectAttemptsText = btnPerfectAnalysis;
        this.tooFastCorrectText = btnTooFastCorrect;
        this.intimeUnattemptedText = btnUnattempted;
        this.wastedText = btnWastedAttempts;
        this.layoutJarAttemptQuality = layoutJarAttemptQuality;
        this.layoutJar = layoutJar;
        this.subjectSpinner = subjectSpinnerAttempts;
    }
}
