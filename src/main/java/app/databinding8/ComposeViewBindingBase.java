/*
 * Keeps the ComposeView of its layout in a final field, assigned once after the ViewDataBinding
 * superclass constructor has run.
 */
package app.databinding8;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ComposeViewBindingBase extends ViewDataBinding  {

    // views
    public final androidx.compose.ui.platform.ComposeView composeView;

    public ComposeViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.compose.ui.platform.ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }

}
