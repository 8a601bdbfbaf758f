/*
 * Holds one TextView and the string meant for it. A subclass's setText stores the string and
 * decides when it reaches the view.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBase extends ViewDataBinding {
    public final TextView textView;

    public String text;

    public TextItemBase(
            final Object bindingComponent,
            final View root, final int localFieldCount,
            TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
    public abstract void setText(String text);
}
