package app.databinding7;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.zalnonia.jioembibe.test_migrated.model.TestQuestion;

/**
 * Base of the binding classes for its layout, as the data binding compiler writes it: one field for
 * each view and included binding the layout names, in the order its subclasses hand them on.
 */
public abstract class QuestionItemBinding3 extends ViewDataBinding {

    public final ImageView imgState;
    public final TextView view1;
    protected TestQuestion mQuestion;

    public QuestionItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgState,
            TextView view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgState = imgState;
        this.view1 = view1;
    }

    public abstract void setQuestion(TestQuestion question);
}
