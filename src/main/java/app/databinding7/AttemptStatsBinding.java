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

    public final TextView btnAllAttempts;
    public final TextView btnIncorrectAttempts;
    public final TextView btnOvertimeCorrect;
    public final TextView btnOvertimeIncorrect;
    public final TextView btnOvertimeUnattempted;
    public final TextView btnPerfectAnalysis;
    public final TextView btnTooFastCorrect;
    public final TextView btnUnattempted;
    public final TextView btnWastedAttempts;
    public final BaseLottieBinding layoutJarAttemptQuality;
    public final RecyclerListBinding layoutJar;
    public final Spinner subjectSpinnerAttempts;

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
        this.btnAllAttempts = btnAllAttempts;
        this.btnIncorrectAttempts = btnIncorrectAttempts;
        this.btnOvertimeCorrect = btnOvertimeCorrect;
        this.btnOvertimeIncorrect = btnOvertimeIncorrect;
        this.btnOvertimeUnattempted = btnOvertimeUnattempted;
        this.btnPerfectAnalysis = btnPerfectAnalysis;
        this.btnTooFastCorrect = btnTooFastCorrect;
        this.btnUnattempted = btnUnattempted;
        this.btnWastedAttempts = btnWastedAttempts;
        this.layoutJarAttemptQuality = layoutJarAttemptQuality;
        this.layoutJar = layoutJar;
        this.subjectSpinnerAttempts = subjectSpinnerAttempts;
    }
}
