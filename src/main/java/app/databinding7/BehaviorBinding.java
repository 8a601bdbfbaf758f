/*
 * Holds a behavior row's icon, divider and three custom-font text views, plus a BehaviorModel
 * field. The constructor passes the component, root and field count to the base class, then stores
 * the views.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.test_migrated.model.BehaviorModel;
import com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont;

public abstract class BehaviorBinding extends ViewDataBinding {

    public final ImageView icon;
    public final View divider;
    public final TextViewCustomFont title;
    public final TextViewCustomFont value;
    public final TextViewCustomFont hint;

    /**
     * Public and not final, and never set in the constructor, so it stays null until a caller
     * assigns it.
     */
    public BehaviorModel behavior;

    public BehaviorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView icon, View divider, TextViewCustomFont title,
                              TextViewCustomFont value, TextViewCustomFont hint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.divider = divider;
        this.title = title;
        this.value = value;
        this.hint = hint;
    }

}
