/*
 * Base binding for a question row. It keeps the row's ConstraintLayout and text view, holds the
 * current TestQuestion in a public field and leaves setQuestion to subclasses. The static inflate
 * method builds a row from the row_item_ques_summary layout.
 */
package app.databinding7;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.test_migrated.model.TestQuestion;

public abstract class QuestionItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView text;

    /**
     * Written by setQuestion in subclasses; nothing in this class reads it.
     */
    public TestQuestion question;

    public QuestionItemBinding(Object  _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout root,
        TextView text) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.root = root;
        this.text = text;
    }

    public abstract void setQuestion(@Nullable TestQuestion question);

    /**
     * Uses the default binding component, so the concrete class returned is whichever binding the
     * library maps to that layout. When attachToRoot is true, the row is added to root.
     */
    public static QuestionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.row_item_ques_summary, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
