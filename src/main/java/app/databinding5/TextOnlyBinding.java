/*
 * Abstract base that exposes a single TextView as a public final field.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public  abstract class TextOnlyBinding extends ViewDataBinding {
    public final TextView textView;
    public TextOnlyBinding(Object bindingComponent, View root, int localFieldCount
            , TextView TextView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = TextView;
    }
}
