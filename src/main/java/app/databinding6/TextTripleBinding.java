/*
 * Abstract binding base that takes three TextViews and forwards only the component, root and field
 * count to ViewDataBinding.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextTripleBinding extends ViewDataBinding {
    public TextTripleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView item0, TextView item1, TextView item2) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
