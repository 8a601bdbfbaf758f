/*
 * Abstract binding base that keeps one ComposeView, handed in by a subclass, as a final field and
 * adds no behavior beyond ViewDataBinding's constructor.
 */
package app.databinding8;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeHostBaseBinding extends ViewDataBinding {
    public ComposeHostBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ComposeView composeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }
    public final ComposeView composeView;
}
