/*
 * Keeps references to a layout's continue button, its container and its label, and drops the
 * marker image and value text it is also given.
 */
package app.databinding7;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont;

public abstract class AbstractButtonBinding extends ViewDataBinding {

    public final Button continueButton;
    public final ConstraintLayout container;

    /**
     * The button parameter is named continue_ because continue is a Java keyword; marker and value
     * are accepted but never stored.
     */
    public AbstractButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button continue_
        , ConstraintLayout container
        , ImageView marker
        , TextViewCustomFont label
        , TextViewCustomFont value
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continue_;
        this.container = container;
        this.label = label;
    }

    /**
     * This field is final and declared after the constructor, yet the constructor assigns it; Java
     * allows that regardless of where the field appears in the class body.
     */
    public final TextViewCustomFont label;

}
