package app.databinding7;

import android.view.View;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.zalnonia.jioembibe.test_migrated.model.TestQuestion;

/**
 * Base of the binding classes for its layout, as the data binding compiler writes it: one field for
 * each view and included binding the layout names, in the order its subclasses hand them on.
 */
public abstract class QuestionBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView tvQues;
    protected TestQuestion mQuestion;

    public QuestionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout,
            TextView tvQues) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvQues = tvQues;
    }

    public abstract void setQuestion(TestQuestion question);
}
