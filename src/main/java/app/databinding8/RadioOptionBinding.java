/*
 * Holds the RadioButton of a single option row and its label TextView as final fields, assigned
 * once after the ViewDataBinding superclass constructor runs.
 */
package app.databinding8;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionBinding extends ViewDataBinding  {

    // views
    public final android.widget.RadioButton radioButton;
    public final android.widget.TextView label;

    public RadioOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton radioButton, android.widget.TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
        this.label = label;
    }

}
