/*
 * Abstract binding base for a question row. The constructor keeps a container layout and a
 * question text view as final fields, and subclasses implement setQuestion for the mutable
 * mQuestion model field.
 */
package app.databinding7;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.test_migrated.model.TestQuestion;

public abstract class QuestionItemBinding2 extends ViewDataBinding {
    public TestQuestion mQuestion;
    public final ConstraintLayout container;
    public final TextView questionText;

    public QuestionItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
       ConstraintLayout container, TextView questionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.questionText = questionText;
    }

    public abstract void setQuestion(TestQuestion question);
}
