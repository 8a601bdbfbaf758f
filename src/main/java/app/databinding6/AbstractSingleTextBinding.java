/*
 * Base binding for a layout with one text view, which the constructor stores in a public field
 * right after base class setup.
 */
package app.databinding6;

import androidx.annotation.NonNull;

public abstract class AbstractSingleTextBinding extends androidx.databinding.ViewDataBinding {

	@NonNull
	public final android.widget.TextView textView;
	
	public AbstractSingleTextBinding(java.lang.Object bindingComponent, android.view.View view, int localFieldCount
        , android.widget.TextView textView
        ) {
        super(bindingComponent, view, localFieldCount);
        this.textView = textView;
    }
}
