/*
 * Abstract binding for a single TextView, stored in a final field, plus a public viewModel field
 * of type PrepareForModel that is not final, so it can be reassigned after construction.
 */
package app.databinding8;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import prepare.PrepareForModel;

public abstract class TextBinding extends ViewDataBinding {
    public PrepareForModel viewModel;

    public final TextView textView;

    public TextBinding(Object bindingComponent, View rootView, int varId
            , TextView textView) {
        super(bindingComponent, rootView, varId);
        this.textView = textView;
    }
}
